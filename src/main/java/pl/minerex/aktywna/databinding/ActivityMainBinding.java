/*
 * Binds the main activity layout, whose root is a DrawerLayout holding an app bar, a navigation
 * view and header and footer parts. inflate reads activity_main and hands the result to bind,
 * which looks up each child by id and wraps included parts in their own binding classes, so one
 * call builds the whole nested chain of bindings. A missing view at any level raises a
 * NullPointerException naming that view's id.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import pl.minerex.aktywna.R;

public final class ActivityMainBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the app bar include, which in turn exposes the toolbar and main content.
   */
  @NonNull
  public final AppBarMainBinding appBarBinding;

  /**
   * The root itself under a public name; getRoot returns the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavHeaderMainBinding navHeaderBinding;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NavFooterMainBinding navFooterBinding;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainBinding appBarBinding, @NonNull DrawerLayout drawerLayout,
      @NonNull NavHeaderMainBinding navHeaderBinding, @NonNull NavigationView navigationView,
      @NonNull NavFooterMainBinding navFooterBinding) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.drawerLayout = drawerLayout;
    this.navHeaderBinding = navHeaderBinding;
    this.navigationView = navigationView;
    this.navFooterBinding = navFooterBinding;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the app bar throws from
      // AppBarMainBinding.bind with that inner id, before the lookups below run.
      AppBarMainBinding appBarBinding = AppBarMainBinding.bind(appBar);

      // Cast without a lookup; the layout root must be a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_header;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderMainBinding navHeaderBinding = NavHeaderMainBinding.bind(navHeader);

      id = R.id.nav_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.nav_footer;
      View navFooter = ViewBindings.findChildViewById(rootView, id);
      if (navFooter == null) {
        break missingId;
      }
      // Same as the app bar: a view missing inside the footer is reported by
      // NavFooterMainBinding.bind.
      NavFooterMainBinding navFooterBinding = NavFooterMainBinding.bind(navFooter);

      return new ActivityMainBinding((DrawerLayout) rootView, appBarBinding, drawerLayout,
          navHeaderBinding, navigationView, navFooterBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
