/*
 * Handles the server's reply to a request to join a challenge group. Both callbacks return early
 * once the fragment's binding is gone, and otherwise dismiss the fragment's progress dialog first.
 * A successful reply with a body shows a confirmation dialog; its OK button makes group the
 * fragment's selected group and the details' current group, then calls refreshDetails. Other
 * replies end in an error alert, and a network failure only logs the stack trace. The fragment and
 * group fields must be set before the request completes.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChallengeGroup;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChallengeJoinGroupCallback implements Callback<GenericDataResponse<EmptyData>> {
    /**
     * Read for its binding, progress dialog, context, activity and selection, so it must be
     * assigned before either callback runs.
     */
    ChallengeInfoFragment fragment;
    /**
     * The group being joined; it is stored in the fragment only when the user taps OK.
     */
    ChallengeGroup group;

    @Override
    public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
        // Ignores the response once the fragment's binding is gone.
        if (ChallengeInfoFragment.getBinding(fragment) == null) return;
        fragment.progressDialog.dismiss();
        // Starts as the generic error text, which the error alert shows when the reply failed or
        // had no body.
        String responseBody = Tr.getString(R.string.error_occured);
        GenericDataResponse<EmptyData> body = response.body();
        // A non-2xx response with a body reports the server messages joined by commas. Any other
        // failure keeps the generic error text.
        if (response.isSuccessful() && body != null) {
            int code = response.code();
            if (code >= 200 && code < 300) {
                Context context = fragment.getContext();
                // Without a context no dialog can be built, so the reply is dropped silently after
                // the progress dialog was closed.
                if (context == null) return;
                new AlertDialog.Builder(context, R.style.AppAlertDialogStyle)
                        .setTitle(Tr.getString(R.string.info))
                        .setMessage(R.string.challenge_subscribed_successfuly)
                        .setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The activity is fetched when OK is tapped; if it is null by
                                // then, the selection stays unchanged.
                                final MainActivity activity = (MainActivity) fragment.getActivity();
                                if (activity == null) return;
                                // On OK, the new group becomes both the selection and the details'
                                // current group, and the details are then pushed to the rankings.
                                fragment.selectedGroup = fragment.challengeDetails.currentGroup = group;
                                fragment.refreshDetails();
                            }
                        }).show();
                // Returning here keeps the error alert below from also showing after a success.
                return;
            }
            responseBody = TextUtils.join(",", body.messages);
        }
        final MainActivity activity = (MainActivity) fragment.getActivity();
        if (activity == null) return;
        // The alert text is the switching-group error, a space, and then the detail, which is the
        // generic error text by default.
        activity.showAlert(Tr.getString(R.string.error), Tr.getString(R.string.switching_group_error) + " " + responseBody);
    }

    @Override
    public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable error) {
        if (ChallengeInfoFragment.getBinding(fragment) == null) return;
        fragment.progressDialog.dismiss();
        // A failure shows no alert; the only visible effect is the progress dialog closing.
        error.printStackTrace();
    }
}
