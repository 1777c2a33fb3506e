/*
 * Binds a RelativeLayout root holding two buttons, a linear layout and a view pager. inflate
 * builds the tree from a fixed layout resource and delegates to bind. bind looks up each child by
 * id in declaration order and either returns a fully filled instance or throws naming the first
 * absent view. The fields are final, so the binding never switches to other views.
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

public final class FragmentFriendsMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The pager is only referenced here; its adapter and pages are set up elsewhere.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentFriendsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull LinearLayout linearLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating detached and adding afterwards means bind always receives the layout root; a null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentFriendsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492980, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookups stop at the first null. With both buttons present but the pager missing, id ends at
    // the pager's id and the throw names it.
    missingId: {
      id = 2131296427;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296474;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296482;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297413;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs last, after all children are found; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentFriendsMainBinding((RelativeLayout) rootView, firstButton, secondButton,
          linearLayout, viewPager);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
