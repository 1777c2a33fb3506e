/*
 * Gives typed access to the views of R.layout.fragment_share_activity, rooted in a RelativeLayout
 * and made of two layout sections, ten image views, three containers of different layout classes,
 * two more sections and eight text views. inflate builds the tree and hands it to bind, and bind
 * can also be used on an existing tree. bind resolves the twenty-five required children by ID one
 * after another and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing ID. The private constructor stores the found
 * views in final public fields, with the root kept private behind getRoot.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

public final class FragmentShareActivityBinding {
  /**
   * Root of the tree, cast from the view given to bind; all other fields are found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * Holds the view with ID logo_image, not fifth_image; the other nine image fields follow their
   * own IDs.
   */
  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final ImageView ninthImage;

  @NonNull
  public final ImageView tenthImage;

  /**
   * constraintContainer, frameContainer and relativeContainer each expect a different layout
   * class, which must match the class used in the layout or the lookup's cast fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  /**
   * The eight label fields come from first_text to eighth_text in order; the IDs say text where
   * the fields say label.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  /**
   * Same-type parameters are matched by position, so bind must pass them in exactly this order;
   * exchanging firstImage and secondImage, for example, would compile and bind each field to the
   * other's view.
   */
  private FragmentShareActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
      @NonNull ImageView seventhImage, @NonNull ImageView eighthImage, @NonNull ImageView ninthImage,
      @NonNull ImageView tenthImage, @NonNull ConstraintLayout constraintContainer,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout relativeContainer,
      @NonNull LinearLayout firstSection, @NonNull LinearLayout secondSection,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel, @NonNull TextView sixthLabel,
      @NonNull TextView seventhLabel, @NonNull TextView eighthLabel) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.ninthImage = ninthImage;
    this.tenthImage = tenthImage;
    this.constraintContainer = constraintContainer;
    this.frameContainer = frameContainer;
    this.relativeContainer = relativeContainer;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
  }

  /**
   * Returns the stored root as a RelativeLayout on each call.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater builds parent-suited layout params
    // for the root but leaves adding it to the next lines.
    View root = inflater.inflate(R.layout.fragment_share_activity, parent, false);
    // Attaching needs a non-null parent; the attached view is the same one that bind then
    // searches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView and their descendants with ViewBindings.findChildViewById,
   * which yields null for an ID it cannot find.
   */
  @NonNull
  public static FragmentShareActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, so when a check breaks out, id names exactly that
    // view and no later lookup runs.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      // The fifth image lookup uses logo_image; a layout that has fifth_image but no logo_image
      // fails here, with logo_image in the message.
      id = R.id.logo_image;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.sixth_image;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.seventh_image;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = R.id.eighth_image;
      ImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthImage == null) {
        break missingId;
      }

      id = R.id.ninth_image;
      ImageView ninthImage = ViewBindings.findChildViewById(rootView, id);
      if (ninthImage == null) {
        break missingId;
      }

      id = R.id.tenth_image;
      ImageView tenthImage = ViewBindings.findChildViewById(rootView, id);
      if (tenthImage == null) {
        break missingId;
      }

      // ConstraintLayout is the androidx class, not an android.widget one; the view under this ID
      // must be of that class for the cast on assignment to succeed.
      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.first_section;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.second_section;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      // Text views are looked up last, so a layout missing both a text view and an image reports
      // the image.
      id = R.id.first_text;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      // Runs only after all twenty-five lookups pass; the cast needs the root to be a
      // RelativeLayout.
      return new FragmentShareActivityBinding((RelativeLayout) rootView, headerLayout, contentLayout,
          firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, seventhImage,
          eighthImage, ninthImage, tenthImage, constraintContainer, frameContainer,
          relativeContainer, firstSection, secondSection, firstLabel, secondLabel, thirdLabel,
          fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel);
    }
    // E.g. "pl.minerex.aktywna:id/first_section" when first_section was the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled as NullPointerException rather than a dedicated exception type,
    // with the prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
