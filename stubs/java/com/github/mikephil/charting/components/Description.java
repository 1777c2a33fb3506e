// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart): the text in
// a chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
  private String text = "Description Label";

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
