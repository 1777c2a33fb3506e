/*
 * Wraps the create-challenge form's views in one object: a RelativeLayout root with seven buttons,
 * EditTexts for name, description and date, two ImageViews, a content layout and a LinearLayout
 * list. inflate builds the layout and hands its root to bind, or bind is called on an existing
 * root. bind looks up each child by ID in a fixed order and throws a NullPointerException naming
 * the first one missing. contentLayout is not looked up: it is the root itself, so contentLayout
 * and getRoot() return the same object.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreateChallengeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final EditText dateEdit;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Only bind calls this, after every lookup succeeded; rootView and contentLayout are passed the
   * same RelativeLayout, so a change made through one is visible through the other.
   */
  private FragmentCreateChallengeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull Button fourthButton, @NonNull Button fifthButton, @NonNull Button sixthButton,
      @NonNull Button seventhButton, @NonNull EditText nameEdit,
      @NonNull EditText descriptionEdit, @NonNull EditText dateEdit,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout listLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.nameEdit = nameEdit;
    this.descriptionEdit = descriptionEdit;
    this.dateEdit = dateEdit;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation; addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChallengeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block to the throw, and id keeps the ID that was
    // not found.
    missingId: {
      id = 2131296396;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // This button uses the same ID number as the submit button in the change-password binding.
      id = 2131296413;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296423;
      Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131296463;
      Button fourthButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = 2131296464;
      Button fifthButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = 2131296465;
      Button sixthButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      id = 2131296477;
      Button seventhButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (seventhButton == null) {
        break missingId;
      }

      // The three text fields are checked in name, description, date order, which decides which
      // one is named when several are missing.
      id = 2131296626;
      EditText nameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = 2131296630;
      EditText descriptionEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = 2131296641;
      EditText dateEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dateEdit == null) {
        break missingId;
      }

      id = 2131296718;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296782;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // No lookup is needed because the content layout is the root view; this cast cannot return
      // null, and it fails only if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131297184;
      LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as the root and once as contentLayout.
      return new FragmentCreateChallengeBinding((RelativeLayout) rootView, firstButton,
          secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton, nameEdit,
          descriptionEdit, dateEdit, firstImage, secondImage, contentLayout, listLayout);
    }
    // getResourceName gives the readable name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
