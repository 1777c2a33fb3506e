/*
 * Shows one badge passed in the arguments under "badge": its name, description, achievement date
 * and icon. For an achieved badge it also spins the icon, sweeps a second image across it, asks
 * the server for a market research survey tied to the badge, and shows a button to share the icon.
 * onViewCreated fills the views and then calls loadMarketResearch. The first button appears only
 * after that request returns usable data, and its click passes the stored marketResearchData to
 * MainActivity.displayView. The second button downloads the active icon, saves it as a JPEG and
 * hands a FileProvider URI to the Facebook ShareDialog. Callbacks that touch views first check
 * that binding is non-null, because onDestroyView clears it.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;

import com.facebook.share.widget.ShareDialog;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentBadgeDetailsBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Badge;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.MarketResearchResponseData;
import pl.minerex.aktywna.rest.RestSingleton;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class BadgeDetailsFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; the asynchronous callbacks below use
     * null to mean the view is gone.
     */
    private FragmentBadgeDetailsBinding binding;

    /**
     * Set from the arguments in onViewCreated and null before that, which is why
     * loadMarketResearch and shareOnFacebook check it.
     */
    Badge badge;
    /**
     * Filled only by a successful market research response; until then a click on the first button
     * does nothing.
     */
    MarketResearchResponseData marketResearchData;

    /**
     * Date parse and display patterns, both built in onCreateView with the activity's current
     * locale.
     */
    SimpleDateFormat dateFormat, displayDateFormat;

    /**
     * Turns frameContainer by a further 180 degrees about Y over 2 seconds at constant speed, then
     * calls itself again from the end action. Because rotationYBy is relative, the angle climbs 0,
     * 180, 360 and so on, giving an endless chain of half-turns that stops only once binding is
     * null.
     */
    private void rotateIcon() {

        if (binding == null) return;  // fragment destroyed?

        binding.frameContainer.animate()
                .withLayer()
                .rotationYBy(180)
                .setDuration(2000)
                .setInterpolator(new LinearInterpolator())
                .withEndAction(new Runnable() {

                    @Override
                    public void run() {
                        // The end action can fire after the view has been destroyed; returning
                        // here ends the rotation chain.
                        if (binding == null) return;  // fragment destroyed?

                        rotateIcon();
                    }
                });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here, because the fragment manager adds the returned view to
        // the container itself.
        binding = FragmentBadgeDetailsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        MainActivity a = (MainActivity) getActivity();
        // With no activity the formats and button listeners are never set, so the view is returned
        // inert.
        if (a == null) return root;

        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", a.getCurrentLocale());
        displayDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", a.getCurrentLocale());

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding == null) return;  // fragment destroyed?

                MainActivity a = (MainActivity) getActivity();
                if (a == null) return;

                // Guards a click that arrives before loadMarketResearch has stored any data.
                if (marketResearchData == null) return;

                Bundle b = new Bundle();

                b.putParcelable("market_research", Parcels.wrap(marketResearchData));
                b.putString("toolbarTitle", Tr.getString(R.string.market_research));

                // The parcel-wrapped survey data and the toolbar title travel in the bundle to
                // MainActivity.displayView under the tag "market_research".
                a.displayView(2131492991, false, "market_research", b);
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share button is only visible for achieved badges (set in onViewCreated).
                shareOnFacebook();
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is the signal every pending callback in this class checks before
        // touching views.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle b = getArguments();

        if (binding == null) return;  // fragment destroyed?

        // The fields are reset and the survey button hidden first, so with no arguments the screen
        // stays blank.
        binding.descriptionText.setText("");
        binding.subtitleText.setText("");
        binding.titleText.setText("");
        binding.firstButton.setVisibility(View.GONE);

        if (b != null) {
            // Reverses the Parcels.wrap done by BadgesFragment.onItemClicked under the same key.
            badge = (Badge) Parcels.unwrap(b.getParcelable("badge"));

            MainActivity a = (MainActivity) getActivity();
            // Without an activity no field is filled and no request is made.
            if (a == null) return;

            // The badge name goes into descriptionText and its description into subtitleText.
            binding.descriptionText.setText(badge.name);
            binding.subtitleText.setText(badge.description);
            // If building the "achieved" line throws, the catch leaves the title empty instead of
            // failing the whole setup.
            try {
                binding.titleText.setText(Tr.getString(R.string.achieved) + " " + badge.achievedDate);
            } catch (Exception e) {
                binding.titleText.setText("");
            }
            // The achievement date and the share button are shown only for achieved badges.
            binding.titleText.setVisibility(badge.achieved ? View.VISIBLE : View.GONE);
            binding.secondButton.setVisibility(badge.achieved ? View.VISIBLE : View.GONE);

            // Achieved badges use the active icon and others use the inactive one. A null or empty
            // path skips the image load, so no animation starts, but the survey request below
            // still runs.
            String iconPath = badge.achieved ? badge.activeIcon : badge.inactiveIcon;
            if (iconPath != null && !iconPath.equals("")) {
                // Picasso shows the progress placeholder until the image built by
                // Utils.buildMediaUrl arrives; the animations start only in onSuccess.
                Picasso.get()
                        .load(Utils.buildMediaUrl(iconPath, true))
                        .placeholder(R.drawable.progress_animation)
                        .into(binding.firstImage, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {

                                if (binding == null) return;  // fragment destroyed?

                                // rotate
                                boolean achieved = badge.achieved;

                                // Achieved badges get the rotation and the sweeping second image;
                                // otherwise the second image is hidden.
                                if (achieved) {
                                    // The sizes are read 100 ms after the image arrives; a
                                    // container still sized zero would give a zero camera distance
                                    // and a zero sweep.
                                    binding.frameContainer.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (binding == null) return;  // fragment destroyed?

                                            final float width = binding.frameContainer.getWidth();
                                            final float height = binding.frameContainer.getHeight();

                                            Context ctx = getContext();
                                            if (ctx == null) return;

                                            float scale = ctx.getResources().getDisplayMetrics().density;
                                            // A camera distance scaled to the larger side keeps
                                            // the Y rotation from distorting the view. Example:
                                            // 300×200 px at density 2 gives 300 × 2 × 10 = 6000.
                                            binding.frameContainer.setCameraDistance(Math.max(width, height) * scale * 10);

                                            rotateIcon();
                                            binding.secondImage.setVisibility(View.VISIBLE);

                                            // The sweep runs from the left of the container to its
                                            // right, measured from the image's own position.
                                            // Example: a 300 px container and a 100 px image give
                                            // −400 to +400 px, eased, every 4 seconds, repeating
                                            // forever.
                                            float toXDelta = width + binding.secondImage.getWidth();
                                            TranslateAnimation animation = new TranslateAnimation(-toXDelta, toXDelta, 0f, 0f);
                                            animation.setStartOffset(0);
                                            animation.setDuration(4000);
                                            // Without fill-after the image returns to its laid-out
                                            // position between passes.
                                            animation.setFillAfter(false);
                                            animation.setInterpolator(new AccelerateDecelerateInterpolator());
                                            animation.setRepeatCount(Animation.INFINITE);

                                            binding.secondImage.startAnimation(animation);
                                        }
                                    }, 100);
                                } else {
                                    binding.secondImage.setVisibility(View.GONE);
                                }


                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
            }

            // Runs whether or not the icon loaded.
            loadMarketResearch();
        }
    }

    /**
     * Hides the survey button, then returns for a missing or unachieved badge. Otherwise it sends
     * the session id and badge id to getMarketResearchForBadges. Only a successful HTTP response
     * with a non-null body, non-null data and result "success" stores the data and shows the
     * button; anything else leaves the button hidden.
     */
    public void loadMarketResearch() {
        if (binding == null) return;  // fragment destroyed?

        binding.firstButton.setVisibility(View.GONE);

        if (badge == null) return;


        if (!badge.achieved)
            return;

        Context ctx = getContext();

        if (ctx == null) return;

        Call<GenericDataResponse<MarketResearchResponseData>> call;

        call = RestSingleton.getInstance(ctx).api.getMarketResearchForBadges(RestSingleton.getInstance(ctx).sessionId, badge.id);

        call.enqueue(new Callback<GenericDataResponse<MarketResearchResponseData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<MarketResearchResponseData>> call, Response<GenericDataResponse<MarketResearchResponseData>> response) {

                if (binding == null) return;  // fragment destroyed?

                final GenericDataResponse<MarketResearchResponseData> data = response.body();

                // The checks run left to right so the body and data are known non-null before
                // their fields are read.
                if (response.isSuccessful() && data != null && data.data != null && data.result.equals("success")) {
                    marketResearchData = data.data;

                    binding.firstButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<GenericDataResponse<MarketResearchResponseData>> call, Throwable t) {
                if (binding == null) return;  // fragment destroyed?

                // A network failure is only printed; the survey button stays hidden.
                t.printStackTrace();
            }
        });
    }

    /**
     * Always shares the active icon, whatever badge.achieved says, and does nothing once the
     * context or activity is gone.
     */
    public void shareOnFacebook() {
        if (badge == null) return;

        Context context = getContext();
        if (context == null) return;
        MainActivity a = (MainActivity) getActivity();
        if (a == null) return;

        Uri imageUri = Uri.parse(Utils.buildMediaUrl(badge.activeIcon, true));

        Glide.with(context)
                .asBitmap()
                .load(imageUri)
                .into(new CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                        // The target is a raw CustomTarget, so the loaded resource arrives as
                        // Object and is cast to the Bitmap requested by asBitmap.
                        Bitmap bitmap = (Bitmap) resource;
                        shareBitmap(bitmap, transition);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Handle the failure
                        Log.e("ShareOnFacebook", "Failed to load image");
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    // Redraws the icon onto a white ARGB_8888 canvas of the same size, because
                    // JPEG stores no alpha. The result is written to a fixed file that each share
                    // overwrites, exposed through FileProvider and offered to ShareDialog in
                    // automatic mode.
                    public void shareBitmap(Bitmap bitmap, com.bumptech.glide.request.transition.Transition transition) {
                        try {
                            Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bmp);
                            canvas.drawColor(Color.WHITE);
                            canvas.drawBitmap(bitmap, 0, 0, null);

                            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shared_image.jpg");
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                            } finally {
                                // Closing in finally releases the stream even when compress or
                                // flush throws.
                                fos.close();
                            }

                            // The authority string must match a FileProvider declared for the app,
                            // or getUriForFile fails.
                            Uri contentUri = FileProvider.getUriForFile(
                                    context,
                                    "pl.minerex.aktywna.fileprovider",
                                    file
                            );

                            com.facebook.share.model.SharePhoto photo = new com.facebook.share.model.SharePhoto.Builder()
                                    .setImageUrl(contentUri)
                                    .build();

                            com.facebook.share.model.SharePhotoContent content = new com.facebook.share.model.SharePhotoContent.Builder()
                                    .addPhoto(photo)
                                    .build();

                            // The dialog is bound to the activity captured when shareOnFacebook
                            // started.
                            ShareDialog shareDialog = new ShareDialog(a);

                            // When no share method for photo content is available, the attempt is
                            // only logged.
                            if (ShareDialog.canShow(com.facebook.share.model.SharePhotoContent.class)) {
                                Log.d("ShareOnFacebook", "Showing share dialog");
                                shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
                            } else {
                                Log.e("ShareOnFacebook", "Cannot show share dialog");
                            }

                        } catch (IOException e) {
                            // Only write errors are caught here; any other exception from the
                            // share steps propagates.
                            Log.e("ShareOnFacebook", "Error saving image", e);
                        }
                    }
                });
    }
}
