// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): a marker
// image, either the default pin in a hue or a drawable resource (see BitmapDescriptorFactory).
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class BitmapDescriptor {
  private final float hue;
  private final int resourceId;

  BitmapDescriptor(float hue, int resourceId) {
    this.hue = hue;
    this.resourceId = resourceId;
  }

  /** For the map renderer: the image this descriptor stands for. */
  public Drawable toDrawable(Context context) {
    if (resourceId != 0) {
      return ContextCompat.getDrawable(context, resourceId);
    }
    return new ColorDrawable(Color.HSVToColor(new float[] {hue, 1f, 1f}));
  }
}
