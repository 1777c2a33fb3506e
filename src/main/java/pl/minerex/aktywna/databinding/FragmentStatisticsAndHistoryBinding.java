/*
 * Gives typed access to R.layout.fragment_statistics_and_history, a RelativeLayout holding two
 * buttons, a LinearLayout and a ViewPager. inflate builds the tree and delegates to bind, which
 * finds the four children by ID in order and throws a NullPointerException naming the first one
 * absent.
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
import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

public final class FragmentStatisticsAndHistoryBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * firstButton and secondButton come from the IDs first_tab_button and second_tab_button.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Holds the view with ID header_layout; field name and ID differ.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is the androidx ViewPager; the view under view_pager must be of that class or the
   * lookup's cast fails.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentStatisticsAndHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull LinearLayout contentLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsAndHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistics_and_history, parent, false);
    // When true, parent must be non-null; adding happens after inflation, so bind searches the
    // attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsAndHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id tracks the current lookup: when both tab buttons are found but header_layout is not, the
    // message names header_layout and view_pager is never searched.
    missingId: {
      id = R.id.first_tab_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_tab_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FragmentStatisticsAndHistoryBinding((RelativeLayout) rootView, firstButton,
          secondButton, contentLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
