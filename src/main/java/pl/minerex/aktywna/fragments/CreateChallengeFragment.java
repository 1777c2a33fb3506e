/*
 * Screen where the user creates a competition, either from an existing goal (passed in the "goal"
 * argument) or as a free challenge. Button handlers collect dates, a photo, competition type,
 * friends or sports, and each choice is stored in fields or in the shared lists of RestSingleton.
 * submitChallenge validates the inputs and sends one of two requests. A goal-based competition is
 * created first and then gets its photo in a separate multipart upload. A free challenge is sent
 * in one call that carries the photo file name. Asynchronous callbacks check binding so they do
 * nothing once the view is gone.
 */
package pl.minerex.aktywna.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentCreateChallengeBinding;
import pl.minerex.aktywna.interfaces.TakePhotoCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.models.Goal;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.CompetitionFromGoal;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.parceler.Parcels;

    /**
     * Implements TakePhotoCallback so MainActivity.takePhoto can hand the camera result back
     * through onPhotoTaken.
     */
    public class CreateChallengeFragment extends Fragment implements TakePhotoCallback {
        /**
         * Set in onCreateView and cleared in onDestroyView. Nearly every method and callback
         * returns early when it is null, which keeps late dialog or network callbacks from
         * touching views that no longer exist.
         */
        private FragmentCreateChallengeBinding binding;
        /**
         * Null means free-challenge mode and non-null means goal mode. The mode drives field
         * visibility, validation, which request is sent and the success message.
         */
        Goal goal = null;

        /**
         * Both dates stay null until picked in their date dialogs. submitChallenge requires both
         * and rejects a start after the end.
         */
        Date startDate = null;
        Date endDate = null;
        /**
         * Written only by submitChallenge, from the bitmap shown in the image view.
         * uploadCompetitionImage reads it afterwards.
         */
        File photoFile = null;
        /**
         * 0 means no type chosen. showCompetitionTypeDialog sets 1, 2 or 3, and free challenges
         * are rejected while it is still 0.
         */
        int competitionType = 0;
        /**
         * isoDateFormat ("yyyy-MM-dd") formats dates for requests, and displayDateFormat ("dd MMMM
         * yyyy") formats button labels. Both are created in onCreateView with the activity's
         * current locale.
         */
        SimpleDateFormat isoDateFormat;
        SimpleDateFormat displayDateFormat;
        /**
         * Shown non-cancelable when a request starts. It is dismissed by the request callbacks, by
         * the upload path or by onDestroyView.
         */
        ProgressDialog progressDialog;

        /**
         * Confirms success. Because the dialog cannot be cancelled, the user has to press OK,
         * which calls onBackPressed and leaves this screen. The message depends on whether the
         * competition came from a goal.
         */
        private void showBackDialog() {
            if (binding == null) {
                return;
            }

            Context context = getContext();
            if (context == null) {
                return;
            }

            new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                    .setMessage(Tr.getString(goal != null ? R.string.SystemAlertCreateCompetitionFromGoalSuccessText : R.string.SystemAlertCreateFreeCompetitionSuccessText))
                    .setPositiveButton(Tr.getString(R.string.GlobalOK), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            MainActivity mainActivity = (MainActivity) getActivity();
                            if (mainActivity == null) {
                                return;
                            }
                            mainActivity.onBackPressed();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }

        /**
         * The image view is where a picked photo is kept, so a null result here means no photo has
         * been chosen. submitChallenge uses this to require a photo, and the upload uses it as a
         * guard.
         */
        private Bitmap getPhotoBitmap() {
            if (binding == null)
                return null;

            if (binding.secondImage.getDrawable() == null)
                return null;

            // Casts the view's drawable to BitmapDrawable to get the bitmap that Glide placed
            // there.
            BitmapDrawable drawable = (BitmapDrawable) binding.secondImage.getDrawable();

            if (drawable == null)
                return null;

            Bitmap bitmap = drawable.getBitmap();
            return bitmap;
        }


        /**
         * Second step of goal mode, called with the id returned by createCompetitionFromGoal while
         * the progress dialog is still showing. It sends photoFile as a multipart part named
         * "image", with the competition id as an integer. Whichever way the upload ends, the
         * dialog is dismissed and showBackDialog runs.
         */
        private void uploadCompetitionImage(String competitionId) {
            if (binding == null) {
                return;
            }

            Context context = getContext();
            if (context == null) {
                return;
            }

            // Session id kept in RestSingleton. With an empty id or no photo, the upload is
            // skipped and the success dialog is shown anyway, because the competition itself
            // already exists.
            String token = RestSingleton.getInstance(context).sessionId;
            if (token.equals("") || getPhotoBitmap() == null) {
                progressDialog.dismiss();
                showBackDialog();
                return;
            }

            MainActivity mainActivity = (MainActivity)getActivity();
            if (mainActivity == null) {
                return;
            }

            if (getPhotoBitmap() == null) {
                return;
            }

            if (photoFile == null) {
                return;
            }

            RequestBody mediaSess = RequestBody.create(MediaType.parse("text/plain"), token);

            RequestBody filePart = RequestBody.create(MediaType.parse("image/*"), photoFile);

            // Multipart part with the field name "image", using the file's own name as its
            // filename.
            MultipartBody.Part file = MultipartBody.Part.createFormData("image",
                    photoFile.getName(),
                    filePart);

            // competitionId comes from the JSON "id" string. Integer.valueOf throws
            // NumberFormatException if that string is not numeric.
            RestSingleton.getInstance(mainActivity).apiHttp.uploadCompetitionFile(file, Integer.valueOf(competitionId)).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (binding == null) {
                        return;
                    }

                    // The response body is not checked, so any HTTP outcome ends in the same
                    // dismiss and success dialog.
                    progressDialog.dismiss();
                    JsonElement json = (JsonElement) response.body();

                    response.isSuccessful();

                    showBackDialog();
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (binding == null) {
                        return;
                    }

                    // A network failure also leads to the success dialog, after the stack trace is
                    // printed.
                    progressDialog.dismiss();
                    t.printStackTrace();
                    showBackDialog();
                }
            });
        }

        /**
         * Handles the gallery pick started in showPhotoSourceDialog. The camera path comes back
         * through onPhotoTaken instead.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            if (getContext() == null) {
                return;
            }

            MainActivity mainActivity = (MainActivity)getActivity();
            if (mainActivity == null) {
                return;
            }


            // Cancelled picks, other request codes and results without a data URI are all ignored,
            // so the current photo stays as it is.
            if (resultCode == Activity.RESULT_OK) {
                // 20002 is the same request code that showPhotoSourceDialog passes to
                // startActivityForResult.
                if (requestCode == 20002 && data != null && data.getData() != null) { //ZNALEZIONE ZDJECIE W MULTIMEDIACH
                    Uri uri = data.getData();

                    // Glide decodes the picked URI as a bitmap, crops it to fill the view and puts
                    // it into secondImage. That image view then serves as the photo store that
                    // getPhotoBitmap reads.
                    try {
                        ((RequestBuilder) Glide.with(mainActivity).asBitmap().load(uri).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return handleResource(resource, model, target, dataSource, isFirstResource);
                            }

                            // Logs the decoded size and relabels the photo button to show a photo
                            // is set. It returns false so Glide still sets the bitmap on the
                            // target.
                            private boolean handleResource(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (binding == null) {
                                    return false;
                                }

                                Log.i("CreateChallengeF", "Wielkosc zdjecia: " + resource.getWidth() + "x" + resource.getHeight());

                                binding.seventhButton.setText(R.string.CreateChallengeViewPhotoButtonText);

                                return false;
                            }

                        }).centerCrop()).into(binding.secondImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        /**
         * Builds the view, creates the date formats and wires each button to its action. It also
         * resets the shared friend and sport selections, so every new view starts with nothing
         * selected.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = FragmentCreateChallengeBinding.inflate(inflater, container, false);
            View view = binding.getRoot();

            final MainActivity mainActivity = (MainActivity)getActivity();
            if (mainActivity == null) {
                return view;
            }

            // Both formats need the activity locale, which is why they are built here after the
            // MainActivity check. If the activity is missing, they stay null.
            isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", mainActivity.getCurrentLocale());
            displayDateFormat = new SimpleDateFormat("dd MMMM yyyy", mainActivity.getCurrentLocale());

            Utils.tintButtonDrawables(mainActivity, binding.fourthButton);
            Utils.tintButtonDrawables(mainActivity, binding.fifthButton);
            Utils.tintButtonDrawables(mainActivity, binding.sixthButton);

            // tempList in RestSingleton holds the friend entries whose selected flag is counted in
            // updateFriendsLabel and submitChallenge. Clearing it and then refreshing the label
            // resets the friends button text.
            RestSingleton.getInstance(mainActivity).tempList.clear();
            updateFriendsLabel();

            // Clears the isCurrentlyActive flag on every sport in the shared activeSports list.
            // Sports chosen on an earlier visit therefore no longer count in the label or in the
            // request.
            for (Sport sport : (ArrayList<Sport>) RestSingleton.getInstance(mainActivity).activeSports) {
                sport.isCurrentlyActive = false;
            }
            updateSportsLabel();

            //dodawanie zdjecia
            binding.seventhButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPhotoSourceDialog();
                }
            });

            binding.thirdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitChallenge();
                }
            });

            binding.firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showStartDatePicker();
                }
            });

            binding.secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEndDatePicker();
                }
            });

            binding.fourthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    openFriendsSelector();
                }
            });

            binding.fifthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openActivityTypePicker();
                }
            });

            binding.sixthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCompetitionTypeDialog();
                }
            });

            return view;
        }

        /**
         * Dismisses a pending progress dialog, drops the binding so callbacks that arrive later
         * return early, and unregisters this fragment from MainActivity's photo callback.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (progressDialog != null) progressDialog.dismiss();
            binding = null;
            MainActivity mainActivity = (MainActivity)getActivity();
            if (mainActivity == null) {
                return;
            }

            // Clearing takePhotoCallback stops MainActivity from delivering a photo to a fragment
            // that has no view.
            mainActivity.takePhotoCallback = null;
        }

        /**
         * Reads the optional goal and switches the form between the two modes. Free mode shows
         * name, description, sports and type. Goal mode shows only the friends button among these.
         */
        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            Bundle args = getArguments();

            Context context = getContext();
            if (context == null) {
                return;
            }

            if (args != null) {
                // The goal travels as a Parceler-wrapped Parcelable under the key "goal". Without
                // arguments, goal stays null and the screen is in free mode.
                goal = (Goal) Parcels.unwrap(args.getParcelable("goal"));
            }

            binding.nameEdit.setVisibility(goal == null ? View.VISIBLE : View.GONE);
            binding.fifthButton.setVisibility(goal == null ? View.VISIBLE : View.GONE);
            binding.sixthButton.setVisibility(goal == null ? View.VISIBLE : View.GONE);
            binding.fourthButton.setVisibility(goal != null ? View.VISIBLE : View.GONE);
            binding.descriptionEdit.setVisibility(goal == null ? View.VISIBLE : View.GONE);
        }

        /**
         * Opens a date dialog that starts at today. The chosen day is stored in startDate and
         * shown on the first button using displayDateFormat.
         */
        public void showStartDatePicker() {
            if (binding == null) {
                return;
            }

            MainActivity mainActivity = (MainActivity)getActivity();
            if (mainActivity == null) {
                return;
            }

            // CalendarDay's year, month and day are passed straight to DatePickerDialog, and the
            // picker's values go straight back into CalendarDay.from, so both directions use the
            // same month numbering.
            CalendarDay cd = CalendarDay.today();
            DatePickerDialog datePickerDialog = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    startDate = CalendarDay.from(year, month, day).getDate();
                    binding.firstButton.setText(displayDateFormat.format(startDate));
                }
            }, cd.getYear(), cd.getMonth(), cd.getDay());

            datePickerDialog.show();
        }

        /**
         * Camera path of the photo choice. The photoFile parameter hides the field of the same
         * name, so the field is not changed here; submitChallenge later writes its own file from
         * the displayed bitmap.
         */
        @Override
        public void onPhotoTaken(File photoFile, Uri outputFileUri) {
            if (binding == null) {
                return;
            }

            Context context = getContext();
            if (context == null) {
                return;
            }

            // A null file means the camera produced nothing usable, so the user gets a dialog with
            // an OK button and the current photo is kept.
            if (photoFile != null) {
                ((RequestBuilder) Glide.with(context).asBitmap().load(photoFile).centerCrop()).listener(
                        new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return handleResource(resource, model, target, dataSource, isFirstResource);
                            }

                            private boolean handleResource(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (binding == null) {
                                    return false;
                                }

                                Log.i("CreateChallengeF", "Wielkosc zdjecia: " + resource.getWidth() + "x" + resource.getHeight());

                                binding.seventhButton.setText(R.string.CreateChallengeViewPhotoButtonText);

                                MainActivity mainActivity = (MainActivity)getActivity();
                                if (mainActivity == null) {
                                    return false;
                                }

                                // Besides showing the photo, the decoded bitmap is passed to
                                // Utils.saveImage together with the activity.
                                Utils.saveImage(mainActivity, resource);

                                return false;
                            }
                        }
                ).into(binding.secondImage);

            } else {
                new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                        .setMessage(R.string.CreateChallengeCouldNotFetchPhotoText)
                        .setPositiveButton(Tr.getString(R.string.GlobalOK), null)
                        .setCancelable(false)
                        .show();
            }
        }

        /**
         * Validates in a fixed order and stops at the first failure. The order is: text from
         * dateEdit, start date, end date, selected friends (goal mode only), date order, photo,
         * then (free mode only) sports, type and description. If everything passes, it sends one
         * of two requests. An empty description is reported immediately. Every other error reaches
         * the single alert at the end of the method.
         */
        public void submitChallenge() {
            if (binding == null) {
                return;
            }

            MainActivity mainActivity = (MainActivity)getActivity();
            if (mainActivity == null) {
                return;
            }

            final Context context = getContext();
            if (context == null) {
                return;
            }

            List<Integer> users = new ArrayList<>();
            String errorStringId = "";
            // The competition name is taken from dateEdit, while nameEdit supplies a separate
            // value that is sent only for free challenges.
            String name = binding.dateEdit.getText().toString();
            Bitmap bitmap = getPhotoBitmap();



            // errorStringId holds the translated message itself, not a resource id. An empty
            // string means no error so far, and each later check runs only while it is still
            // empty.
            if (name.equals("")) {
                errorStringId = Tr.getString(R.string.SystemAlertCreateFreeCompetitionFromGoalMandatoryNameText);
            } else if (startDate == null) {
                errorStringId = Tr.getString(R.string.SystemAlertCreateFreeCompetitionFromGoalMandatoryStartDateText);
            } else if (endDate == null) {
                errorStringId = Tr.getString(R.string.SystemAlertCreateFreeCompetitionFromGoalMandatoryEndDateText);
            } else if (goal != null) {
                // Goal mode needs at least one friend whose selected flag is set in the shared
                // tempList. Their userIds become the users list sent with the request.
                ArrayList<Friend> list = RestSingleton.getInstance(context).tempList;
                if (list == null)
                    list = new ArrayList<>();

                for (Friend friend : list) {
                    if (friend.selected) {
                        users.add(friend.userId);
                    }
                }

                if (users.isEmpty()) {
                    errorStringId = Tr.getString(R.string.SystemAlertCreateCompetitionFromGoalMandatoryFriendStatusText);
                }
            }

            // This check runs only while there is no error, which means both dates passed their
            // null checks. A start on the same day as the end is accepted, because after is
            // strict.
            if (errorStringId.equals("") && startDate.after(endDate)) {
                errorStringId = Tr.getString(R.string.SystemAlertCreateFreeCompetitionFromGoalEndDateBeforeStartDateErrorText);
            }

            String startString = "";
            String endString = "";
            String photoFileName = "";
            if (errorStringId.equals("")) {
                startString = isoDateFormat.format(startDate);
                endString = isoDateFormat.format(endDate);
                // A photo is required in both modes. Its bitmap is written to a file through
                // MainActivity, and that file is stored in photoFile for the later upload and
                // named in the free-challenge request.
                if (bitmap != null) {

                    photoFile = mainActivity.saveBitmapToFile(bitmap);
                    photoFileName = photoFile.getName();

                } else {
                    errorStringId = Tr.getString(R.string.SystemAlertCreateFreeCompetitionFromGoalPhotoMandatoryError);
                }
            }

            // The mode-specific checks run only after the common ones have passed.
            if (errorStringId.equals("")) {

                String nameEditText = goal != null ? "" : binding.nameEdit.getText().toString();

                String userIds = "";

                // The ids of active sports are joined with commas. For example, active sports 3
                // and 7 give "3,7," and then "3,7" once the trailing comma is removed. An empty
                // result or competitionType 0 rejects the challenge.
                if (goal == null) {
                    ArrayList<Sport> sportIds = RestSingleton.getInstance(context).activeSports;

                    for (Sport sport : sportIds) {
                        if (sport.isCurrentlyActive)
                            userIds += sport.id + ",";
                    }

                    if (userIds.endsWith(",")) {
                        userIds = userIds.substring(0, userIds.length() - 1);
                    }

                    if (userIds.equals("")) {
                        errorStringId = Tr.getString(R.string.SystemAlertCreateFreeCompetitionSportsSelectionError);
                    } else if (competitionType == 0) {
                        errorStringId = Tr.getString(R.string.SystemAlertCreateFreeCompetitionTypeError);
                    }
                }

                String description = binding.descriptionEdit.getText().toString();

                // The description is cleaned as a comma-separated list. Its items are trimmed and
                // empty ones are dropped: " run , ,swim," becomes "run,swim".
                if (goal == null && errorStringId.equals("")) {
                    if (description.equals("")) {
                        errorStringId = Tr.getString(R.string.SystemAlertDescriptionMandatoryError);
                        // Unlike the other errors, this one shows its alert here and returns,
                        // without going through the shared alert at the end.
                        mainActivity.showAlert(Tr.getString(R.string.GlobalErrorDialogTitle), errorStringId);
                        return;
                    }

                    //usuwanie pustych wartosci
                    String[] separated = description.split(",");
                    // String.split drops trailing empty strings, so input made only of commas,
                    // such as ",,", gives an empty array and triggers the format error.
                    if (separated.length < 1) {
                        errorStringId = Tr.getString(R.string.SystemAlertDescriptionFormatError);
                    } else {
                        description = "";
                        for (String subStr : separated) {
                            String out = subStr.trim();

                            if (out.length() > 0) {
                                description += out + ",";
                            }
                        }

                        if (description.endsWith(",")) {
                            description = description.substring(0, description.length() - 1);
                        }

                        // Whitespace-only items such as " , " pass the split but are all removed
                        // by trimming, so they are reported as a missing description.
                        if (description.equals("")) {
                            errorStringId = Tr.getString(R.string.SystemAlertDescriptionMandatoryError);
                        }
                    }
                }

                if (errorStringId.equals("")) {

                    // Indeterminate and not cancelable. It stays up until a callback dismisses it;
                    // in goal mode that is only after the photo upload.
                    progressDialog = ProgressDialog.show(context, Tr.getString(R.string.DialogLoadingTitle), Tr.getString(R.string.DialogLoadingMessage), true, false);

                    String userId = RestSingleton.getInstance(context).userId;

                    // The request body is built in both modes, but only createCompetitionFromGoal
                    // uses it. Free challenges send their fields one by one.
                    final CompetitionFromGoal dataCFG = new CompetitionFromGoal(userId, name, startString, endString, users);

                    Call createCompetition;

                    // Goal mode sends a JSON request that includes the goal id. On success it
                    // reads the new competition id and continues with the image upload. On failure
                    // it shows a generic error.
                    if (goal != null) {
                        createCompetition = RestSingleton.getInstance(context).apiHttp.createCompetitionFromGoal(dataCFG, String.valueOf(goal.id));

                        createCompetition.enqueue(new Callback<JsonElement>() {
                            @Override
                            public void onResponse(Call call, Response response) {
                                if (binding == null) {
                                    return;
                                }

                                JsonElement body = (JsonElement) response.body();
                                JsonObject jo = body != null ? body.getAsJsonObject() : null;

                                String errorStringId = Tr.getString(R.string.SystemRestApiGenericErrorText);
                                int code = response.code();
                                // A success needs isSuccessful, a JSON object body and a status
                                // code from 200 to 299.
                                boolean success = code >= 200 && code < 300;

                                if (response.isSuccessful() && jo != null && success) {
                                    //jezeli sukces

                                    if (getContext() == null) {
                                        return;
                                    }

                                    // jo.get("id") returns null if the key is missing, in which
                                    // case getAsString throws inside the callback.
                                    String competitionId = jo.get("id").getAsString();


                                    // The progress dialog is not dismissed here.
                                    // uploadCompetitionImage takes over and dismisses it when the
                                    // upload finishes.
                                    uploadCompetitionImage(competitionId);
                                    return;
                                }

                                progressDialog.dismiss();

                                MainActivity mainActivity = (MainActivity) getActivity();
                                if (mainActivity == null) {
                                    return;
                                }

                                mainActivity.showAlert(Tr.getString(R.string.GlobalErrorDialogTitle), Tr.getString(R.string.GlobalErrorReason) + " " + errorStringId);
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {
                                if (binding == null) {
                                    return;
                                }

                                t.printStackTrace();
                                progressDialog.dismiss();

                                MainActivity mainActivity = (MainActivity) getActivity();
                                if (mainActivity == null) {
                                    return;
                                }

                                mainActivity.showAlert(Tr.getString(R.string.GlobalErrorDialogTitle), Tr.getString(R.string.GlobalErrorReason) + " " + Tr.getString(R.string.SystemRestApiGenericErrorText));
                            }
                        });
                    } else {
                        // Free mode sends a single call with the session id, name, nameEdit text,
                        // ISO dates, comma-joined sport ids, type, cleaned description and photo
                        // file name. No separate upload follows.
                        createCompetition = RestSingleton.getInstance(context).api.proposeNewChallenge(RestSingleton.getInstance(context).sessionId,
                                name, nameEditText, startString, endString, userIds, competitionType, description, photoFileName);

                        createCompetition.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
                            @Override
                            public void onResponse(Call call, Response response) {
                                if (binding == null) {
                                    return;
                                }

                                GenericDataResponse<EmptyData> responseDataResponse = (GenericDataResponse<EmptyData>) response.body();

                                String errorMessage = Tr.getString(R.string.SystemRestApiGenericErrorText);

                                if (response.isSuccessful() && responseDataResponse != null) {
                                    // Success is decided by the body's result field equal to
                                    // "success", not by the HTTP status alone.
                                    if (responseDataResponse.result.equals("success")) {
                                        progressDialog.dismiss();
                                        showBackDialog();
                                        return;
                                    }

                                    // When the server declines, its messages are joined with
                                    // commas into the alert. Without a body, the generic error
                                    // text is shown.
                                    errorMessage = TextUtils.join(",", responseDataResponse.messages);
                                }

                                progressDialog.dismiss();

                                MainActivity mainActivity = (MainActivity) getActivity();
                                if (mainActivity == null) {
                                    return;
                                }

                                mainActivity.showAlert(Tr.getString(R.string.GlobalErrorDialogTitle), Tr.getString(R.string.GlobalErrorReason) + " " + errorMessage);
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {
                                if (binding == null) {
                                    return;
                                }

                                t.printStackTrace();
                                progressDialog.dismiss();

                                MainActivity mainActivity = (MainActivity) getActivity();
                                if (mainActivity == null) {
                                    return;
                                }

                                mainActivity.showAlert(Tr.getString(R.string.GlobalErrorDialogTitle), Tr.getString(R.string.GlobalErrorReason) + " " + Tr.getString(R.string.SystemRestApiGenericErrorText));
                            }
                        });
                    }

                    // Returns after the request is sent, so the error alert below is reached only
                    // when a validation error remains.
                    return;
                }
            }

            // The single alert for errors set during validation, except the empty-description
            // case, which was already shown.
            mainActivity.showAlert(Tr.getString(R.string.GlobalErrorDialogTitle), errorStringId);
        }

        /**
         * Mirrors showStartDatePicker, but for endDate and the second button.
         */
        public void showEndDatePicker() {
            if (binding == null) {
                return;
            }

            MainActivity mainActivity = (MainActivity)getActivity();
            if (mainActivity == null) {
                return;
            }

            CalendarDay cd = CalendarDay.today();
            DatePickerDialog datePickerDialog = new DatePickerDialog(mainActivity, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // The end date is not compared with the start here. Their order is checked
                    // only in submitChallenge.
                    endDate = CalendarDay.from(year, month, day).getDate();
                    binding.secondButton.setText(displayDateFormat.format(endDate));
                }
            }, cd.getYear(), cd.getMonth(), cd.getDay());

            datePickerDialog.show();
        }

        /**
         * Opens the friend selection screen through MainActivity. The friends label counts the
         * selected flags in RestSingleton's shared tempList.
         */
        public void openFriendsSelector() {
            if (binding == null) {
                return;
            }

            MainActivity mainActivity = (MainActivity)getActivity();
            if (mainActivity == null) {
                return;
            }

            // The false flag and the "select_friends" tag are passed unchanged to
            // MainActivity.displayView, with no arguments.
            mainActivity.displayView(R.layout.fragment_select_friends, false, "select_friends", null);
        }

        /**
         * Opens the activity type screen with multiselect_mode set, for free challenges. The
         * sports label counts isCurrentlyActive in RestSingleton's activeSports.
         */
        public void openActivityTypePicker() {
            if (binding == null) {
                return;
            }

            MainActivity mainActivity = (MainActivity)getActivity();
            if (mainActivity == null) {
                return;
            }

            Bundle args = new Bundle();
            args.putBoolean("multiselect_mode", true);
            mainActivity.displayView(R.layout.fragment_activity_type, false, "activity_type", args);
        }

        /**
         * Maps list position to competitionType: 0→1, 1→2, 2→3. The chosen label is shown on the
         * type button.
         */
        public void showCompetitionTypeDialog() {
            if (binding == null) {
                return;
            }

            Context context = getContext();
            if (context == null) {
                return;
            }

            final CharSequence[] items = {
                    Tr.getString(R.string.GameActivityTypesCASSHORT),
                    Tr.getString(R.string.GameActivityTypesAVG),
                    Tr.getString(R.string.GameActivityTypesMAXSPEED),
                    Tr.getString(R.string.GlobalCancel)
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
            builder.setTitle(R.string.CreateChallengePickChallengeTypeTitle);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int item) {
                    if (item == 0) {
                        competitionType = 1;
                        binding.sixthButton.setText(items[item]);
                    } else if (item == 1) {
                        competitionType = 2;
                        binding.sixthButton.setText(items[item]);
                    } else if (item == 2) {
                        competitionType = 3;
                        binding.sixthButton.setText(items[item]);
                    } else {
                        // Cancel only closes the dialog, so the previous competitionType stays,
                        // including 0.
                        dialogInterface.dismiss();
                    }
                }
            });
            builder.show();
        }

        /**
         * Counts the selected entries in tempList and sets the friends button text. For 0 it shows
         * the "no friends" text, for 1 it shows the prefix, "1" and the singular suffix, and for 4
         * it shows the prefix, "4" and the plural suffix.
         */
        public void updateFriendsLabel() {
            if (binding == null) {
                return;
            }

            Context context = getContext();
            if (context == null) {
                return;
            }

            // A null list is treated as empty, so the count is 0.
            ArrayList<Friend> list = RestSingleton.getInstance(context).tempList;
            if (list == null)
                list = new ArrayList<>();

            int count = 0;

            for (Friend friend : list) {
                if (friend.selected) {
                    count++;
                }
            }

            binding.fourthButton.setText(count == 0 ? Tr.getString(R.string.CreateChallengeNoSelectedFriendsText) : Tr.getString(R.string.CreateChallengeFriendsPrefix) + " " + count + " " + Tr.getString(count == 1 ? R.string.CreateChallengeFriendsOnePersonSuffix : R.string.CreateChallengeFriendsSuffix));
        }

        /**
         * Counts sports whose isCurrentlyActive is set and labels the sports button. It reuses the
         * friends prefix and chooses a singular or plural activity-type suffix for counts of 1 or
         * more.
         */
        public void updateSportsLabel() {
            if (binding == null) {
                return;
            }

            Context context = getContext();
            if (context == null) {
                return;
            }

            int count = 0;

            ArrayList<Sport> list = RestSingleton.getInstance(context).activeSports;

            for (Sport sport : list) {
                if (sport.isCurrentlyActive)
                    count++;
            }

            // Unlike tempList, activeSports is not null-checked here and is iterated directly.
            binding.fifthButton.setText(count == 0 ? Tr.getString(R.string.SystemNoSelectedTypesOfActivity) : Tr.getString(R.string.CreateChallengeFriendsPrefix) + " " + count + " " + Tr.getString(count == 1 ? R.string.GraphsActivityTypeSuffix : R.string.GraphsActivityTypeMultiSuffix));
        }

        /**
         * Offers camera, gallery or cancel. The camera goes through MainActivity.takePhoto with
         * this fragment as the callback. The gallery starts a pick intent whose result arrives in
         * onActivityResult.
         */
        public void showPhotoSourceDialog() {
            if (binding == null) {
                return;
            }

            Context context = getContext();
            if (context == null) {
                return;
            }

            final CharSequence[] items = {Tr.getString(R.string.PictureDialogTakePhoto), Tr.getString(R.string.PictureDialogSelectFromGallery), Tr.getString(R.string.GlobalCancel)};

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
            builder.setTitle(Tr.getString(R.string.PictureDialogTitle));
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int item) {

                    if (item == 0) {
                        MainActivity mainActivity = (MainActivity)getActivity();
                        if (mainActivity == null) {
                            return;
                        }

                        mainActivity.takePhoto(CreateChallengeFragment.this);
                    } else if (item == 1) {
                        // ACTION_PICK on external images, limited to image MIME types and wrapped
                        // in a chooser with a translated title.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        // The result code 20002 must match the check in onActivityResult, or the
                        // picked image is ignored.
                        startActivityForResult(Intent.createChooser(intent, Tr.getString(R.string.PictureDialogSelectFromGalleryTitle)), 20002);
                    } else if (item == 2) {
                        dialogInterface.dismiss();
                    }
                }
            });
            builder.show();
        }
    }
