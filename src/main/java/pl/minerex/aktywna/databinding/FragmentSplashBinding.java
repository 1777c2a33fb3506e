/*
 * Gives typed access to R.layout.fragment_splash, a RelativeLayout holding an image and a
 * ProgressBar; inflate builds that tree and passes it to bind, which checks that both children
 * exist before constructing the binding.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

public final class FragmentSplashBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splashImage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.splashImage = splashImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // splashImage is taken from the view with ID logo_image.
      id = R.id.logo_image;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      // If logo_image is present but this lookup fails, id still holds R.id.progressBar and the
      // thrown message ends in id/progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout.
      return new FragmentSplashBinding((RelativeLayout) rootView, splashImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
