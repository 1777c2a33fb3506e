/*
 * Lets a signed-in user change their password. changePassword checks three fields locally, then
 * sends the session id, current password, new password and its confirmation through the
 * RestSingleton API. A non-cancelable progress dialog, held in pd, covers the request and is
 * dismissed by the callbacks or by onDestroyView. On success the confirmation is stored as the
 * saved password and a dialog returns to the previous screen. Server messages, HTTP errors and
 * network failures are all shown through showMessageDialog.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentChangePasswordBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends Fragment {

    private FragmentChangePasswordBinding binding;

    /**
     * Shared by changePassword, its callbacks and onDestroyView, which dismisses it so the dialog
     * does not outlive the view.
     */
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        RelativeLayout rootView = binding.getRoot();

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pd != null) {
            pd.dismiss();
        }
        binding = null;
    }

    /**
     * Joins the messages with newlines after a "sorry" prefix and an "errors" prefix, so ["a",
     * "b"] shows both prefixes, then a, a line break and b. Nothing is shown once the view or
     * context is gone.
     */
    private void showMessageDialog(String[] messages) {
        if (binding == null) {
            return;
        }

        String join = TextUtils.join("\n", messages);

        String prefix = Tr.getString(R.string.sorry_error);
        prefix += " ";

        Context c = getContext();
        if (c == null) {
            return;
        }

        // The dialog can be closed only with OK, whose listener adds nothing to the button's
        // default dismissal.
        new AlertDialog.Builder(c, R.style.BasicDialogTheme)
                .setMessage(prefix + Tr.getString(R.string.errors) + " " + join)
                .setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setCancelable(false)
                .show();

    }

    public void changePassword() {

        if (binding == null) {
            return;
        }

        final String password2 = binding.newPasswordEdit.getText().toString();
        final String passwordConfirm = binding.confirmPasswordEdit.getText().toString();
        final String password = binding.passwordEdit.getText().toString();
        boolean submit = true;

        Context c = getContext();
        if (c == null) {
            return;
        }

        // Every empty field is flagged before anything returns, so the user sees all missing
        // values at once.
        if (password2.equals("")) {
            submit = false;
            binding.newPasswordEdit.setError(Tr.getString(R.string.new_password_needed));
        }

        if (passwordConfirm.equals("")) {
            submit = false;
            binding.confirmPasswordEdit.setError(Tr.getString(R.string.new_password_repeat_needed));
        }

        if (password.equals("")) {
            submit = false;
            binding.passwordEdit.setError(Tr.getString(R.string.password_needed));
        }

        // The mismatch check returns on its own and replaces earlier errors. With new "abc" and an
        // empty confirmation, the confirm field ends with the mismatch message instead of the
        // required one.
        if (!password2.equals(passwordConfirm)) {
            binding.confirmPasswordEdit.setError(Tr.getString(R.string.passwords_do_not_match));
            binding.newPasswordEdit.setError(Tr.getString(R.string.passwords_do_not_match));
            return;
        }

        if (!submit) {
            return;
        }

        // Indeterminate and not cancelable; it blocks the screen until a callback or onDestroyView
        // dismisses it.
        pd = ProgressDialog.show(c, Tr.getString(R.string.please_wait), Tr.getString(R.string.changing_password), true, false);

        Call<GenericDataResponse<EmptyData>> call2 = RestSingleton.getInstance(c).api.changePassword(RestSingleton.getInstance(c).sessionId, password, password2, passwordConfirm);
        call2.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {

                pd.dismiss();

                GenericDataResponse<EmptyData> body = response.body();

                // A failed HTTP status or a null body shows the generic server error. A parsed
                // body whose result is not "success" shows its own messages.
                if (response.isSuccessful() && body != null) {

                    if (body.result.equals("success")) {

                        // The password is saved to settings before the binding check, so it is
                        // persisted even when the view is already destroyed.
                        RestSingleton.getInstance(c).password = passwordConfirm;
                        RestSingleton.getInstance(c).saveSettings();

                        if (binding == null) {
                            return;
                        }

                        new AlertDialog.Builder(c, R.style.BasicDialogTheme)
                                .setTitle(Tr.getString(R.string.info))
                                .setMessage(R.string.your_password_has_been_changed)
                                .setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        final MainActivity activity = (MainActivity) getActivity();
                                        if (activity == null) {
                                            return;
                                        }

                                        // OK on the success dialog leaves this screen through the
                                        // activity's back handling.
                                        activity.onBackPressed();
                                    }
                                })
                                .show();

                    } else {
                        //Errors
                        showMessageDialog(body.messages);
                    }

                } else {
                    //Server error
                    showMessageDialog(new String[]{Tr.getString(R.string.server_error)});
                }

            }

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {

                // Returning here skips pd.dismiss, which onDestroyView has already done by the
                // time binding is null.
                if (binding == null) {
                    return;
                }

                t.printStackTrace();
                pd.dismiss();
                String errorMessage = Utils.getErrorMessage(t);
                Log.d("Error", errorMessage);
                showMessageDialog(new String[]{errorMessage});

            }
        });
    }
}
