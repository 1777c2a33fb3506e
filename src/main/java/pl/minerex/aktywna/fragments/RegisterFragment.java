/*
 * Drives the account form used both for signing up and for editing an existing profile, with the
 * mode chosen by the update_profile_mode argument. onCreateView builds the views and listeners,
 * and onViewCreated fills them from the arguments and the RestSingleton profile. Photo, city,
 * birth-date and sport choices then update fields and views until submitRegistration validates the
 * form. A valid submit runs a chain: register or editUser, then uploadPhoto, then loadChallenges,
 * then leaveRegistration, reusing one progressDialog field across the steps. Every callback first
 * checks that binding is non-null, because onDestroyView clears it, and the registrationDone flag
 * keeps leaveRegistration from finishing more than once.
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloCall;

import com.facebook.AccessToken;

import com.bumptech.glide.Glide;

import com.google.zxing.EncodeHintType;

import com.apollographql.apollo.exception.ApolloException;

import app.filter.CompetitionFilter;
import app.filter.DateTimeFilter;
import app.filter.StringFilter;

import com.bumptech.glide.load.engine.GlideException;

import com.apollographql.apollo.api.Input;

import net.glxn.qrgen.android.QRCode;

import app.graphql.CompetitionsQuery;
import app.graphql.UserDistanceQuery;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.minerex.aktywna.adapters.SportAdapter;
import pl.minerex.aktywna.databinding.DialogConfirmationBinding;
import pl.minerex.aktywna.databinding.FragmentRegisterBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.TakePhotoCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.ImageUploadResponseData;
import pl.minerex.aktywna.rest.RegisteredUserResponseData;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rejestracja
 */

public class RegisterFragment extends Fragment implements TakePhotoCallback, RecyclerViewItemClickedListener<Sport>, DatePickerDialog.OnDateSetListener {
    /**
     * View binding set in onCreateView and set back to null in onDestroyView. Nearly every method
     * and asynchronous callback tests it for null first and treats null as "the view is gone, do
     * nothing".
     */
    private FragmentRegisterBinding binding;

    /**
     * Gender choice shown by updateGenderButtons. submitRegistration sends it as 1 or 0, and the
     * success handlers store it as RestSingleton.isMale.
     */
    boolean firstOptionSelected = true;
    /**
     * False for a new account and true when editing. It picks register or editUser, relaxes the
     * login and password checks, and changes which views are shown.
     */
    boolean updateProfileMode = false;
    /**
     * Set only when a user-picked image finishes loading into photoImageView, either from the
     * gallery or from onPhotoTaken. uploadPhoto sends a photo only when this is true, so a profile
     * image reloaded from the server is not uploaded again.
     */
    boolean photoSelected = false;
    /**
     * Becomes true the first time leaveRegistration passes its guard. Later calls return early, so
     * the start screen or the confirmation dialog appears only once.
     */
    boolean registrationDone = false;

    /**
     * Fragment-local clones of the shared sport list. Toggling isPreferred here leaves
     * RestSingleton.sports untouched until returnToMain copies this list back.
     */
    ArrayList<Sport> sports;
    SportAdapter sportAdapter;

    /**
     * City sent with the form. updateCityLabel refreshes it from RestSingleton.userCityId each
     * time it runs.
     */
    public String cityId = "";

    /**
     * Fallback name and email from the fragment arguments. onViewCreated uses them only for
     * Facebook or Google logins whose stored profile fields are still empty.
     */
    String firstName = "";
    String lastName = "";
    String email = "";

    /**
     * Shared by submitRegistration, uploadPhoto and loadChallenges. Each step dismisses the
     * current dialog, and loadChallenges shows a new one. onDestroyView dismisses whichever one is
     * current.
     */
    ProgressDialog progressDialog;
    /**
     * Both are created in onCreateView and used by showDatePicker and onDateSet to move between
     * the picker and the yyyy-MM-dd text.
     */
    DatePickerDialog datePicker;
    SimpleDateFormat dateFormat;

    /**
     * Inflates the layout and wires every listener. If the fragment has no activity yet, it
     * returns the bare root with nothing wired.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentRegisterBinding.inflate(inflater, container, false);

        MainActivity activity = (MainActivity) getActivity();
        // An early return here skips all wiring, including the sport list, so later methods rely
        // on their own binding and context checks.
        if (activity == null) {
            return binding.getRoot();
        }

        binding.sportsRecyclerView.setNestedScrollingEnabled(false);
        binding.sportsRecyclerView.setLayoutManager(new MyContentLinearLayoutManager(activity));

        // Clones each shared Sport so that preference toggles in this form stay local until the
        // form is submitted successfully. A null clone is skipped, so the local list can be
        // shorter than the shared one.
        sports = new ArrayList<>();
        for (Sport item : RestSingleton.getInstance(activity).sports) {
            Object clone = item.clone();
            if (clone != null) {
                sports.add((Sport) clone);
            }
        }

        // The fragment is the click listener, so onItemClicked receives the tapped Sport and its
        // adapter position.
        sportAdapter = new SportAdapter(activity, sports, this);
        binding.sportsRecyclerView.setAdapter(sportAdapter);

        // Paints the default gender choice and city label before onViewCreated may replace them
        // with profile data.
        updateGenderButtons();
        updateCityLabel();

        // Each row click toggles its checkbox, making the whole row a touch target for that box.
        // The getContext check skips the toggle when the fragment is detached.
        binding.firstConsentRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                binding.firstConsentCheckBox.setChecked(!binding.firstConsentCheckBox.isChecked());
            }
        });

        binding.secondConsentRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                binding.secondConsentCheckBox.setChecked(!binding.secondConsentCheckBox.isChecked());
            }
        });

        binding.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                binding.publicProfileCheckBox.setChecked(!binding.publicProfileCheckBox.isChecked());
            }
        });

        binding.lastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                binding.showLocationCheckBox.setChecked(!binding.showLocationCheckBox.isChecked());
            }
        });

        // Runs validation and, when it passes, the whole network chain.
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRegistration();
            }
        });

        binding.firstGenderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFirstOption();
            }
        });

        binding.secondGenderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSecondOption();
            }
        });

        // Offers camera, gallery or cancel. The chosen image ends up in photoImageView, which
        // uploadPhoto later reads.
        binding.photoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoSourceDialog();
            }
        });

        // The birth-date field is made non-editable below, so this click is the only way to change
        // it.
        binding.birthDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogin();
            }
        });

        binding.changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangePassword();
            }
        });

        binding.deleteAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAccountDeletion();
            }
        });

        // Opens the add-city screen. The label is refreshed through updateCityLabel when this form
        // is shown again.
        binding.cityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddCity();
            }
        });

        // Builds the consent text as HTML with an inline link whose language parameter comes from
        // RestSingleton, then renders it with Html.fromHtml.
        String url = "https://www.portal.example/regulamin-aplikacji/6?lang=" + RestSingleton.getInstance(activity).getLanguageCode();
        String html = Tr.getString(2131886501) + " <a href=\"" + url + "\">" + Tr.getString(2131886830) + "</a>";
        binding.firstConsentTextView.setText(Html.fromHtml(html));
        // LinkMovementMethod makes the anchor tappable. Without it the link would show but not
        // respond.
        binding.firstConsentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        url = "https://portal.example/regulamin-aplikacji/7?lang=" + RestSingleton.getInstance(activity).getLanguageCode();
        html = Tr.getString(2131886501) + " <a href=\"" + url + "\">" + Tr.getString(2131886323) + "</a>";
        binding.secondConsentTextView.setText(Html.fromHtml(html));
        binding.secondConsentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Checked again because the date picker needs a Context. Returning here leaves datePicker
        // and dateFormat null.
        Context context = getContext();
        if (context == null) {
            return binding.getRoot();
        }

        // The picker starts at year 1980 with month index 1 and day 1 until showDatePicker moves
        // it to a date already in the field.
        datePicker = new DatePickerDialog(context, this, 1980, 1, 1);
        // Same pattern as the default birthday in submitRegistration, so picked and default dates
        // share one format. Example: 9 May 1990 becomes "1990-05-09".
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", activity.getCurrentLocale());

        // Blocks typing and the keyboard, so only the picker can set this field.
        makeNonEditable(binding.birthDateEditText);

        return binding.getRoot();
    }

    /**
     * Reads the mode and fallback values from the arguments, resets the consents, and fills or
     * hides views for the chosen mode. It then adds the capitalising watchers.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing arguments leave the register-mode defaults set by the field initialisers.
        Bundle bundle = getArguments();
        if (bundle != null) {
            updateProfileMode = bundle.getBoolean("update_profile_mode", false);
            firstName = bundle.getString("first_name", firstName);
            lastName = bundle.getString("last_name", lastName);
            email = bundle.getString("email", email);
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // Consents start enabled and unchecked on every view creation. The edit branch below may
        // then lock them as checked.
        binding.firstConsentRow.setEnabled(true);
        binding.firstConsentCheckBox.setEnabled(true);
        binding.firstConsentCheckBox.setChecked(false);
        binding.secondConsentRow.setEnabled(true);
        binding.secondConsentCheckBox.setEnabled(true);
        binding.secondConsentCheckBox.setChecked(false);

        // Edit mode hides the login and password inputs and the login button, shows the user
        // number with its QR code, and loads the stored profile into the form.
        if (updateProfileMode) {
            binding.loginEditText.setVisibility(View.GONE);
            binding.passwordEditText.setVisibility(View.GONE);
            binding.repeatPasswordEditText.setVisibility(View.GONE);
            binding.loginButton.setVisibility(View.GONE);
            binding.userNumberLayout.setVisibility(View.VISIBLE);

            // Encodes RestSingleton.userId as a QR bitmap. MARGIN 0 removes the quiet zone around
            // the code.
            Bitmap qrCode = QRCode.from(RestSingleton.getInstance(context).userId).withHint(EncodeHintType.MARGIN, 0).bitmap();
            binding.imageView.setImageBitmap(qrCode);
            binding.eleventhTextView.setText(Tr.getString(2131886506) + " " + RestSingleton.getInstance(context).userId);

            // A stored first name is taken as a sign that the consents were already given. They
            // are shown checked and disabled, so the consent checks in submitRegistration pass.
            if (!RestSingleton.getInstance(context).firstName.equals("")) {
                binding.firstConsentRow.setEnabled(false);
                binding.firstConsentCheckBox.setEnabled(false);
                binding.firstConsentCheckBox.setChecked(true);
                binding.secondConsentRow.setEnabled(false);
                binding.secondConsentCheckBox.setEnabled(false);
                binding.secondConsentCheckBox.setChecked(true);
            }

            // The form shows "public profile", while the model stores the opposite flag
            // isAnonymous, so the value is negated here and again in submitRegistration.
            binding.publicProfileCheckBox.setChecked(!RestSingleton.getInstance(context).isAnonymous);
            binding.showLocationCheckBox.setChecked(RestSingleton.getInstance(context).showMyLocationToFriends);
            binding.firstNameEditText.setText(RestSingleton.getInstance(context).firstName);
            binding.lastNameEditText.setText(RestSingleton.getInstance(context).lastName);
            binding.emailEditText.setText(RestSingleton.getInstance(context).email);
            // A stored height or weight of 0 is shown as an empty field. submitRegistration then
            // replaces empty values with its defaults.
            binding.heightEditText.setText((RestSingleton.getInstance(context).height != 0) ? Integer.toString(RestSingleton.getInstance(context).height) : "");
            binding.weightEditText.setText((RestSingleton.getInstance(context).weight != 0) ? Integer.toString(RestSingleton.getInstance(context).weight) : "");
            binding.birthDateEditText.setText(RestSingleton.getInstance(context).dateOfBirth);
            // Loads the stored gender before updateGenderButtons below repaints the buttons.
            firstOptionSelected = RestSingleton.getInstance(context).isMale;
            // Loads the stored image only when imageUrl is non-empty. This listener never sets
            // photoSelected, so the reloaded image is not uploaded again unless the user picks a
            // new one.
            if (RestSingleton.getInstance(context).imageUrl != null && !RestSingleton.getInstance(context).imageUrl.equals("")) {
                String url = RestSingleton.serverUrl("https://media.example/uploads/") + RestSingleton.getInstance(context).imageUrl;
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(final GlideException e, final Object model, final Target<Bitmap> target, final boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(final Bitmap resource, final Object model, final Target<Bitmap> target, final DataSource dataSource, final boolean isFirstResource) {
                                Log.i("RegisterFragment", "Wielkosc zdjecia: " + resource.getWidth() + "x" + resource.getHeight());

                                return false;
                            }
                        })
                        .centerCrop()
                        .into(binding.photoImageView)
                ;
            }
            // Called again because firstOptionSelected has just been loaded from the profile.
            updateGenderButtons();

            binding.firstNameEditText.clearFocus();

            // Social logins have no password here, so the change-password button is hidden. Any
            // profile field that is still empty takes the value passed in the arguments.
            if (RestSingleton.getInstance(context).isFacebookLogged() || RestSingleton.getInstance(context).isGoogleLogged()) {
                binding.changePasswordButton.setVisibility(View.GONE);

                if (binding.firstNameEditText.getText().toString().isEmpty()) {
                    binding.firstNameEditText.setText(firstName);
                }
                if (binding.lastNameEditText.getText().toString().isEmpty()) {
                    binding.lastNameEditText.setText(lastName);
                }
                if (binding.emailEditText.getText().toString().isEmpty()) {
                    binding.emailEditText.setText(email);
                }
            }

            // Overwritten again by updateCityLabel just below, which reads the same RestSingleton
            // value.
            this.cityId = RestSingleton.getInstance(context).userCityId;
        } else {
            // In register mode these account-only actions and the user number are hidden.
            binding.changePasswordButton.setVisibility(View.GONE);
            binding.deleteAccountButton.setVisibility(View.GONE);
            binding.userNumberLayout.setVisibility(View.GONE);
        }

        // Runs in both modes, so the label reflects any city chosen on the add-city screen.
        updateCityLabel();

        // Capitalises the first letter as the user types. setText fires this watcher again, and
        // the equality check below stops that second pass because the text is then already
        // capitalised.
        binding.firstNameEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String value = binding.firstNameEditText.getText().toString();
                String capitalized = capitalizeFirst(binding.firstNameEditText.getText().toString());
                // Without this check, setText would call afterTextChanged again without end.
                if (!value.equals(capitalized)) {
                    binding.firstNameEditText.setText(capitalized);
                    // setText puts the cursor at the start, so it is moved back to the end of the
                    // text.
                    binding.firstNameEditText.setSelection(capitalized.length());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.lastNameEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // This watcher checks binding, while the first-name watcher above does not.
                if (binding == null) {
                    return;
                }
                String value = binding.lastNameEditText.getText().toString();
                String capitalized = capitalizeFirst(binding.lastNameEditText.getText().toString());
                if (!value.equals(capitalized)) {
                    binding.lastNameEditText.setText(capitalized);
                    binding.lastNameEditText.setSelection(capitalized.length());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Applies Utils.tintButtonDrawables to the city view once all content is in place.
        Utils.tintButtonDrawables(getContext(), binding.cityTextView);
    }

    /**
     * Closes any open progress dialog and drops the view binding. From then on every pending
     * callback sees binding == null and stops.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog left open would still be attached to the window after the view is gone.
        if (progressDialog != null) progressDialog.dismiss();

        binding = null;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }
        // Drops the activity's takePhotoCallback reference that pointed at this fragment.
        activity.takePhotoCallback = null;
    }

    /**
     * Handles the gallery chooser started in showPhotoSourceDialog. Any other request code or
     * result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        // 20002 is the request code passed to startActivityForResult for the gallery chooser.
        if (resultCode == Activity.RESULT_OK && requestCode == 20002) {
            // A picked image arrives as a content URI in the intent data. A cancelled or empty
            // result skips loading.
            if (intent != null && intent.getData() != null) {
                Uri uri = intent.getData();
                try {
                    Glide.with(activity)
                            .load(uri)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                                    if (binding == null) {
                                        return false;
                                    }

                                    Log.i("RegisterFragment", "Wielkosc zdjecia: " + resource.getBounds().width() + "x" + resource.getBounds().height());

                                    // Marks the photo for upload only once Glide has actually
                                    // delivered the image, not when the URI arrives.
                                    photoSelected = true;

                                    return false;
                                }
                            })
                            .centerCrop()
                            .into(binding.photoImageView)
                    ;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the name of the user's city, or a default text when no city id is set. It also copies
     * the id into the cityId field.
     */
    public void updateCityLabel() {
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        // The shared profile holds the city id, so a city chosen on another screen shows up after
        // this call.
        cityId = RestSingleton.getInstance(activity).userCityId;
        // Matches by comparing the city's integer id, converted to a string, with the stored id.
        // If no city matches, the label keeps its previous text.
        if (!cityId.equals("")) {
            for (City item : RestSingleton.getInstance(context).cities) {
                if (Integer.toString(item.id).equals(cityId)) {
                    binding.cityTextView.setText(item.name);
                    break;
                }
            }
        } else {
            binding.cityTextView.setText(Tr.getString(2131886243));
        }

    }

    /**
     * Highlights the button for the current firstOptionSelected and gives the other button the
     * opposite background resource.
     */
    public void updateGenderButtons() {
        if (binding == null) {
            return;
        }
        binding.firstGenderButton.setBackgroundResource(this.firstOptionSelected ? 2131034250 : 2131034244);
        binding.secondGenderButton.setBackgroundResource(!this.firstOptionSelected ? 2131034250 : 2131034244);
    }

    /**
     * Switches the activity to the change-password screen. The false argument differs from
     * openLogin, which passes true.
     */
    public void openChangePassword() {
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        activity.displayView(2131492967, false, "change_password", null);
    }

    /**
     * Shows a list of three choices. Item 0 hands this fragment to activity.takePhoto, whose
     * result arrives in onPhotoTaken. Item 1 opens a gallery chooser handled in onActivityResult.
     * Item 2 only closes the dialog.
     */
    public void showPhotoSourceDialog() {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // The item order here must match the indexes checked in the click handler below.
        final CharSequence[] items = {Tr.getString(2131886914), Tr.getString(2131886254), Tr.getString(2131886217)};

        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951629);
        builder.setTitle(2131886137);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                Context context = getContext();
                if (context == null) {
                    return;
                }

                MainActivity activity = (MainActivity) getActivity();
                if (activity == null) {
                    return;
                }

                if (item == 0) {
                    // Passes the fragment as the TakePhotoCallback, so the activity reports the
                    // result through onPhotoTaken.
                    activity.takePhoto(RegisterFragment.this);
                } else if (item == 1) {
                    // ACTION_PICK on the external images collection, limited to image MIME types,
                    // lets the user pick one picture.
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    galleryIntent.setType("image/*");

                    // The request code 20002 must match the check in onActivityResult.
                    startActivityForResult(Intent.createChooser(galleryIntent, Tr.getString(2131886253)), 20002);
                } else if (item == 2) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the add-city screen and sets the activity's refreshRegisterPending flag after
     * navigating.
     */
    public void openAddCity() {
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        activity.displayView(2131492944, false, "add_city", null);
        activity.refreshRegisterPending = true;
    }

    /**
     * Receives the result of activity.takePhoto. A non-null file is loaded into the photo view. A
     * null file shows an alert that cannot be dismissed by tapping outside it.
     */
    @Override
    public void onPhotoTaken(File file, Uri uri) {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // Only the file is used, and the uri argument is ignored.
        if (file != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(file)
                    .centerCrop()
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(final GlideException e, final Object model, final Target<Bitmap> target, final boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(final Bitmap resource, final Object model, final Target<Bitmap> target, final DataSource dataSource, final boolean isFirstResource) {
                            if (binding == null) {
                                return false;
                            }

                            Log.i("RegisterFragment", "Wielkosc zdjecia: " + resource.getWidth() + "x" + resource.getHeight());

                            // As with the gallery path, the photo is marked for upload only once
                            // the bitmap is ready.
                            photoSelected = true;

                            final MainActivity activity = (MainActivity) getActivity();
                            if (activity == null) {
                                return false;
                            }

                            // Passes the loaded bitmap to Utils.saveImage together with the
                            // activity.
                            Utils.saveImage(activity, resource);

                            return false;
                        }
                    })
                    .into(binding.photoImageView)
            ;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951629);
            builder.setMessage(2131886431)
                    .setPositiveButton(Tr.getString(2131886739), null)
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Sets firstOptionSelected to false and repaints both gender buttons.
     */
    public void selectFirstOption() {
        if (binding == null) {
            return;
        }
        this.firstOptionSelected = false;

        updateGenderButtons();
    }

    /**
     * Sets firstOptionSelected to true and repaints both gender buttons.
     */
    public void selectSecondOption() {
        if (binding == null) {
            return;
        }
        this.firstOptionSelected = true;

        updateGenderButtons();
    }

    /**
     * Switches to the login screen, passing true as the second displayView argument.
     */
    public void openLogin() {
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        activity.displayView(2131492990, true, "login", null);
    }

    /**
     * Toggles whether the tapped sport is preferred and redraws only that row. submitRegistration
     * later collects the preferred ids.
     */
    @Override
    public void onItemClicked(Sport item, int position) {
        if (binding == null) {
            return;
        }
        // Changes the cloned Sport held in the local sports list, so the shared list stays as it
        // was until returnToMain.
        item.isPreferred = !item.isPreferred;
        sportAdapter.notifyItemChanged(position);
    }

    /**
     * Reads and trims the form, checks every rule while collecting errors instead of stopping at
     * the first, and fills in defaults. When all checks pass it sends register or editUser, and
     * its success handler continues with uploadPhoto.
     */
    public void submitRegistration() {
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        // Hides the keyboard so error markers and alerts are not covered.
        MainActivity.hideKeyboard(activity);

        // A Facebook token's user id becomes the login when the session is a Facebook one.
        // Otherwise facebookId stays empty and the typed login is used.
        AccessToken user = AccessToken.getCurrentAccessToken();
        String facebookId = "";
        if (user != null) {
            if (user.getUserId() != null) {
                facebookId = user.getUserId();
            }
        }

        String firstName = binding.firstNameEditText.getText().toString().trim();
        String lastName = binding.lastNameEditText.getText().toString().trim();
        // The password fields are still read for Facebook sign-ups, so they must be filled even
        // then.
        String login = RestSingleton.getInstance(context).isFacebookLogged() ? facebookId : binding.loginEditText.getText().toString().trim();
        String email = binding.emailEditText.getText().toString().trim();
        String height = binding.heightEditText.getText().toString().trim();
        String weight = binding.weightEditText.getText().toString().trim();
        String password = binding.passwordEditText.getText().toString();
        String password2 = binding.repeatPasswordEditText.getText().toString();
        String birthday = binding.birthDateEditText.getText().toString().trim();
        // The checkbox shows "public", so it is negated into the isAnonymous value the API and the
        // profile use.
        boolean isAnonymous = !binding.publicProfileCheckBox.isChecked();
        boolean showMyLocationToFriends = binding.showLocationCheckBox.isChecked();

        // Stays true only if no check below fails. Each failing check marks its own field or shows
        // an alert, so the user sees several problems at once.
        boolean success = true;

        if (firstName.equals("")) {
            binding.firstNameEditText.setError(Tr.getString(2131886403));
            success = false;
        }
        if (lastName.equals("")) {
            binding.lastNameEditText.setError(Tr.getString(2131886407));
            success = false;
        }
        // Login and password are required only for a new account. In edit mode those fields are
        // hidden and their checks are skipped.
        if (login.equals("") && !updateProfileMode) {
            binding.loginEditText.setError(Tr.getString(2131886408));
            success = false;
        }
        if (email.equals("")) {
            binding.emailEditText.setError(Tr.getString(2131886400));
            success = false;
        }
        if (password.equals("") && !updateProfileMode) {
            binding.passwordEditText.setError(Tr.getString(2131886410));
            success = false;
        }
        if (password2.equals("") && !updateProfileMode) {
            binding.repeatPasswordEditText.setError(Tr.getString(2131886325));
            success = false;
        }
        // Compared without trimming, so passwords differing only in spaces count as a mismatch.
        // Both fields get the same error.
        if (!password2.equals(password) && !updateProfileMode) {
            binding.passwordEditText.setError(Tr.getString(2131886764));
            binding.repeatPasswordEditText.setError(Tr.getString(2131886764));
            success = false;
        }

        // An empty birthday is sent as a fixed default in the same yyyy-MM-dd format the picker
        // produces.
        if (birthday.equals("")) {
            birthday = "1980-01-01";
        }

        // Heights must be exactly three characters long. Any other length is replaced: "82"
        // becomes "175", while "180" is kept. Integer.parseInt later reads the kept text.
        if (height.length() != 3) {
            height = "175";
        }
        // Weights of two or three characters are kept. Otherwise the default is used: "5" becomes
        // "70", while "68" stays.
        if (weight.length() != 2 && weight.length() != 3) {
            weight = "70";
        }

        // Runs even when email is empty, so an empty field gets this message, which replaces the
        // earlier "required" error.
        if (!isValidEmail(email)) {
            binding.emailEditText.setError(Tr.getString(2131886395));
            success = false;
        }

        // If both consents are missing, a single combined alert is shown. Otherwise one alert is
        // shown for each unchecked box, and both alerts come from activity.showAlert.
        if (!binding.firstConsentCheckBox.isChecked() && !binding.secondConsentCheckBox.isChecked()) {
            activity.showAlert(Tr.getString(2131886412), Tr.getString(2131886513));

            success = false;
        } else {
            if (!binding.firstConsentCheckBox.isChecked()) {
                activity.showAlert(Tr.getString(2131886412), Tr.getString(2131886512));

                success = false;
            }
            if (!binding.secondConsentCheckBox.isChecked()) {
                activity.showAlert(Tr.getString(2131886412), Tr.getString(2131886511));

                success = false;
            }
        }

        // Builds a JSON-like id list. With preferred sports 3 and 7 it becomes "[3,7]". The
        // trailing comma is cut before the closing bracket.
        String preferredSportsList = "[";
        for (Sport item : sports) {
            if (item.isPreferred) {
                preferredSportsList += Integer.toString(item.id) + ",";
            }
        }
        if (preferredSportsList.endsWith(",")) {
            preferredSportsList = preferredSportsList.substring(0, preferredSportsList.length() - 1);
        }
        preferredSportsList += "]";

        // At least one preferred sport is required. An empty selection produces exactly "[]" and
        // fails here.
        if (preferredSportsList.equals("[]")) {
            activity.showAlert(Tr.getString(2131886412), Tr.getString(2131886855));
            success = false;
        }

        String city = cityId;
        // Called with the current city label text before the request is built.
        RestSingleton.getInstance(context).checkCityName(binding.cityTextView.getText().toString());
        boolean sendNewsletterEmail = RestSingleton.getInstance(context).sendNewsletterEmail;

        // Copies for use in the request callbacks.
        final String finalBirthday = birthday;
        // These three are reassigned above, so the anonymous callbacks need effectively final
        // copies to read them.
        final String finalHeight = height;
        final String finalWeight = weight;

        // Nothing is sent unless every check passed. Failed fields keep their error markers or
        // alerts.
        if (success) {
            // Indeterminate and not cancelable. It stays open through uploadPhoto, which dismisses
            // it, and loadChallenges then opens a new one.
            progressDialog = ProgressDialog.show(context, Tr.getString(2131886787), Tr.getString(2131886327), true, false);

            if (!updateProfileMode) {
                // An empty registration id is sent as "unknown" instead.
                String registrationId = RestSingleton.getInstance(context).registrationId;
                if (registrationId.equals("")) {
                    registrationId = "unknown";
                }

                // Creates the account with every form value. Booleans go out as 1 or 0, and height
                // and weight are parsed from the validated or defaulted strings.
                Call<GenericDataResponse<RegisteredUserResponseData>> call = RestSingleton.getInstance(context).api.register(firstName, lastName, login, email, password, password2, Integer.parseInt(finalWeight), Integer.parseInt(finalHeight), finalBirthday, firstOptionSelected ? 1 : 0, preferredSportsList, registrationId, !isAnonymous ? 1 : 0, sendNewsletterEmail ? 1 : 0, city, showMyLocationToFriends ? 1 : 0, Utils.getDeviceModel(), Utils.getAppVersion(), Utils.getDeviceManufacturer(), Utils.getDeviceModel(), Utils.getLanguageCode(context));

                call.enqueue(new Callback<GenericDataResponse<RegisteredUserResponseData>>() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // The view may have been destroyed while the request ran. In that case
                        // nothing is updated and the dialog is left to onDestroyView.
                        if (binding == null) {
                            return;
                        }
                        GenericDataResponse data = (GenericDataResponse) response.body();
                        // A successful HTTP status alone is not enough: the body's result must
                        // also equal "success", otherwise its messages are shown.
                        if (response.isSuccessful() && data != null) {
                            if (data.result.equals("success")) {
                                Context context = getContext();
                                if (context == null) {
                                    return;
                                }

                                // The ids returned by the server become the new session. The
                                // session id lets uploadPhoto and later screens act as this user.
                                RestSingleton.getInstance(context).userId = ((RegisteredUserResponseData) data.data).userId;
                                RestSingleton.getInstance(context).sessionId = ((RegisteredUserResponseData) data.data).sessionId;
                                RestSingleton.getInstance(context).firstName = firstName;
                                RestSingleton.getInstance(context).lastName = lastName;
                                RestSingleton.getInstance(context).login = login;
                                RestSingleton.getInstance(context).email = email;
                                RestSingleton.getInstance(context).height = Integer.parseInt(finalHeight);
                                RestSingleton.getInstance(context).weight = Integer.parseInt(finalWeight);
                                RestSingleton.getInstance(context).dateOfBirth = finalBirthday;
                                RestSingleton.getInstance(context).isMale = firstOptionSelected;
                                RestSingleton.getInstance(context).imageUrl = "";
                                // The typed password is stored in the profile along with the other
                                // fields.
                                RestSingleton.getInstance(context).password = password;
                                RestSingleton.getInstance(context).showLoggedInMenu = true;
                                RestSingleton.getInstance(context).isAnonymous = isAnonymous;
                                RestSingleton.getInstance(context).sendNewsletterEmail = sendNewsletterEmail;
                                RestSingleton.getInstance(context).userCityId = cityId;
                                RestSingleton.getInstance(context).showMyLocationToFriends = showMyLocationToFriends;

                                Utils.logSignUp(context);

                                // Continues the chain. uploadPhoto dismisses the dialog itself,
                                // which is why this branch returns before the dismiss below.
                                uploadPhoto();
                                return;
                            } else {
                                showErrors(data.messages);
                            }
                        } else {
                            showErrors(new String[]{Tr.getString(2131886328)});
                        }

                        // Reached only on error. The dialog is closed after showErrors has opened
                        // its alert, and only while the activity is still alive.
                        Activity activity = (MainActivity) getActivity();
                        if (activity == null) {
                            return;
                        }
                        if (activity.isDestroyed() || activity.isFinishing())
                            return;

                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (binding == null) {
                            return;
                        }
                        // The request itself failed, for example with no connection. After the
                        // lifecycle checks, the message from Utils.getErrorMessage is logged and
                        // shown.
                        Activity activity = (MainActivity) getActivity();
                        if (activity == null) {
                            return;
                        }
                        if (activity.isDestroyed() || activity.isFinishing())
                            return;

                        progressDialog.dismiss();

                        String errors[] = new String[1];
                        errors[0] = Utils.getErrorMessage(t);
                        Log.d("Error", errors[0]);

                        showErrors(errors);
                    }
                });
            } else {
                // Updates the existing account with the session id and the stored login. No
                // password is sent, and registrationId is not passed.
                Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context).api.editUser(RestSingleton.getInstance(context).sessionId, firstName, lastName, RestSingleton.getInstance(context).login, email, Integer.parseInt(finalWeight), Integer.parseInt(finalHeight), finalBirthday, firstOptionSelected ? 1 : 0, preferredSportsList, !isAnonymous ? 1 : 0, sendNewsletterEmail ? 1 : 0, city, showMyLocationToFriends ? 1 : 0, Utils.getDeviceModel(), Utils.getAppVersion(), Utils.getDeviceManufacturer(), Utils.getDeviceModel(), Utils.getLanguageCode(context));
                call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        if (binding == null) {
                            return;
                        }
                        // Same result check as for registration. On success only the editable
                        // profile fields are copied into RestSingleton.
                        GenericDataResponse data = (GenericDataResponse) response.body();
                        if (response.isSuccessful() && data != null) {
                            if (data.result.equals("success")) {
                                Context context = getContext();
                                if (context == null) {
                                    return;
                                }

                                RestSingleton.getInstance(context).firstName = firstName;
                                RestSingleton.getInstance(context).lastName = lastName;
                                RestSingleton.getInstance(context).email = email;
                                RestSingleton.getInstance(context).height = Integer.parseInt(finalHeight);
                                RestSingleton.getInstance(context).weight = Integer.parseInt(finalWeight);
                                RestSingleton.getInstance(context).dateOfBirth = finalBirthday;
                                RestSingleton.getInstance(context).isMale = firstOptionSelected;
                                RestSingleton.getInstance(context).isAnonymous = isAnonymous;
                                RestSingleton.getInstance(context).sendNewsletterEmail = sendNewsletterEmail;
                                RestSingleton.getInstance(context).userCityId = cityId;
                                RestSingleton.getInstance(context).showMyLocationToFriends = showMyLocationToFriends;

                                // Continues to uploadPhoto just as registration does, so a new
                                // photo is also sent when the profile is edited.
                                uploadPhoto();
                                return;
                            } else {
                                showErrors(data.messages);
                            }
                        } else {
                            showErrors(new String[]{Tr.getString(2131886328)});
                        }

                        final Activity activity = (MainActivity) getActivity();
                        if (activity == null) {
                            return;
                        }
                        if (activity.isDestroyed() || activity.isFinishing())
                            return;

                        // Only error responses reach this dismiss, after showErrors.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (binding == null) {
                            return;
                        }
                        final Activity activity = (MainActivity) getActivity();
                        if (activity == null) {
                            return;
                        }
                        if (activity.isDestroyed() || activity.isFinishing())
                            return;

                        progressDialog.dismiss();

                        String errors[] = new String[1];
                        errors[0] = Utils.getErrorMessage(t);
                        Log.d("Error", errors[0]);

                        showErrors(errors);
                    }
                });
            }
        }
    }

    private static boolean isValidEmail(String email) {
        return (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    /**
     * Stops an EditText from taking keyboard input while it still receives clicks. The birth-date
     * field is the only caller here.
     */
    void makeNonEditable(EditText editText) {
        if (binding == null) {
            return;
        }
        // TYPE_NULL keeps the soft keyboard from opening. Turning off focus in touch mode makes
        // the first tap deliver a click instead of only focusing the field.
        editText.setInputType(InputType.TYPE_NULL);
        editText.setTextIsSelectable(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        // Returning true consumes every key event, so hardware keys cannot edit the text either.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Do nothing.
                return true;
            }
        });
    }

    /**
     * Asks for confirmation through a dialog containing a text field. Deletion runs only if the
     * typed text exactly equals the expected translated string. Anything else just closes the
     * dialog.
     */
    public void confirmAccountDeletion() {
        if (binding == null) {
            return;
        }

        final Context context = getContext();
        if (context == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951629);
        // Inflated without a parent because the dialog builder attaches the view itself.
        final DialogConfirmationBinding confirmation = DialogConfirmationBinding.inflate(LayoutInflater.from(context), null, false);
        builder.setView(confirmation.getRoot());
        builder.setTitle(Tr.getString(2131886817));
        builder.setMessage(2131886174);
        builder.setNegativeButton(Tr.getString(2131886217), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(Tr.getString(2131886324), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Exact, case-sensitive comparison without trimming, so a trailing space prevents
                // deletion.
                if (confirmation.editText.getText().toString().equals(Tr.getString(2131886361))) {
                    deleteAccount();
                }
            }
        });
        builder.show();
    }

    /**
     * Sends the delete request for the current session and reports the outcome in a dialog. On
     * success, confirming that dialog logs the user out.
     */
    public void deleteAccount() {
        if (binding == null) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }

        // A local dialog, separate from the progressDialog field, so onDestroyView does not
        // dismiss it.
        final ProgressDialog progress = ProgressDialog.show(context, Tr.getString(2131886787), Tr.getString(2131886327), true, false);

        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context).api.deleteAccount(RestSingleton.getInstance(context).sessionId);

        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (binding == null) {
                    return;
                }
                final Activity activity = (MainActivity) getActivity();
                if (activity == null) {
                    return;
                }
                if (activity.isDestroyed() || activity.isFinishing())
                    return;

                // Dismissed before the response is checked, so every outcome closes it.
                progress.dismiss();

                GenericDataResponse data = (GenericDataResponse) response.body();
                if (response.isSuccessful() && data != null) {
                    // The logout happens only after the user confirms the success dialog.
                    if (data.result.equals("success")) {

                        final Context context = getContext();
                        if (context == null) {
                            return;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951629)
                                .setTitle(Tr.getString(2131886518))
                                .setMessage(2131886109)
                                .setPositiveButton(Tr.getString(2131886739), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        MainActivity activity = (MainActivity) getActivity();
                                        if (activity == null) {
                                            return;
                                        }
                                        activity.logoutUser();
                                    }
                                })
                        ;
                        builder.show();

                    } else {
                        // Server messages are joined with commas into a single line after a fixed
                        // prefix.
                        String errors = TextUtils.join(",", data.messages);

                        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951629)
                                .setTitle(Tr.getString(2131886412))
                                .setMessage(Tr.getString(2131886418) + " " + errors)
                                .setPositiveButton(Tr.getString(2131886739), null);
                        builder.show();
                    }
                } else {
                    // A non-2xx status or an empty body shows the prefix with no detail.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951629)
                            .setTitle(Tr.getString(2131886412))
                            .setMessage(Tr.getString(2131886418) + " ")
                            .setPositiveButton(Tr.getString(2131886739), null);
                    builder.show();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (binding == null) {
                    return;
                }
                // After the activity checks, a transport failure shows the exception's localized
                // message.
                final Activity activity = (MainActivity) getActivity();
                if (activity == null) {
                    return;
                }
                if (activity.isDestroyed() || activity.isFinishing())
                    return;

                progress.dismiss();
                t.printStackTrace();

                AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951629)
                        .setTitle(Tr.getString(2131886412))
                        .setMessage(Tr.getString(2131886418) + " " + t.getLocalizedMessage())
                        .setPositiveButton(Tr.getString(2131886739), null)
                ;
                builder.show();
            }
        });
    }

    /**
     * Ends the submit chain. It refreshes the user image in the activity and either goes straight
     * to the start screen after registration, or, when editing, waits for the user to confirm a
     * success dialog first.
     */
    private void leaveRegistration() {
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Checked at the end of loadChallenges, and here, so that the query callbacks that end
        // later leave only once.
        if (registrationDone) {
            return;
        }
        // Set before any further work, so a second caller returns even if this call stops below
        // for lack of an activity.
        registrationDone = true;

        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        // The activity redraws the user's image, which may have just been uploaded.
        activity.updateUserImage();

        if (!updateProfileMode) {
            returnToMain();
        } else {

            // Cannot be cancelled, so returnToMain runs only from the button.
            AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951629);
            builder.setMessage(Tr.getString(2131886813))
                    .setPositiveButton(Tr.getString(2131886739), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            returnToMain();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Saves the local sport preferences as the shared list and opens the start screen.
     */
    private void returnToMain() {
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Replaces the shared list with the edited clones, so preference toggles become visible to
        // other screens only now.
        RestSingleton.getInstance(context).sports.clear();
        RestSingleton.getInstance(context).sports.addAll(sports);
        // Persists the new preferences with the other stored settings.
        RestSingleton.getInstance(context).saveSettings();

        final MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.openStartScreen();
        }
    }

    /**
     * Shows all messages in one alert that cannot be dismissed by tapping outside it. The prefix
     * depends on whether the form is in edit or register mode.
     */
    private void showErrors(String[] errors) {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // One message per line. For example, {"a", "b"} becomes "a\nb".
        String errorsString = TextUtils.join("\n", errors);
        String errorString = Tr.getString(updateProfileMode ? 2131886416 : 2131886827) + " ";
        errorString += Tr.getString(2131886865) + " " + errorsString;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951629);
        builder.setMessage(errorString)
                .setPositiveButton(Tr.getString(2131886739), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked OK button
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Writes the picked date into the field unless it lies in the future. Month is zero-based on
     * both the picker and the Calendar, so no conversion is needed.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (binding == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Keeps the current time of day from getInstance. Picking today gives a moment just before
        // the new Date() below, so today is accepted and only later dates are rejected.
        calendar.set(year, month, dayOfMonth);
        Date date = calendar.getTime();

        if (date.after(new Date())) {
            // Invalid date, don't set it.
            return;
        }

        // Formats with the dateFormat field. For example, year 1990, month 4, day 9 becomes
        // "1990-05-09".
        String dateString = dateFormat.format(date);
        binding.birthDateEditText.setText(dateString);
    }

    /**
     * Opens the birth-date picker, starting on the date already in the field when it parses.
     */
    public void showDatePicker() {
        if (binding == null) {
            return;
        }
        // Empty text leaves the picker at its previous date.
        if (!binding.birthDateEditText.getText().toString().equals("")) {
            try {
                Date date = dateFormat.parse(binding.birthDateEditText.getText().toString());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // A text that does not parse is logged, and the picker opens on its previous date.
                datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        datePicker.show();
    }

    /**
     * Upper-cases only the first character in the default locale and leaves the rest alone. "anna"
     * becomes "Anna", "mcKay" becomes "McKay", and null or "" is returned unchanged.
     */
    public String capitalizeFirst(String value) {
        if (value == null || value.length() == 0) {
            return value;
        }
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    /**
     * Second step of the chain. It uploads the picked photo when there is a session, a bitmap and
     * photoSelected. Every path, success or failure, dismisses the dialog and continues to
     * loadChallenges.
     */
    private void uploadPhoto() {
        if (binding == null) {
            return;
        }

        final Context context = getContext();
        if (context == null) {
            return;
        }

        String sessionId = RestSingleton.getInstance(context).sessionId;
        Bitmap photoBitmap = getPhotoBitmap();
        // All three conditions are required. If any is missing, the else branch skips the upload
        // but still finishes registration.
        if (!sessionId.equals("") && photoBitmap != null && photoSelected) {

            final MainActivity activity = (MainActivity) getActivity();
            if (activity == null) {
                return;
            }

            // Persists the profile and session filled in by the success handler before the upload
            // starts.
            RestSingleton.getInstance(activity).saveSettings();

            // The bitmap is written to a file first because the multipart body is built from a
            // File.
            File photoFile = activity.saveBitmapToFile(photoBitmap);
            if (photoFile == null) {
                // As a failed upload: the dialog closes and registration still completes.
                progressDialog.dismiss();
                loadChallenges();
                return;
            }
            // The session id goes as its own text/plain part next to the image part.
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("text/plain"),
                            sessionId
                    );
            RequestBody fileRequest = RequestBody.create(MediaType.parse("image/*"), photoFile);

            // The form field name "file" and the file name are taken from the saved file.
            MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", photoFile.getName(), fileRequest);
            RestSingleton.getInstance(activity).api.uploadUserImage(requestFile, fileBody).enqueue(new Callback<GenericDataResponse<ImageUploadResponseData>>() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (binding == null) {
                        return;
                    }
                    final Activity activity = (MainActivity) getActivity();
                    if (activity == null) {
                        return;
                    }
                    if (activity.isDestroyed() || activity.isFinishing())
                        return;

                    // Dismissed before the result check, because loadChallenges shows its own
                    // dialog next.
                    progressDialog.dismiss();

                    GenericDataResponse data = (GenericDataResponse) response.body();
                    if (response.isSuccessful() && data != null) {
                        // Only a successful upload stores the returned filename as imageUrl. Other
                        // results still continue to loadChallenges with the old image URL.
                        if (data.result.equals("success")) {
                            Log.d("RegisterFragment", ((ImageUploadResponseData) data.data).filename);

                            Context context = getContext();
                            if (context == null) {
                                return;
                            }

                            RestSingleton.getInstance(context).imageUrl = ((ImageUploadResponseData) data.data).filename;
                            RestSingleton.getInstance(context).saveSettings();
                        }
                    }

                    // Runs on both success and error responses, so registration finishes even
                    // without a photo.
                    loadChallenges();
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (binding == null) {
                        return;
                    }
                    final Activity activity = (MainActivity) getActivity();
                    if (activity == null) {
                        return;
                    }
                    if (activity.isDestroyed() || activity.isFinishing())
                        return;

                    progressDialog.dismiss();
                    t.printStackTrace();

                    loadChallenges();
                }
            });
        } else {
            // No upload was needed. After the lifecycle checks, the dialog is closed and the chain
            // moves on.
            final Activity activity = (MainActivity) getActivity();
            if (activity == null) {
                return;
            }
            if (activity.isDestroyed() || activity.isFinishing())
                return;

            progressDialog.dismiss();

            loadChallenges();
        }
    }

    /**
     * Returns the bitmap behind photoImageView, or null when the view has no drawable or a
     * drawable of another class.
     */
    private Bitmap getPhotoBitmap() {
        if (binding.photoImageView.getDrawable() == null) {
            return null;
        }
        // The instanceof test also means the cast below cannot fail. After it, the null check on
        // the cast result is always false.
        if (!(binding.photoImageView.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        BitmapDrawable originalBitmap = (BitmapDrawable) binding.photoImageView.getDrawable();

        if (originalBitmap == null) {
            return null;
        }
        return originalBitmap.getBitmap();
    }

    /**
     * Last network step. It fetches the competitions for the user, stores each one with a "city"
     * or "intermunicipal" city type as the main city or district challenge, and posts
     * leaveRegistration to the UI thread.
     */
    private void loadChallenges() {
        if (binding == null) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }

        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        // A fresh dialog after uploadPhoto dismissed the previous one. The posted runnables below
        // dismiss it.
        progressDialog = ProgressDialog.show(context, Tr.getString(2131886787), Tr.getString(2131886327), true, false);

        String userId = RestSingleton.getInstance(context).userId;

        java.util.Date date = Calendar.getInstance().getTime();

        // The filter asks for competitions whose city type equals "city" and whose display-until
        // value equals the current moment.
        StringFilter sportsString = StringFilter.builder()
                .equalTo("city")
                .build();
        DateTimeFilter sportsDate = DateTimeFilter.builder()
                .equalTo(date)
                .build();
        CompetitionFilter filter = CompetitionFilter.newBuilder()
                .cityType(sportsString)
                .setIsDisplayedUntil(sportsDate)
                .build();

        // Both the user id and the filter are passed as optional GraphQL inputs.
        ApolloCall call = RestSingleton.getInstance(activity).apolloClient.query(
                new CompetitionsQuery(Input.optional(userId), Input.optional(filter))
        );
        // The UI parts of these callbacks are wrapped in runOnUiThread before touching dialogs or
        // views.
        call.enqueue(new ApolloCall.Callback() {
            @Override
            public void onFailure(ApolloException e) {
                // A failed query still finishes registration. Only the challenge data is missing.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) {
                            return;
                        }
                        final Activity activity = (MainActivity) getActivity();
                        if (activity == null) {
                            return;
                        }
                        if (activity.isDestroyed() || activity.isFinishing())
                            return;

                        progressDialog.dismiss();

                        leaveRegistration();
                    }
                });
            }

            @Override
            public void onResponse(com.apollographql.apollo.api.Response response) {
                if (binding == null) {
                    return;
                }
                if (activity == null) {
                    return;
                }
                // The typed payload, or null when the response holds no data.
                CompetitionsQuery.Data data = (CompetitionsQuery.Data) response.getData();

                // A null payload ends this callback without dismissing or leaving.
                if (data == null) {
                    return;
                }

                // With no competitions, nothing is stored and this callback posts nothing.
                if (data.getAllCompetitions().getNodes().size() > 0) {
                    ArrayList<CompetitionsQuery.Competition> challenges = new ArrayList<>(data.getAllCompetitions().getNodes());
                    for (CompetitionsQuery.Competition item : challenges) {

                        // Maps each GraphQL competition onto the app's Challenge model. Dates
                        // become strings through String.valueOf.
                        final Challenge challenge = new Challenge();
                        challenge.challengeId = String.valueOf(item.getId());
                        challenge.title = item.getName();
                        challenge.beginDate = String.valueOf(item.getStart());
                        challenge.endDate = String.valueOf(item.getEnd());
                        challenge.type = item.getType();
                        challenge.typeName = item.getType();
                        challenge.mode = item.getKind();
                        challenge.joinBeginDate = String.valueOf(item.getStartSignUp());
                        challenge.joinEndDate = String.valueOf(item.getEndSignUp());
                        challenge.terms = item.getStatueLink();
                        // The query's city type is copied only when present. Otherwise the value
                        // set by Challenge's own constructor is kept.
                        if (item.getCityType() != null) {
                            challenge.cityType = item.getCityType();
                        }

                        // Expects a timestamp like "2020-05-01T10:00:00+0000". Text in any other
                        // shape throws, is logged, and leaves daysToFinish unset.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Utils.getLocale(activity));
                        try {
                            Date today = new Date();
                            Date endDate = dateFormat.parse(challenge.endDate);

                            // The whole-day difference is computed with long division before the
                            // float cast, so any partial day is dropped. For example, 302400000
                            // ms, which is 3.5 days, gives "3", and an end 1.5 days in the past
                            // gives "-1".
                            String minutes = java.text.MessageFormat.format("{0,number,#}", (float) ((endDate.getTime() - today.getTime()) / 86400000)); // Ilosc dni

                            challenge.daysToFinish = minutes;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Each sport id is read through String.valueOf and Integer.valueOf into an
                        // int, together with its name.
                        challenge.sports = new ArrayList<>();
                        for (int x = 0; x < item.getSports().getNodes().size(); x++) {
                            Sport sport = new Sport();
                            sport.id = Integer.valueOf(String.valueOf(item.getSports().getNodes().get(x).getActivitiesSportBySportId().getId()));
                            sport.name = item.getSports().getNodes().get(x).getActivitiesSportBySportId().getName();

                            challenge.sports.add(sport);
                        }

                        // A non-empty joined list means the user takes part. A second query then
                        // fetches the user's ranking in this competition.
                        if (item.getUserJoinedCompetitions().getNodes().size() > 0) {
                            challenge.alreadyInChallenge = true;

                            // Filtered by this challenge's id and the current user.
                            ApolloCall distanceCall = RestSingleton.getInstance(activity).apolloClient.query(
                                    new UserDistanceQuery(Input.optional(challenge.challengeId), Input.optional(userId))
                            );
                            distanceCall.enqueue(new ApolloCall.Callback() {
                                @Override
                                public void onFailure(ApolloException e) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (binding == null) {
                                                return;
                                            }
                                            final Activity activity = (MainActivity) getActivity();
                                            if (activity == null) {
                                                return;
                                            }
                                            if (activity.isDestroyed() || activity.isFinishing())
                                                return;

                                            progressDialog.dismiss();

                                            leaveRegistration();
                                        }
                                    });
                                }

                                @Override
                                public void onResponse(com.apollographql.apollo.api.Response response) {
                                    // When several rank nodes have a distance, the last one read
                                    // sets placeInRanking.
                                    UserDistanceQuery.Data data = (UserDistanceQuery.Data) response.getData();

                                    if (data == null) {
                                        return;
                                    }

                                    if (data.getAllRankByCompetitions() != null && data.getAllRankByCompetitions().getNodes().size() > 0) {
                                        for (UserDistanceQuery.Node node : data.getAllRankByCompetitions().getNodes()) {
                                            if (node.getDistance() != null) {
                                                String rank = String.valueOf(node.getRank());
                                                challenge.placeInRanking = Integer.valueOf(rank);
                                            }
                                        }
                                    }

                                    // Stores the challenge again once its rank is known, using the
                                    // same city-type rule as the loop below.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only "city" and "intermunicipal" are stored. Any
                                            // other type returns without saving.
                                            if (challenge.cityType.equals("city")) {
                                                RestSingleton.getInstance(activity).mainCityChallenge = challenge;
                                            } else if (challenge.cityType.equals("intermunicipal")) {
                                                RestSingleton.getInstance(activity).mainDistrictChallenge = challenge;
                                            } else {
                                                return;
                                            }
                                            RestSingleton.getInstance(activity).saveSettings();
                                        }
                                    });

                                }
                            });

                        }

                        // Each stored challenge replaces the previous one of the same type, so the
                        // last competition of each type in the response wins.
                        if (challenge.cityType.equals("city")) {
                            RestSingleton.getInstance(activity).mainCityChallenge = challenge;
                        } else if (challenge.cityType.equals("intermunicipal")) {
                            RestSingleton.getInstance(activity).mainDistrictChallenge = challenge;
                        } else {
                            // Competitions of any other city type are skipped and not saved.
                            continue;
                        }
                        RestSingleton.getInstance(activity).saveSettings();
                    }

                    // Posted once the loop has finished, so the dialog closes and registration
                    // ends after the challenges are stored.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null) {
                                return;
                            }
                            final Activity activity = (MainActivity) getActivity();
                            if (activity == null) {
                                return;
                            }
                            if (activity.isDestroyed() || activity.isFinishing())
                                return;

                            progressDialog.dismiss();

                            leaveRegistration();
                        }
                    });

                }
            }
        });

        // Posted right after the query is enqueued, without waiting for its callbacks. Whichever
        // runnable reaches leaveRegistration first sets registrationDone, and any later one
        // returns there.
        if (!registrationDone) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) {
                        return;
                    }
                    final Activity activity = (MainActivity) getActivity();
                    if (activity == null) {
                        return;
                    }
                    if (activity.isDestroyed() || activity.isFinishing())
                        return;

                    progressDialog.dismiss();

                    leaveRegistration();
                }
            });
        }
    }
}
