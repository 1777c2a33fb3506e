/*
 * Shows one push notification, passed in the arguments as a Parceler-wrapped object under
 * "notification": a reformatted date, the title, an optional subtitle, the message and an optional
 * image. After filling the views it asks the hosting MainActivity to mark the notification read
 * unless its read flag is already "1". The binding exists only between onCreateView and
 * onDestroyView, and all view filling happens in onViewCreated.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.minerex.aktywna.databinding.FragmentNotificationDetailsBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.PushNotification;
import pl.minerex.aktywna.other.Utils;

import org.parceler.Parcels;

public class NotificationDetailsFragment extends Fragment {
    /**
     * Set in onCreateView and reset to null in onDestroyView, so view code must check it first.
     */
    private FragmentNotificationDetailsBinding binding;
    PushNotification notification;
    SimpleDateFormat inputDateFormat;
    SimpleDateFormat outputDateFormat;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentNotificationDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle params = getArguments();
        // With no inflated view there is nothing to fill.
        if (binding == null) {
            return;
        }
        if (params != null) {

            Parcelable parcelable = params.getParcelable("notification");
            notification = (PushNotification) Parcels.unwrap(parcelable);

            // The host is assumed to be MainActivity, and the whole display is skipped without an
            // activity because both date formats need its locale.
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                // Turns a stored value of year-month-day plus hours, minutes and seconds into day,
                // full month name, year, hours and minutes, so the seconds are dropped.
                inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", activity.getCurrentLocale());
                outputDateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm", activity.getCurrentLocale());
                String outputDate;
                try {
                    Date date = inputDateFormat.parse(notification.date);
                    outputDate = outputDateFormat.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                    outputDate = notification.date;
                }
                binding.firstTextView.setText(outputDate);
                binding.secondTextView.setText(notification.title);
                binding.textSubtitle.setText(notification.subtitle);
                // A null or empty subtitle hides the view, so it takes no space.
                int visibility = (notification.subtitle != null && !notification.subtitle.isEmpty()) ? View.VISIBLE : View.GONE;
                binding.textSubtitle.setVisibility(visibility);
                binding.fourthTextView.setText(notification.message);

                // Both image views are hidden first, so a notification without an image URL shows
                // no empty frame.
                binding.imageContainer.setVisibility(View.GONE);
                binding.image.setVisibility(View.GONE);
                if (notification.imageUrl != null && !notification.imageUrl.equals("")) {
                    binding.image.setVisibility(View.VISIBLE);
                    binding.imageContainer.setVisibility(View.VISIBLE);
                    RequestCreator requestCreator = Picasso.get().load(Utils.buildMediaUrl(notification.imageUrl, true));

                    requestCreator.into(binding.image);
                    // With a badge id the image is forced into a fixed 144dp square, centred
                    // horizontally; otherwise it keeps its layout parameters from the XML.
                    if (notification.badgeId != null) {
                        int size = (int) Utils.dpToPx(activity, 144);
                        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(size, size);
                        params2.gravity = Gravity.CENTER_HORIZONTAL;
                        binding.image.setLayoutParams(params2);
                    }
                }
                // Marking read is delegated to the activity and is skipped when the flag is
                // already "1".
                if (!notification.isRead.equals("1")) {
                    activity.markNotificationRead(notification.id);
                }
            }
        }
    }
}
