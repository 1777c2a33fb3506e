/*
 * Wraps the city games list screen's views in one object: a RelativeLayout root with a button, a
 * nested offline view and a RecyclerView of games. inflate builds the layout and hands its root to
 * bind, or bind is called directly. A missing child makes bind throw a NullPointerException naming
 * it.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentCityGamesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final OfflineViewBinding offlineView;

  @NonNull
  public final RecyclerView gameList;

  private FragmentCityGamesBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull OfflineViewBinding offlineView, @NonNull RecyclerView gameList) {
    this.rootView = rootView;
    this.button = button;
    this.offlineView = offlineView;
    this.gameList = gameList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout parameters; addView attaches
    // afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_city_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityGamesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup exits this block to the throw, with id still holding the missing ID.
    missingId: {
      id = 2131296402;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296941;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // The found offline child is passed to OfflineViewBinding.bind, so the field stores that
      // nested binding instead of the raw View.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = 2131297036;
      RecyclerView gameList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentCityGamesBinding((RelativeLayout) rootView, button, binding_offlineView,
          gameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
