/*
 * Wraps the challenges screen's views in one object: a RelativeLayout root holding two buttons, a
 * nested offline view, a RecyclerView list and a title TextView, each in a final typed field.
 * Callers either use inflate, which builds the layout and passes its root to bind, or call bind on
 * a root they already have. bind looks up every child in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a finished instance never holds a
 * null view.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentChallengesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final OfflineViewBinding offlineView;

  @NonNull
  public final RecyclerView challengesList;

  @NonNull
  public final TextView titleText;

  private FragmentChallengesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull OfflineViewBinding offlineView, @NonNull RecyclerView challengesList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.offlineView = offlineView;
    this.challengesList = challengesList;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view yet;
    // attaching is done afterwards with addView, so both paths reach bind with the same
    // detached-or-attached root.
    View root = inflater.inflate(R.layout.fragment_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; id still holds the
    // last ID tried, which is the one that was missing.
    missingId: {
      id = 2131296447;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296456;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296941;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // The offline child is handed to OfflineViewBinding.bind, so the offlineView field exposes
      // that nested binding rather than the raw View.
      OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

      id = 2131297036;
      RecyclerView challengesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (challengesList == null) {
        break missingId;
      }

      id = 2131297294;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout; another root type fails
      // here with a ClassCastException even after every child was found.
      return new FragmentChallengesBinding((RelativeLayout) rootView, firstButton, secondButton,
          binding_offlineView, challengesList, titleText);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
