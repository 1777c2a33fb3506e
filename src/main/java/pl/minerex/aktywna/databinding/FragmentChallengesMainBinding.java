/*
 * Wraps the main challenges screen's views in one object: a RelativeLayout root with two buttons,
 * a LinearLayout tab strip, a logo ImageView and a ViewPager. inflate builds the layout and hands
 * its root to bind, or callers call bind directly on an existing root. bind checks each child in a
 * fixed order and aborts with a NullPointerException naming the first missing one, so every field
 * of a returned instance is non-null.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentChallengesMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ViewPager viewPager;

  private FragmentChallengesMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull LinearLayout tabLayout,
      @NonNull ImageView logoImage, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tabLayout = tabLayout;
    this.logoImage = logoImage;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout parameters; the optional attach is done by
    // addView so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_challenges_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesMainBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps past the return to the shared throw, with id left at the ID that
    // failed.
    missingId: {
      id = 2131296428;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296444;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296482;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131296714;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131297413;
      // The ViewPager is looked up last, so when several children are absent the error names the
      // earliest one in this order, not the pager.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root here means bind only accepts a RelativeLayout root; any other type ends
      // in a ClassCastException.
      return new FragmentChallengesMainBinding((RelativeLayout) rootView, firstButton, secondButton,
          tabLayout, logoImage, viewPager);
    }
    // The numeric ID is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
