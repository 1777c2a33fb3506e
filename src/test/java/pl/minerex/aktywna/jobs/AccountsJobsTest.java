package pl.minerex.aktywna.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.fragments.ActivityFragment;
import pl.minerex.aktywna.fragments.AddCityFragment;
import pl.minerex.aktywna.fragments.CalendarFragment;
import pl.minerex.aktywna.fragments.ChangePasswordFragment;
import pl.minerex.aktywna.fragments.LoginFragment;
import pl.minerex.aktywna.fragments.RegisterFragment;
import pl.minerex.aktywna.models.BannerDetails;
import pl.minerex.aktywna.rest.RestSingleton;
import pl.minerex.aktywna.stubserver.Store;

/** Jobs 2-13 of analysis/jobs.md: log in, social log-in, password reset, banner, register, profile, password, delete, restore, log out. */
public class AccountsJobsTest extends AppTestBase {

    /**
     * AppTestBase's set-up does not reset the Facebook token or the Google sign-in, so each test
     * signs them out here; the activity check covers tests that failed before startApp.
     */
    @After
    public void signOutStandIns() {
        AccessToken.setCurrentAccessToken(null);
        if (activity != null) {
            GoogleSignIn.getClient(activity, null).signOut();
        }
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    /** A view of the fragment's view binding, by its field name. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V view(Fragment fragment, String name) throws Exception {
        // Reads the private binding field from the fragment's own class only (unlike
        // AppTestBase.field, there is no superclass search), then reads the named view as a public
        // field of the binding.
        Field b = fragment.getClass().getDeclaredField("binding");
        b.setAccessible(true);
        Object binding = b.get(fragment);
        return (V) binding.getClass().getField(name).get(binding);
    }

    private void type(Fragment fragment, String field, String text) throws Exception {
        EditText edit = view(fragment, field);
        // Sets the text directly, with no key events or focus; no settle follows, so the next tap
        // is what runs the main looper.
        edit.setText(text);
    }

    private void tap(Fragment fragment, String field) throws Exception {
        // Goes through AppTestBase.click, so the tap lands only if the view has a size and is on
        // top at its centre, and the looper settles afterwards.
        click(view(fragment, field));
    }

    private static String message(AlertDialog dialog) {
        // String.valueOf turns a dialog with no message into the text null instead of failing.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    private static AlertDialog latestDialog() {
        // The most recently shown AlertDialog, whichever screen showed it; the isShowing check
        // keeps a dismissed one from being taken for a new answer.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void press(AlertDialog dialog, int button) {
        click(dialog.getButton(button));
    }

    private JsonObject user(String login) {
        return server.getStore().find("AccountsUsers", "username", login);
    }

    private RestSingleton rest() {
        return RestSingleton.getInstance(activity);
    }

    /** Starts the app with the user's stored log-in and opens the profile form from the drawer. */
    private Fragment openProfile(String login, String password) throws Exception {
        storeLogin(login, password);
        startApp();
        openDrawerItem(R.id.nav_profile);
        return currentFragment();
    }

    private void clickRow(RecyclerView list, int position) {
        // Taps the row's container view, not the row itself; a view holder exists only for rows
        // the list has laid out, such as positions 0 and 1 here.
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container));
    }

    // ---- #2 log in -----------------------------------------------------------------------------------------

    @Test
    public void logInWithEmailAndPasswordEntersTheApp() throws Exception {
        // No log-in is stored, so start-up stops at the login screen.
        startApp();
        Fragment login = currentFragment();
        assertTrue(login instanceof LoginFragment);

        // The first field takes an e-mail here, while the stored log-ins elsewhere use the
        // username, so both identify anna.
        type(login, "firstEditText", "anna.nowak@example.com");
        type(login, "secondEditText", "anna123");
        tap(login, "thirdButton");

        assertTrue(currentFragment() instanceof ActivityFragment);
        assertEquals("Anna", rest().firstName);
        assertEquals("1", rest().userId);
        // The app's session has to exist on the server and belong to user 1, not just be some
        // non-empty id.
        JsonObject session = server.getStore().find("Sessions", "sessionId", rest().sessionId);
        assertEquals("1", Store.str(session, "userId"));
        // kept for the next start
        assertEquals("anna.nowak@example.com", context().getSharedPreferences("settings", 0).getString("login", ""));
    }

    @Test
    public void logInRefusalsEmptyFieldsAndWrongPassword() throws Exception {
        startApp();
        Fragment login = currentFragment();
        // Request count before the tap; if it is unchanged afterwards, the empty fields were
        // refused on the device without any call.
        int requests = server.getRequestCount();
        type(login, "firstEditText", "");
        type(login, "secondEditText", "");
        tap(login, "thirdButton");
        assertEquals(requests, server.getRequestCount());
        assertNotNull(((EditText) view(login, "firstEditText")).getError());
        assertNotNull(((EditText) view(login, "secondEditText")).getError());

        type(login, "firstEditText", "anna");
        type(login, "secondEditText", "bad-password");
        tap(login, "thirdButton");
        AlertDialog refusal = latestDialog();
        assertTrue(message(refusal), message(refusal).contains("Wrong login or password."));
        press(refusal, DialogInterface.BUTTON_POSITIVE);
        assertTrue(currentFragment() instanceof LoginFragment);
        // An empty sessionId means the refused log-in left no session behind.
        assertTrue(rest().sessionId.isEmpty());
    }

    // ---- #7 register -------------------------------------------------------------------------------------

    /** Fills the registration form of a new user "marek", with Szubin picked in the city picker and sport 2. */
    private Fragment fillRegistration(String login) throws Exception {
        startApp();
        // On the login screen, secondTextView opens the registration form.
        tap(currentFragment(), "secondTextView");
        Fragment form = currentFragment();
        assertTrue(form instanceof RegisterFragment);
        // The first name is typed in lower case; the register test expects Marek in the store, so
        // the app capitalises it before sending.
        type(form, "firstNameEditText", "marek");
        type(form, "lastNameEditText", "Wójcik");
        type(form, "loginEditText", login);
        type(form, "emailEditText", "marek.wojcik@example.com");
        type(form, "passwordEditText", "marek123");
        type(form, "repeatPasswordEditText", "marek123");
        type(form, "heightEditText", "181");
        type(form, "weightEditText", "79");

        tap(form, "cityTextView");
        Fragment picker = currentFragment();
        assertTrue(picker instanceof AddCityFragment);
        // A partial, lower-case query; the assertion below requires the stub's city list to give
        // exactly one match, Szubin.
        type(picker, "cityInput", "szub");
        // Typing does not settle by itself, so this lets the search call reach the server and its
        // answer fill the list.
        settle();
        RecyclerView cities = view(picker, "recyclerView");
        assertEquals(1, cities.getAdapter().getItemCount());
        clickRow(cities, 0);
        // Lets the picker's return to the form finish before the fragment is checked.
        settle();
        assertTrue(currentFragment() instanceof RegisterFragment);
        assertEquals("Szubin", ((TextView) view(form, "cityTextView")).getText().toString());

        tap(form, "firstConsentCheckBox");
        tap(form, "secondConsentCheckBox");
        // Row 1 is the second sport, which the register test finds stored as preferredSports
        // ["2"].
        clickRow(view(form, "sportsRecyclerView"), 1);
        return form;
    }

    @Test
    public void registerWithCityPickerStoresTheUserWhoIsThenLoggedIn() throws Exception {
        Fragment form = fillRegistration("marek");
        assertFalse(visibleTexts().contains("Tekst"));
        // The first gender button is female: after the tap it takes gender_selected and the male
        // button gray_dark, and the user is stored with sex 0.
        tap(form, "firstGenderButton");
        Button female = view(form, "firstGenderButton");
        Button male = view(form, "secondGenderButton");
        assertEquals(context().getColor(R.color.gender_selected), ((ColorDrawable) female.getBackground()).getColor());
        assertEquals(context().getColor(R.color.gray_dark), ((ColorDrawable) male.getBackground()).getColor());
        tap(form, "firstButton");

        JsonObject marek = user("marek");
        assertNotNull(marek);
        assertEquals("Marek", Store.str(marek, "firstName"));
        assertEquals("0", Store.str(marek, "sex"));
        assertEquals("marek123", Store.str(marek, "password"));
        // cityId 2 is the Szubin row picked in fillRegistration.
        assertEquals("2", Store.str(marek, "cityId"));
        assertEquals("[\"2\"]", marek.get("preferredSports").toString());
        assertEquals("181", Store.str(marek, "height"));
        assertEquals(Store.str(marek, "id"), rest().userId);
        assertNotNull(server.getStore().find("Sessions", "sessionId", rest().sessionId));
        assertTrue(currentFragment() instanceof ActivityFragment);
        // These drawer items are visible for the new user straight after registration, with no
        // fresh start.
        for (int id : new int[] {R.id.nav_bicycle_stations, R.id.nav_calendar, R.id.nav_our_events, R.id.nav_active_places}) {
            assertTrue(activity.binding.navigationView.getMenu().findItem(id).isVisible());
        }
        openDrawerItem(R.id.nav_calendar); // the new user's drawer shows it at once
        assertTrue(currentFragment() instanceof CalendarFragment);

        // the next start logs in with what the registration stored
        startApp();
        // The second startApp logs in with the login and password the registration stored, and
        // gets the same user id back.
        assertEquals(Store.str(marek, "id"), rest().userId);
        assertEquals("Marek", rest().firstName);
    }

    @Test
    public void registerRefusalsEmptyFieldMismatchedPasswordsTakenLogin() throws Exception {
        // The login jan already exists in the stub data, and only the server can tell that.
        Fragment form = fillRegistration("jan");
        // Row count before the attempts; if it is unchanged at the end, the taken login added no
        // user.
        int users = server.getStore().table("AccountsUsers").size();
        type(form, "firstNameEditText", "");
        type(form, "repeatPasswordEditText", "other");
        // Taken after the field edits: a tap with an empty first name and mismatched passwords
        // must send nothing.
        int requests = server.getRequestCount();
        tap(form, "firstButton");
        assertEquals(requests, server.getRequestCount());
        assertNotNull(((EditText) view(form, "firstNameEditText")).getError());
        assertNotNull(((EditText) view(form, "repeatPasswordEditText")).getError());

        type(form, "firstNameEditText", "Marek");
        type(form, "repeatPasswordEditText", "marek123");
        // Every field is now valid, so only the server's answer about the login can stop the form.
        tap(form, "firstButton");
        AlertDialog refusal = latestDialog();
        assertTrue(message(refusal), message(refusal).contains("This login is taken."));
        assertEquals(users, server.getStore().table("AccountsUsers").size());
        assertTrue(currentFragment() instanceof RegisterFragment);
    }

    /** On a small screen (320 x 470 dp) every field of the form can still be brought into view and filled. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void registerFormFieldsReachableOnASmallScreen() throws Exception {
        startApp();
        tap(currentFragment(), "secondTextView");
        Fragment form = currentFragment();
        for (String field : new String[] {"firstNameEditText", "lastNameEditText", "loginEditText", "emailEditText", "passwordEditText", "repeatPasswordEditText", "heightEditText", "weightEditText"}) {
            EditText edit = view(form, field);
            // The same scroll AppTestBase.click does; getGlobalVisibleRect returns false when no
            // part of the field can be seen, for example below the 470 dp height.
            edit.requestRectangleOnScreen(new Rect(0, 0, edit.getWidth(), edit.getHeight()), true);
            assertTrue(field, edit.getGlobalVisibleRect(new Rect()));
        }
    }

    // ---- #8 edit profile ---------------------------------------------------------------------------------

    @Test
    public void editProfileFromDrawerSavesIt() throws Exception {
        // The profile form is the same RegisterFragment used to register, filled with the user's
        // stored data.
        Fragment form = openProfile("anna", "anna123");
        assertTrue(form instanceof RegisterFragment);
        assertEquals("Nowak", ((EditText) view(form, "lastNameEditText")).getText().toString());

        // kowalska is typed in lower case and stored as Kowalska, the same capitalising as at
        // registration.
        type(form, "lastNameEditText", "kowalska");
        type(form, "weightEditText", "58");
        tap(form, "firstButton");

        JsonObject anna = user("anna");
        assertEquals("Kowalska", Store.str(anna, "lastName"));
        assertEquals("58", Store.str(anna, "weight"));
        // RestSingleton's copy of the name is updated too, not only the server row.
        assertEquals("Kowalska", rest().lastName);
        AlertDialog saved = latestDialog();
        assertEquals(context().getString(R.string.profile_saved_message), message(saved));
        // Counts the showing AlertDialogs with this message among all dialogs shown during the
        // test.
        long shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing() && message((AlertDialog) d).equals(message(saved))).count();
        assertEquals(1, shown); // the confirmation once, not again from the challenge query
        press(saved, DialogInterface.BUTTON_POSITIVE);
        assertTrue(currentFragment() instanceof ActivityFragment);
    }

    @Test
    public void privateProfileIsFilledAndSavedWithTheUsersOwnNames() throws Exception {
        // Saved with no edits, the last name sent back must be jan's own, Kowalski, not an empty
        // or other value.
        Fragment form = openProfile("jan", "jan123");
        assertEquals("Kowalski", ((EditText) view(form, "lastNameEditText")).getText().toString());
        tap(form, "firstButton");
        assertEquals("Kowalski", Store.str(user("jan"), "lastName"));
    }

    // ---- #10 change password -----------------------------------------------------------------------------

    @Test
    public void changePasswordNeedsTheOldOneAndAMatchingRepeat() throws Exception {
        tap(openProfile("anna", "anna123"), "changePasswordButton");
        Fragment change = currentFragment();
        assertTrue(change instanceof ChangePasswordFragment);

        // First attempt: the current password is right but the repeat differs from the new one, so
        // nothing is sent and the repeat field shows an error.
        type(change, "passwordEdit", "anna123");
        type(change, "newPasswordEdit", "nowe-haslo");
        type(change, "confirmPasswordEdit", "inne-haslo");
        int requests = server.getRequestCount();
        tap(change, "submitButton");
        assertEquals(requests, server.getRequestCount());
        assertNotNull(((EditText) view(change, "confirmPasswordEdit")).getError());

        // Second attempt: the new passwords match but the current one is wrong, which only the
        // server can refuse; the stored password stays anna123.
        type(change, "passwordEdit", "zle-haslo");
        type(change, "confirmPasswordEdit", "nowe-haslo");
        tap(change, "submitButton");
        AlertDialog refusal = latestDialog();
        assertTrue(message(refusal), message(refusal).contains("The current password is wrong."));
        press(refusal, DialogInterface.BUTTON_POSITIVE);
        assertEquals("anna123", Store.str(user("anna"), "password"));

        // Third attempt, with everything right: both the server and RestSingleton then hold the
        // new password.
        type(change, "passwordEdit", "anna123");
        tap(change, "submitButton");
        assertEquals("nowe-haslo", Store.str(user("anna"), "password"));
        assertEquals("nowe-haslo", rest().password);
        AlertDialog done = latestDialog();
        assertEquals(context().getString(R.string.your_password_has_been_changed), message(done));
    }

    // ---- #3 Facebook, #4 Google ----------------------------------------------------------------------------

    @Test
    public void facebookLogInCreatesTheUserAndAsksToCompleteTheProfile() throws Exception {
        startApp();
        tap(currentFragment(), "firstButton");
        LoginManager.getInstance().failLogin("denied");
        settle();
        press(latestDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(currentFragment() instanceof LoginFragment);
        assertNull(server.getStore().find("AccountsUsers", "facebookId", "fb-1001"));

        tap(currentFragment(), "firstButton");
        // completeLogin gives the app a token for fb-1001; the profile request that follows stays
        // pending until respond answers it.
        LoginManager.getInstance().completeLogin(new AccessToken("fb-token", "fb-app", "fb-1001", Arrays.asList("email", "public_profile")));
        GraphRequest me = GraphRequest.getPendingRequests().get(0);
        me.respond(new JSONObject("{\"id\":\"fb-1001\",\"first_name\":\"Kasia\",\"last_name\":\"Lis\",\"email\":\"kasia.lis@example.com\"}"));
        // Lets the calls that follow the Graph answer run to the end.
        settle();

        JsonObject kasia = server.getStore().find("AccountsUsers", "facebookId", "fb-1001");
        assertNotNull(kasia);
        // The new user is logged in at once, and the form asks for the profile to be completed,
        // with the Facebook name and e-mail already filled.
        assertEquals(Store.str(kasia, "id"), rest().userId);
        Fragment form = currentFragment();
        assertTrue(form instanceof RegisterFragment);
        assertEquals("Kasia", ((EditText) view(form, "firstNameEditText")).getText().toString());
        assertEquals("kasia.lis@example.com", ((EditText) view(form, "emailEditText")).getText().toString());

        // #8, completing the profile
        tap(form, "firstConsentCheckBox");
        tap(form, "secondConsentCheckBox");
        // Row 0 is the first sport, stored as preferredSports ["1"].
        clickRow(view(form, "sportsRecyclerView"), 0);
        tap(form, "firstButton");
        assertEquals("Lis", Store.str(kasia, "lastName"));
        assertEquals("kasia.lis@example.com", Store.str(kasia, "email"));
        assertEquals("[\"1\"]", kasia.get("preferredSports").toString());
    }

    @Test
    public void googleLogInOfALinkedAccountEntersTheAppACancelledOneDoesNot() throws Exception {
        // Links jan's row to the Google id g-2002 before start-up, so the sign-in below finds an
        // existing account.
        user("jan").addProperty("googleId", "g-2002");
        startApp();
        tap(currentFragment(), "secondButton");
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        int requests = server.getRequestCount();
        // A cancelled sign-in: the dialog's message holds 12501, and no request goes to the
        // server.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, GoogleSignIn.cancelSignIn());
        settle();
        AlertDialog failed = latestDialog();
        assertTrue(message(failed), message(failed).contains("(12501)"));
        press(failed, DialogInterface.BUTTON_POSITIVE);
        assertEquals(requests, server.getRequestCount());
        assertTrue(currentFragment() instanceof LoginFragment);

        tap(currentFragment(), "secondButton");
        signIn = shadowOf(activity).getNextStartedActivityForResult();
        // RESULT_OK, carrying the account g-2002 with jan's e-mail and names.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                GoogleSignIn.completeSignIn(new GoogleSignInAccount("g-2002", "jan.kowalski@example.com", "Jan Kowalski", "Jan", "Kowalski")));
        settle();

        assertEquals("2", rest().userId);
        assertEquals("2", Store.str(server.getStore().find("Sessions", "sessionId", rest().sessionId), "userId"));
        // Exactly one user has g-2002, so the linked account was used and no second one was
        // created.
        assertEquals(1, server.getStore().where("AccountsUsers", "googleId", "g-2002").size());
    }

    // ---- #5 password reset, #6 banner ----------------------------------------------------------------------

    private static EditText findEdit(View view) {
        // Depth-first search for the first EditText under the view; it is used for the single
        // input a dialog holds.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private AlertDialog askReset(String email) throws Exception {
        // On the login screen, thirdTextView opens a dialog with one e-mail field.
        tap(currentFragment(), "thirdTextView");
        AlertDialog ask = latestDialog();
        findEdit(ask.getWindow().getDecorView()).setText(email);
        press(ask, DialogInterface.BUTTON_POSITIVE);
        // The dialog the app shows after the answer, whether success or refusal.
        return latestDialog();
    }

    @Test
    public void passwordResetAnswersOnlyForAKnownEmail() throws Exception {
        startApp();
        AlertDialog sent = askReset("jan.kowalski@example.com");
        assertEquals(context().getString(R.string.password_reset_sent), message(sent));
        // The reset row belongs to user 2, jan, whose e-mail was entered.
        assertEquals("2", Store.str(server.getStore().table("PasswordResets").get(0), "userId"));
        press(sent, DialogInterface.BUTTON_POSITIVE);

        AlertDialog refusal = askReset("nobody@example.com");
        assertTrue(message(refusal), message(refusal).contains("No account has this e-mail address."));
        // Still one row: the unknown e-mail added no reset.
        assertEquals(1, server.getStore().table("PasswordResets").size());
    }

    @Test
    public void bannerClickOpensTheLinkAndIsReported() throws Exception {
        startApp();
        Fragment login = currentFragment();
        // No code loads or shows the login banner; it is given and shown here as a loaded banner would be.
        BannerDetails banner = new BannerDetails();
        banner.url = "https://example.org/promo";
        Field field = LoginFragment.class.getDeclaredField("banner");
        field.setAccessible(true);
        field.set(login, banner);
        // The image is made visible by hand, and settle lays it out so that it has a size to tap.
        view(login, "secondImageView").setVisibility(View.VISIBLE);
        settle();
        tap(login, "secondImageView");

        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/promo", link.getDataString());
        // Besides the browser intent, the click reaches the server as one BannerClicks row.
        assertEquals(1, server.getStore().table("BannerClicks").size());
    }

    // ---- #9 profile photo ----------------------------------------------------------------------------------

    @Test
    public void profilePhotoPickedFromTheGalleryIsUploaded() throws Exception {
        Fragment form = openProfile("jan", "jan123");
        tap(form, "photoImageView");
        // Item 1 of the photo dialog's list is the gallery choice, which starts a chooser for a
        // result.
        click(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());

        // A 64 x 48 red PNG written to the cache folder is handed back as the gallery's pick.
        File image = new File(context().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Waits for the app to load the picked file into photoImageView as a BitmapDrawable before
        // saving.
        assertTrue(idleUntil(() -> {
            try {
                return ((ImageView) view(form, "photoImageView")).getDrawable() instanceof BitmapDrawable;
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so the reflection failure is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        }));
        tap(form, "firstButton");

        JsonObject photo = server.getStore().find("ActivitiesPhotos", "userId", "2");
        assertNotNull(photo);
        // The URL the app keeps for the profile image matches the image stored with jan's uploaded
        // photo.
        assertEquals(Store.str(photo, "image"), rest().imageUrl);
    }

    // ---- #11 delete account ----------------------------------------------------------------------------------

    @Test
    public void deleteAccountFromDrawerMarksItAndLogsOut() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        // This drawer item opens a confirmation dialog instead of a screen.
        openDrawerItem(R.id.nav_delete_account);
        AlertDialog ask = latestDialog();
        assertEquals(context().getString(R.string.delete_account_question), message(ask));
        press(ask, DialogInterface.BUTTON_POSITIVE);

        // toDelete 1 marks the account, while its row stays in the store.
        assertEquals("1", Store.str(user("anna"), "toDelete"));
        assertTrue(currentFragment() instanceof LoginFragment);
        assertTrue(rest().isNotLoggedIn());
    }

    @Test
    public void deleteFromProfileNeedsTheKeyword() throws Exception {
        Fragment form = openProfile("anna", "anna123");
        // First the wrong word usun, which leaves toDelete at 0; then the keyword from resources,
        // which marks the account.
        for (String word : new String[] {"usun", context().getString(R.string.delete_account_keyword)}) {
            tap(form, "deleteAccountButton");
            AlertDialog ask = latestDialog();
            findEdit(ask.getWindow().getDecorView()).setText(word);
            press(ask, DialogInterface.BUTTON_POSITIVE);
            // Checked inside the loop, right after the wrong word, because the second pass changes
            // toDelete.
            if (word.equals("usun")) {
                assertEquals("0", Store.str(user("anna"), "toDelete"));
            }
        }
        assertEquals("1", Store.str(user("anna"), "toDelete"));
        AlertDialog done = latestDialog();
        assertEquals(context().getString(R.string.account_delete_done_message), message(done));
        press(done, DialogInterface.BUTTON_POSITIVE);
        assertTrue(currentFragment() instanceof LoginFragment);
    }

    // ---- #12 restore, #13 log out --------------------------------------------------------------------------

    @Test
    public void accountMarkedForDeletionIsRestoredAtLogin() throws Exception {
        // piotr's account is already marked for deletion in the stub data, so start-up asks
        // whether to restore it.
        storeLogin("piotr", "piotr123");
        startApp();
        AlertDialog ask = latestDialog();
        assertEquals(context().getString(R.string.account_marked_to_delete), message(ask));
        // The positive button restores the account: toDelete goes back to 0 and start-up
        // continues.
        press(ask, DialogInterface.BUTTON_POSITIVE);

        assertEquals("0", Store.str(user("piotr"), "toDelete"));
        AlertDialog restored = latestDialog();
        assertEquals(context().getString(R.string.account_restored), message(restored));
        press(restored, DialogInterface.BUTTON_POSITIVE);
        // start-up goes on: piotr is logged in (his survey is shown first)
        assertEquals("4", rest().userId);
        assertEquals("Piotr", rest().firstName);
    }

    @Test
    public void logOutClearsTheStoredLoginAndShowsLogin() throws Exception {
        storeLogin("piotr", "piotr123");
        startApp();
        // The negative button declines the restore: the account stays marked, the stored password
        // is cleared and the app is logged out.
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);

        assertTrue(currentFragment() instanceof LoginFragment);
        assertEquals("1", Store.str(user("piotr"), "toDelete"));
        // getString's default is also empty, so both a removed key and an emptied one pass.
        assertEquals("", context().getSharedPreferences("settings", 0).getString("password", ""));
        assertTrue(rest().isNotLoggedIn());
        assertNull(AccessToken.getCurrentAccessToken());
    }
}
