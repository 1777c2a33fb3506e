/*
 * Shows one prize, passed in the "prize" argument, and lets the user obtain and copy its code.
 * onViewCreated first blanks the texts and hides the code-related views, then fills in title,
 * description and points. It then shows either the code views, when the prize is already done, or
 * a request button that is enabled only for available prizes. requestCode asks the server for a
 * code, stores it on the prize and switches the screen to the code views through updateCodeViews;
 * tapping the code field copies the code to the clipboard.
 */
package pl.minerex.aktywna.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentPrizeDetailsBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Prize;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class PrizeDetailsFragment extends Fragment {

    Prize prize;
    private FragmentPrizeDetailsBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentPrizeDetailsBinding.inflate(inflater, container, false);

        View view = binding.getRoot();

        // Both click handlers are bound here, but the request button only becomes visible in
        // onViewCreated, for prizes that are not done.
        binding.requestButton.setOnClickListener( v -> requestCode());

        binding.codeEdit.setOnClickListener( v -> copyCode());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();

        // Resetting happens before the arguments check, so a missing prize still leaves an empty
        // screen with the code views hidden, rather than the layout defaults.
        this.binding.titleTextView.setText("");
        this.binding.descriptionTextView.setText("");
        this.binding.instructionsTextView.setVisibility(View.GONE);
        this.binding.codeEdit.setVisibility(View.GONE);
        this.binding.instructionsTitle.setVisibility(View.GONE);
        this.binding.urlEdit.setVisibility(View.GONE);

        if(arguments == null){
            return;
        }

        this.prize = (Prize) Parcels.unwrap(arguments.getParcelable("prize"));

        MainActivity activity = (MainActivity) getActivity();
        if(activity == null) {
            return;
        }

        this.binding.descriptionTextView.setText(this.prize.description);
        this.binding.titleTextView.setText(this.prize.title);
        // The points text is the translated prefix plus Prize.getFormattedCoins(value), joined
        // with one space.
        this.binding.pointsTextView.setText(Tr.getString(R.string.points_for)+" " + Prize.getFormattedCoins(this.prize.value));

        if(this.prize.isDone()) {
            this.updateCodeViews();
        } else {
            this.binding.requestButton.setVisibility(View.VISIBLE);
            // An unavailable prize still shows the button, only disabled.
            this.binding.requestButton.setEnabled(this.prize.isAvailable());
        }

        String imagePath = this.prize.thumbnailUrl;

        // A null or empty thumbnailUrl falls back to the bundled default image. Otherwise a media
        // URL is built, and the blue launcher background is shown if loading fails.
        if(imagePath == null || imagePath.equals("") ){
            Picasso.get()
                    .load(R.drawable.image_default)
                    .into(this.binding.imageView);
        } else {
            Picasso.get()
                    .load(Utils.buildMediaUrl(this.prize.thumbnailUrl, true))
                    .error(R.drawable.ic_launcher_background_blue)
                    .fit()
                    .centerInside()
                    .into(this.binding.imageView);
        }
    }

    private void updateCodeViews(){

        FragmentPrizeDetailsBinding binding = this.binding;
        if(binding == null ){
            return;
        }

        // Reveals the code block and hides the request button and points line, so calling this
        // again after a new code only refreshes the texts.
        this.binding.instructionsTextView.setText(this.prize.prizeText);
        this.binding.codeEdit.setText(this.prize.code);
        this.binding.urlEdit.setText(this.prize.url);
        this.binding.instructionsTextView.setVisibility(View.VISIBLE);
        this.binding.codeEdit.setVisibility(View.VISIBLE);
        this.binding.instructionsTitle.setVisibility(View.VISIBLE);
        this.binding.urlEdit.setVisibility(View.VISIBLE);
        this.binding.requestButton.setVisibility(View.GONE);
        this.binding.pointsTextView.setVisibility(View.GONE);
    }

    public void copyCode(){

        FragmentPrizeDetailsBinding binding = this.binding;
        if(binding == null ){
            return;
        }

        Context context = getContext();
        if(context == null){
            return;
        }

        // With no clipboard service, the copy is skipped and no toast is shown.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if(clipboard == null){
            return;
        }
        // Copies whatever text the code field currently shows, under the clip label "text".
        ClipData clip = ClipData.newPlainText("text",  this.binding.codeEdit.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(context, Tr.getString(R.string.code_copied), Toast.LENGTH_LONG).show();
    }

    public void requestCode(){

        FragmentPrizeDetailsBinding binding = this.binding;
        if(binding == null ){
            return;
        }

        Context context = this.getContext();
        if( context == null ){
            return;
        }

        // Unlike the poll requests, this goes through apiHttp with the user id rather than a
        // session id, and the reply is read as raw JSON.
        RestSingleton
                .getInstance(context)
                .apiHttp
                .getPrizeCode(
                        this.prize.id,
                        RestSingleton
                                .getInstance(context)
                                .userId
                )
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call call, Response response) {

                        if( PrizeDetailsFragment.this.binding == null ){
                            return;
                        }

                        // The null body is checked before getAsJsonObject is called on it; any
                        // non-2xx status also ends the handler with nothing shown.
                        if( response.body() == null ){
                            return;
                        }

                        JsonObject responseData = ((JsonElement) response.body()).getAsJsonObject();
                        if(!response.isSuccessful() || responseData == null){
                            return;
                        }

                        int code = response.code();
                        if(code < 200 || code >= 300) {
                            return;
                        }

                        // The code is taken from the "code" field of the JSON object and written
                        // into the prize, which updateCodeViews then displays.
                        prize.code = responseData.get("code").getAsString();

                        MainActivity activity = (MainActivity) getActivity();
                        if( activity == null ){
                            return;
                        }
                        // Sets the activity's refreshPrizesPending flag before updating the views;
                        // if the activity is gone, the code is stored but the views are not
                        // switched.
                        activity.refreshPrizesPending = true;
                        updateCodeViews();
                    }
                    @Override
                    public void onFailure(Call call, Throwable t) {

                        if( PrizeDetailsFragment.this.binding == null ){
                            return;
                        }

                        // Failures are only logged; the request button stays as it was.
                        t.printStackTrace();
                    }
                });
    }

}
