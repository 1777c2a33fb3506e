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

import uc.f_2;

/**
 * One onboarding page. Its title, description and icon come from the "page" argument, and the
 * button asks the activity for the next page.
 */
public class OnboardingPageFragment extends Fragment {

    private LayoutOnboardingPageBinding binding;

    public OnboardingPageFragment() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutOnboardingPageBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextPressed();
            }
        });

        return rootView;
    }

    @Override
    public void M0() {
        super.M0();

        // With the binding gone, onNextPressed ignores clicks.
        binding = null;
    }

    public void onNextPressed() {
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity)B();
        if (activity == null) {
            return;
        }

        activity.nextOnboardingPage();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle params = F();
        if (params != null) {

            Parcelable parcelable = params.getParcelable("page");
            OnboardingPage page = (OnboardingPage) f_2.a(parcelable);

            // A missing page leaves the layout's default content in place.
            if (page == null) {
                return;
            }

            binding.textTitle.setText(page.title);
            binding.textDescription.setText(page.description);
            binding.imageIcon.setImageResource(page.resIcon);
        }
    }
}
