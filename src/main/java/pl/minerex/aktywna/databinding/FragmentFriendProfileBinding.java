/*
 * Binds the required children of a profile-style layout, including a nested OfflineViewBinding, to
 * typed final fields. inflate builds the tree and delegates to bind, which walks the children in a
 * fixed order and stops at the first missing one. The relativeLayout field is not looked up by id:
 * bind casts the root itself, so it always refers to the same object as rootView. The included
 * offline view is wrapped by calling OfflineViewBinding.bind on the child found here, so that
 * nested binding shares its views with this tree.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentFriendProfileBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * Same object as rootView, exposed publicly under this field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Wraps an included child layout; its own views are reached through this nested binding.
   */
  @NonNull
  public final OfflineViewBinding offlineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private FragmentFriendProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull CircleImageView circleImageView,
      @NonNull RelativeLayout relativeLayout, @NonNull OfflineViewBinding offlineView,
      @NonNull RecyclerView recyclerView, @NonNull FlowLayout flowLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.circleImageView = circleImageView;
    this.relativeLayout = relativeLayout;
    this.offlineView = offlineView;
    this.recyclerView = recyclerView;
    this.flowLayout = flowLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root; attachToParent
   * true with a null parent makes addView throw.
   */
  @NonNull
  public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492978, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // id is reassigned just before every lookup, so at any break it names the child that was not
    // found, e.g. the flow layout's id if only that view is absent.
    missingId: {
      id = 2131296437;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296769;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296782;
      CircleImageView circleImageView =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      // The root cast happens in the middle of the lookups; if the root is not a RelativeLayout,
      // ClassCastException is thrown before the remaining children are checked, and none of them
      // is reported.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = 2131296941;
      // Kept as a plain View because only the nested binding needs its type.
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null; any exception it
      // throws is not caught here.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = 2131297036;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297124;
      FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = 2131297200;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297205;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297206;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297252;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131297253;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297289;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // rootView and relativeLayout are passed as the same object cast twice.
      return new FragmentFriendProfileBinding((RelativeLayout) rootView, button, imageView,
          circleImageView, relativeLayout, binding_offlineView, recyclerView, flowLayout, textView1,
          textView2, textView3, textView4, textView5, textView6);
    }
    // Resolves the last id tried to its resource name; an id these resources do not know raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
