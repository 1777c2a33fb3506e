/*
 * Shows one onboarding page's title, description and illustration, read from the Parceler-wrapped
 * "page" argument. Tapping the text area asks the hosting MainActivity to move to the next
 * onboarding page. The binding lives from onCreateView to onDestroyView.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import pl.minerex.aktywna.databinding.LayoutOnboardingPageBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.OnboardingPage;

import org.parceler.Parcels;

public class OnboardingPageFragment extends Fragment {

    private LayoutOnboardingPageBinding binding;

    /**
     * The framework recreates fragments through a public no-argument constructor, so data comes
     * only through arguments.
     */
    public OnboardingPageFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutOnboardingPageBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        binding.textContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextPressed();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    /**
     * Does nothing once the view is destroyed or when there is no hosting activity.
     */
    public void onNextPressed() {
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return;
        }

        activity.nextOnboardingPage();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle params = getArguments();
        if (params != null) {

            Parcelable parcelable = params.getParcelable("page");
            OnboardingPage page = (OnboardingPage) Parcels.unwrap(parcelable);

            // Without a page the layout keeps its default contents.
            if (page == null) {
                return;
            }

            binding.titleText.setText(page.title);
            binding.descriptionText.setText(page.description);
            // resIcon is used as a drawable resource id.
            binding.illustrationImage.setImageResource(page.resIcon);
        }
    }
}
