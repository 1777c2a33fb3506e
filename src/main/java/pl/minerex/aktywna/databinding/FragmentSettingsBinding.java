/*
 * Gives typed access to the views of R.layout.fragment_settings, a tree rooted in a LinearLayout
 * with two containers, eight rows, six buttons, four checkboxes and fifteen text views. An
 * instance comes from inflate, which builds the tree and then delegates to bind, or straight from
 * bind on a tree that already exists. bind looks up each required child by resource ID in a fixed
 * order and calls the private constructor only when all thirty-five are found. The first missing
 * ID ends the search with a NullPointerException naming that resource. Every field is final, so an
 * instance keeps pointing at the views it was bound to.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

public final class FragmentSettingsBinding {
  /**
   * Root of the bound tree, returned by getRoot; every public view field refers to a descendant of
   * it, since bind finds them all beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  /**
   * The six button fields take, in declaration order, the views with IDs first_button to
   * sixth_button: this one is first_button, batteryManufacturerButton is second_button, and so on
   * to garminDisableButton from sixth_button, so search the layout by those IDs rather than by
   * these names.
   */
  @NonNull
  public final Button gpsFixButton;

  @NonNull
  public final Button batteryManufacturerButton;

  @NonNull
  public final Button batteryOptimizationButton;

  @NonNull
  public final Button garminConnectButton;

  @NonNull
  public final Button garminEnableButton;

  @NonNull
  public final Button garminDisableButton;

  /**
   * The checkbox fields map the same way: voiceAssistantSwitch is first_checkBox, autoPauseSwitch
   * second_checkBox, toggleSpeedSwitch third_checkBox and prepareGpsSwitch fourth_checkBox.
   */
  @NonNull
  public final CheckBox voiceAssistantSwitch;

  @NonNull
  public final CheckBox autoPauseSwitch;

  @NonNull
  public final CheckBox toggleSpeedSwitch;

  @NonNull
  public final CheckBox prepareGpsSwitch;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  /**
   * Holds the view with ID third_row; it is the only row field whose name does not follow its ID.
   */
  @NonNull
  public final LinearLayout garminLayout;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final LinearLayout seventhRow;

  @NonNull
  public final LinearLayout eighthRow;

  /**
   * The first five text fields, gpsStatusText through garminStatusText, come from first_label to
   * fifth_label in order; sixthLabel to fifteenthLabel keep the names of their IDs.
   */
  @NonNull
  public final TextView gpsStatusText;

  @NonNull
  public final TextView batteryManufacturerStatusText;

  @NonNull
  public final TextView batteryOptimizationStatusText;

  @NonNull
  public final TextView networkStatusText;

  @NonNull
  public final TextView garminStatusText;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final TextView thirteenthLabel;

  @NonNull
  public final TextView fourteenthLabel;

  @NonNull
  public final TextView fifteenthLabel;

  /**
   * Private, so the only way in is through bind, after it has checked every argument for null.
   * Parameters are matched by position and many share a type, so the argument list in bind must
   * keep this exact order: swapping two Buttons or two TextViews still compiles but wires each
   * field to the other widget.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull Button fourthButton, @NonNull Button fifthButton, @NonNull Button sixthButton,
      @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
      @NonNull CheckBox thirdCheckBox, @NonNull CheckBox fourthCheckBox,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
      @NonNull LinearLayout fifthRow, @NonNull LinearLayout sixthRow,
      @NonNull LinearLayout seventhRow, @NonNull LinearLayout eighthRow,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel, @NonNull TextView sixthLabel,
      @NonNull TextView seventhLabel, @NonNull TextView eighthLabel, @NonNull TextView ninthLabel,
      @NonNull TextView tenthLabel, @NonNull TextView eleventhLabel, @NonNull TextView twelfthLabel,
      @NonNull TextView thirteenthLabel, @NonNull TextView fourteenthLabel,
      @NonNull TextView fifteenthLabel) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    // From here positional parameter names turn into field names, e.g. firstButton is stored as
    // gpsFixButton.
    this.gpsFixButton = firstButton;
    this.batteryManufacturerButton = secondButton;
    this.batteryOptimizationButton = thirdButton;
    this.garminConnectButton = fourthButton;
    this.garminEnableButton = fifthButton;
    this.garminDisableButton = sixthButton;
    this.voiceAssistantSwitch = firstCheckBox;
    this.autoPauseSwitch = secondCheckBox;
    this.toggleSpeedSwitch = thirdCheckBox;
    this.prepareGpsSwitch = fourthCheckBox;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.garminLayout = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.gpsStatusText = firstLabel;
    this.batteryManufacturerStatusText = secondLabel;
    this.batteryOptimizationStatusText = thirdLabel;
    this.networkStatusText = fourthLabel;
    this.garminStatusText = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.fourteenthLabel = fourteenthLabel;
    this.fifteenthLabel = fifteenthLabel;
  }

  /**
   * Returns the same LinearLayout on every call, typed narrower than View so callers can use
   * LinearLayout methods without a cast.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Because it ends in bind, a layout that lacks any of the required IDs makes inflate throw as
   * well.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent without adding it yet; with a null parent the root gets no parent-derived params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Adding after inflating keeps the attached root and the one handed to bind the same view;
      // this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose own class is LinearLayout and whose subtree holds all required IDs;
   * ViewBindings.findChildViewById searches the root's children and their descendants, not the
   * root itself, and returns null on no match.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed; lookups
    // after it never run, so only the first missing view is reported even if several are absent.
    missingId: {
      // The order of these lookups decides which error appears: a tree lacking both
      // first_container and fifteenth_label reports first_container.
      id = R.id.first_container;
      // findChildViewById is generic, so this assignment casts; a view with this ID but another
      // class throws ClassCastException instead of taking the missing-view path. The same holds
      // for every lookup below.
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.fifth_button;
      Button fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.sixth_button;
      Button sixthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      id = R.id.first_checkBox;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.second_checkBox;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.third_checkBox;
      CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.fourth_checkBox;
      CheckBox fourthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fourthCheckBox == null) {
        break missingId;
      }

      id = R.id.first_row;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      // The view found here becomes garminLayout once passed to the constructor.
      id = R.id.third_row;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.fourth_row;
      LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.fifth_row;
      LinearLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = R.id.sixth_row;
      LinearLayout sixthRow = ViewBindings.findChildViewById(rootView, id);
      if (sixthRow == null) {
        break missingId;
      }

      id = R.id.seventh_row;
      LinearLayout seventhRow = ViewBindings.findChildViewById(rootView, id);
      if (seventhRow == null) {
        break missingId;
      }

      id = R.id.eighth_row;
      LinearLayout eighthRow = ViewBindings.findChildViewById(rootView, id);
      if (eighthRow == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fifth_label;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.sixth_label;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.seventh_label;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = R.id.eighth_label;
      TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = R.id.ninth_label;
      TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = R.id.tenth_label;
      TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) {
        break missingId;
      }

      id = R.id.eleventh_label;
      TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLabel == null) {
        break missingId;
      }

      id = R.id.twelfth_label;
      TextView twelfthLabel = ViewBindings.findChildViewById(rootView, id);
      if (twelfthLabel == null) {
        break missingId;
      }

      id = R.id.thirteenth_label;
      TextView thirteenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthLabel == null) {
        break missingId;
      }

      id = R.id.fourteenth_label;
      TextView fourteenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthLabel == null) {
        break missingId;
      }

      id = R.id.fifteenth_label;
      TextView fifteenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthLabel == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeed; the cast requires the root itself to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new FragmentSettingsBinding((LinearLayout) rootView, firstContainer, secondContainer,
          firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton,
          firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox, firstRow, secondRow,
          thirdRow, fourthRow, fifthRow, sixthRow, seventhRow, eighthRow, firstLabel, secondLabel,
          thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel,
          tenthLabel, eleventhLabel, twelfthLabel, thirteenthLabel, fourteenthLabel,
          fifteenthLabel);
    }
    // Gives the full resource name in the form package:id/entry, e.g.
    // "pl.minerex.aktywna:id/first_row" when the first_row lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the prefix plus the resource name; if
    // getResourceName above could not resolve id, its Resources.NotFoundException escapes instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
