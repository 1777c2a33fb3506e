/*
 * Binds the main content area: a ConstraintLayout root with a frame layout, a tab bar and two
 * included sections. bind looks up four children in order and wraps the two includes in
 * LayoutActivityFinishedBinding and LayoutOnboardingBinding, so errors inside those sections
 * surface from their own bind calls. The first missing child stops the lookup and a
 * NullPointerException names its id.
 */
package pl.minerex.aktywna.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pl.minerex.aktywna.R;

public final class ContentMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the activity_finished_binding include; the field name differs from the name of its
   * class.
   */
  @NonNull
  public final LayoutActivityFinishedBinding activitySummaryBinding;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutOnboardingBinding onboardingBinding;

  @NonNull
  public final TabLayout tabLayout;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActivityFinishedBinding activityFinishedBinding,
      @NonNull FrameLayout frameLayout, @NonNull LayoutOnboardingBinding onboardingBinding,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.activitySummaryBinding = activityFinishedBinding;
    this.frameLayout = frameLayout;
    this.onboardingBinding = onboardingBinding;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The activity-finished include is bound before frameLayout is looked up, so an error inside
      // that section is reported ahead of any missing sibling.
      id = R.id.activity_finished_binding;
      View activityFinishedView = ViewBindings.findChildViewById(rootView, id);
      if (activityFinishedView == null) {
        break missingId;
      }
      LayoutActivityFinishedBinding activityFinishedBinding = LayoutActivityFinishedBinding.bind(activityFinishedView);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_binding;
      View onboardingView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingView == null) {
        break missingId;
      }
      LayoutOnboardingBinding onboardingBinding = LayoutOnboardingBinding.bind(onboardingView);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException.
      return new ContentMainBinding((ConstraintLayout) rootView, activityFinishedBinding, frameLayout,
          onboardingBinding, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
