/*
 * Shows a single image full screen, loaded with Picasso from the "url" argument into the binding's
 * image view, with ic_person shown if the load fails. Nothing is loaded when there are no
 * arguments, no URL, or no context.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentFullscreenPhotoBinding;

public class FullscreenPhotoFragment extends Fragment {

    private FragmentFullscreenPhotoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFullscreenPhotoBinding.inflate(inflater, container, false);

        View main = binding.getRoot();

        return main;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View v, Bundle b) {
        super.onViewCreated(v, b);
        Bundle bundle = getArguments();

        if (bundle == null)
            return;

        // A missing key falls back to "", so the check below covers both an absent URL and an
        // empty one.
        String url = bundle.getString("url", "");

        if (url.equals(""))
            return;

        if (getContext() == null)
            return;

        // Picasso loads the image asynchronously and sets it on the image view when done, or sets
        // the error drawable if loading fails.
        Picasso.get().load(url).error(R.drawable.ic_person).into(binding.imageView);
    }

}
