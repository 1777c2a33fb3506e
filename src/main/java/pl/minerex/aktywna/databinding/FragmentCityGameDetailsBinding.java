/*
 * Wraps the city game details screen's views in one object: a RelativeLayout root with two
 * buttons, a LinearLayout tab strip and a ViewPager. inflate builds the layout and passes its root
 * to bind, or bind runs on an existing root. bind finds the children in a fixed order and throws a
 * NullPointerException naming the first missing one, so no field of a returned instance is null.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentCityGameDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCityGameDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull LinearLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters during inflation; the requested attach happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_city_game_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityGameDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, and id keeps the ID of the missing child.
    missingId: {
      id = 2131296435;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296442;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The tab strip and pager IDs here are the same numbers the main challenges binding looks
      // up, so both layouts share those two IDs.
      id = 2131296482;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297413;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the found views are stored unchanged.
      return new FragmentCityGameDetailsBinding((RelativeLayout) rootView, firstButton, secondButton,
          tabLayout, viewPager);
    }
    // The missing ID is resolved to its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
