/*
 * Holds the app's process-wide state and network clients in one lazily created object. The
 * constructor builds three Retrofit services over OkHttp and an Apollo GraphQL client.
 * loadSettings fills the public fields from the "settings" SharedPreferences, and saveSettings
 * writes them back, so a field changed in memory survives a restart only once saveSettings has
 * run. The other helpers work from those fields: city and sport lookups scan the loaded lists, ad
 * display fetches through api and reports views and clicks, geofences come from controlPoints, and
 * Realm helpers cache activity histories.
 */
package pl.minerex.aktywna.rest;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.http.ApolloHttpCache;
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.LayoutInterstitialBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Ad;
import pl.minerex.aktywna.models.CachedActivityHistory;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.models.CityGameControlPoint;
import pl.minerex.aktywna.models.DebugLogParent;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.models.HistoryPoint;
import pl.minerex.aktywna.models.LocationData;
import pl.minerex.aktywna.models.PushNotification;
import pl.minerex.aktywna.models.RealmLocation;
import pl.minerex.aktywna.models.Route;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.models.Weather;
import pl.minerex.aktywna.other.GeofenceBroadcastReceiver;
import pl.minerex.aktywna.other.NullOnEmptyConverterFactory;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestSingleton {
    /**
     * Taken from context.getApplicationContext() in the constructor, so the static instance holds
     * the application context rather than whichever activity or service first called getInstance.
     */
    private final Context appContext;
    private static RestSingleton instance;
    /**
     * Backed by langOkHttpClient, so every call through it passes LanguageInterceptor and carries
     * the current language code in its query string and, for JSON or form bodies, in the body too.
     */
    public RestService api;
    /**
     * Same RestService interface as api, but over plainOkHttpClient and a different base URL, so
     * its requests get no lang parameter.
     */
    public RestService apiHttp;
    public RestServiceWeather weatherApi;
    /**
     * Built with a disk HTTP cache under the cache directory; clearCache deletes that directory's
     * files along with the rest of the cache folder.
     */
    public ApolloClient apolloClient;

    /**
     * The first call creates the instance from its context; every later call returns that same
     * object and ignores the context it is given.
     */
    public static RestSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new RestSingleton(context);
        }

        return instance;
    }

    /** REST, GraphQL, weather and media URLs go to the server named by the system property aktywna.server (e.g. http://127.0.0.1:8080) when it is set. */
    public static String serverUrl(String url) {
        // Reading the property on every call lets it be set before or after the instance is built,
        // as long as that happens before the constructor runs for the URLs fixed there.
        String server = System.getProperty("aktywna.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }


    public String registrationId;
    public String userId;
    public String firstName;
    public String lastName;
    public String login;
    public String email;
    public int height;
    public int weight;
    public String dateOfBirth;
    public String imageUrl;
    public boolean isMale;
    public String sessionId;
    public String password;
    /**
     * Read with a default of -1 by loadSettings, so -1 means no stored value.
     */
    public int realmObjectId;
    /**
     * Also defaults to -1 in loadSettings when nothing has been saved.
     */
    public int activityId;
    public int appPid;
    public boolean isAnonymous;
    public boolean showMyLocationToFriends;
    public boolean powerSaveOff;
    public boolean batteryOptimized;
    public boolean fineLocationGranted;
    public boolean gpsEnabled;
    public boolean isPaused;
    public boolean isSpeaking;
    public boolean showSomethingNewBell;
    public boolean lockOfflineEnd;
    public boolean fullVersion;
    /**
     * Lower-case fragments that checkCityName looks for inside a lower-cased city name; a match
     * anywhere in the name sets fullVersion.
     */
    public static final String[] cityNames = new String[]{"barcin", "białe błota", "minerex", "dąbrowa chełmińska", "dobrcz", "kcynia", "koronowo", "łabiszyn", "mrocza", "nakło nad notecią", "nowa wieś wielka", "osielsko", "pruszcz", "rojewo", "sicienko", "solec kujawski", "szubin", "żnin"};
    /** The form of formatDate's text, in the default locale; readers of a formatted date parse it with this. */
    public static final String FORMATTED_DATE_PATTERN = "dd MMMM yyyy HH:mm:ss";
    public static final String[] cityIds = new String[]{"3165", "3190", "3318", "3445", "3473", "3816", "3906", "4103", "4274", "4294", "4332", "4426", "4573", "4680", "4765", "4842", "4982", "5337"};
    public String lastArticleId;
    public boolean showChallengesAtStartup;
    public boolean sendAllLogs;
    public boolean offlineMode;

    public int unusedCount = 0;
    public int unusedIndex = 0;
    public int unusedLevel = 0;

    /**
     * Parsed from the "sports" JSON in loadSettings; activeSports and selectableSports hold clones
     * of these entries, so changing a flag on one list leaves the others alone.
     */
    public ArrayList<Sport> sports;
    public ArrayList<City> cities;
    /**
     * Its first entry is always the synthetic "all activities" sport with id 0, added by
     * loadSettings ahead of the cloned sports.
     */
    public ArrayList<Sport> selectableSports;
    public ArrayList<Sport> activeSports;
    public ArrayList<CityGame> cityGames;
    public ArrayList notificationsFromAdmin;
    public List<CityGameControlPoint> controlPoints;
    /**
     * Holds Integer values; deleteFriendRequest removes by value, not by index.
     */
    public List<Integer> pendingFriendRequests = new ArrayList<>();
    public List<String> pendingFriendIds;
    public List<CityGameControlPoint> achievedControlPoints;
    /**
     * Created on first use by removeGeofences or registerGeofences and reused after that.
     */
    private GeofencingClient geofencingClient;

    public ArrayList weathers;
    /**
     * Saved and loaded together with weathers, so the list and its timestamp always come back as a
     * pair.
     */
    public long weatherTimestamp;
    public ArrayList<Friend> tempList;
    public MarketResearchResponseData marketResearch;

    public int unreadMessages;
    public boolean pointsForPlace;
    public boolean showLoggedInMenu;
    public boolean sendNewsletterEmail;
    public int statsSportIndex;
    public int historySportIndex;
    public int recordsSportIndex;
    public boolean voiceAssistantEnabled;
    public boolean autoPauseEnabled;
    public boolean toggleSpeedEnabled;
    /**
     * Starts true, matching the default that loadSettings uses for its key.
     */
    public boolean prepareGpsBeforeStart = true;
    public Route route;
    public boolean isBusy;
    /**
     * An empty value means no city is chosen; getUserCity then returns null without trying to
     * parse it.
     */
    public String userCityId = "";
    /** True until the onboarding has been shown once. */
    public boolean isFirstRun() {
        // Negates displayedOnboarding, which loadSettings reads with a default of false, so a
        // fresh install reports true.
        return !displayedOnboarding;
    }

    /**
     * Returns an empty string rather than null when no user city can be resolved.
     */
    public String getVoivodeshipId() {
        City c = getUserCity();
        return c == null ? "" : c.voivodeship;
    }

    public City getUserCity() {
        // Checked before parsing so that an empty id returns null quietly instead of going through
        // findCityByIdString's exception path.
        if (userCityId == null || userCityId.isEmpty()) {
            return null;
        }
        // Returns null also when the id is not a number or no loaded city has that id.
        return findCityByIdString(userCityId);
    }

    public boolean isNotLoggedIn() {
        // A Facebook or Google sign-in counts as logged in even when userId is still empty; only
        // with neither does the check fall through to userId.
        if (isFacebookLogged()) {
            return false;
        }
        if (isGoogleLogged()) {
            return false;
        }
        if (userId == null) {
            return true;
        }
        return userId.equals("");
    }

    public Challenge mainCityChallenge;
    public Challenge mainDistrictChallenge;
    public String lastCityName = "";
    public String pendingMessage = "";
    public String message = "";
    /**
     * Starts empty in each process; loadSettings compares it with the current language and sets it
     * on its first run.
     */
    public String lastLanguage = "";
    public boolean displayedOnboarding;
    public long lastGpsRestartTimestamp;

    /**
     * Stored under a key suffixed with the language code, so Polish and English keep separate
     * last-update values.
     */
    public String lastUpdateSports;
    public String lastUpdateCities;
    public String getLanguageCode() {
        // Any language other than Polish maps to "en"; a German device, for example, gets "en".
        return Locale.getDefault().getLanguage().equals("pl") ? "pl" : "en";
    }
    public Locale getLocale() {
        String code = getLanguageCode();
        if (code.equals("pl")) {
            // The locale always follows getLanguageCode, so only pl-PL and en-US are ever
            // returned; setupTts uses it to pick the speech language.
            return new Locale("pl", "PL");
        } else {
            return new Locale("en", "US");
        }
    }

    /**
     * Wipes app cache and files, then clears two Realm tables. Entries whose names contain
     * "google" are kept in the cache directory, and entries whose names contain "realm" are kept
     * in the files directory, so the Realm database itself stays while its cached histories and
     * debug logs are deleted.
     */
    public static void clearCache(Context context) {
        // The shared preferences live in shared_prefs beside the files directory, named after the
        // package.
        File sharedPrefsFile = new File(context.getFilesDir().getParent() + "/shared_prefs", context.getPackageName() + "_preferences.xml");

        for (File filename : context.getCacheDir().listFiles()) {
            String filenameStr = filename.getName();
            Log.e("RestSingleton", "Cache filename: " + filenameStr + ", size = " + filename.length());
            // Files are deleted directly; a directory has its direct children deleted and is then
            // deleted itself, which File.delete does only once it is empty.
            if (!filenameStr.contains("google")) {
                if (filename.isFile()) {
                    filename.delete();
                }//Recursively delete children
                else if (filename.isDirectory()) {
                    File[] listFiles = filename.listFiles();
                    long fileSizeAll = 0;
                    for (File filenameChild : listFiles) {
                        String filenameStr2 = filenameChild.getName();
                        long fileSize = filenameChild.length();
                        fileSizeAll += fileSize;
                        Log.e("RestSingleton", "filename: " + filenameStr2 + ", size = " + fileSize + ", fileSizeAll = " + fileSizeAll);
                        filenameChild.delete();
                    }
                    filename.delete();
                }
            }
        }
        for (File filename : context.getFilesDir().listFiles()) {
            String filenameStr = filename.getName();
            Log.e("RestSingleton", "filename folder: " + filenameStr + ", size = " + filename.length());
            // Unlike the cache loop, a directory here has only its children deleted, and the
            // directory itself stays.
            if (!filename.equals(sharedPrefsFile) && !filenameStr.contains("realm")) {
                //Recursively delete children
                if (filename.isFile()) {
                    filename.delete();
                }
                else if (filename.isDirectory()) {
                    File[] listFiles = filename.listFiles();
                    long fileSizeAll = 0;
                    for (File filenameChild : listFiles) {
                        String filenameStr2 = filenameChild.getName();

                        long fileSize = filenameChild.length();
                        fileSizeAll += fileSize;
                        Log.e("RestSingleton", "filename: " + filenameStr2 + ", size = " + fileSize + ", fileSizeAll = " + fileSizeAll);
                        filenameChild.delete();
                    }
                }
            }
        }

        Realm realm = Realm.getDefaultInstance();

        // Utils brackets the two deletes; the flag it returns is passed back to the commit call
        // under the same tag.
        boolean isInTransaction = Utils.beginRealmTransaction("clearRealm");
        realm.delete(CachedActivityHistory.class);
        realm.delete(DebugLogParent.class);
        Utils.commitRealmTransaction(isInTransaction, "clearRealm");
        realm.close();
    }

    /**
     * Copies the body to text, adds a "lang" key to the top-level JSON object and rebuilds it with
     * the original content type; {"a":1} becomes {"a":1,"lang":"pl"}. If the text is not a JSON
     * object (an array, empty text, or the "did not work" string from bodyToString) the
     * JSONException is printed and null is returned, and the interceptor then keeps the original
     * body.
     */
    private RequestBody addLangToJson(RequestBody requestBody, String lang) {
        String oldJson = bodyToString(requestBody);

        try {
            JSONObject obj = new JSONObject(oldJson);
            obj.put("lang", lang);
            RequestBody newBody = RequestBody.create(requestBody.contentType(), obj.toString());
            return newBody;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    private RequestBody addLangToForm(RequestBody requestBody, String lang) {
        // FormBody percent-encodes the pair, so only the encoded text "lang=xx" is appended.
        FormBody newForm = new FormBody.Builder().add("lang", lang).build();
        String oldFormData = bodyToString(requestBody);
        // The separator is added only when the old form is not empty: "a=1" becomes "a=1&lang=en",
        // and an empty form becomes "lang=en".
        String newFormData = oldFormData + (oldFormData.length() > 0 ? "&" : "") + bodyToString(newForm);

        RequestBody newRequestBody = RequestBody.create(requestBody.contentType(), newFormData);
        return newRequestBody;
    }

    /**
     * Added to langOkHttpClient ahead of the logging interceptor, so the logged request already
     * contains the language changes.
     */
    public class LanguageInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
            // Read on every request, so a change to the device language takes effect from the next
            // call without rebuilding the client.
            String langCode = getLanguageCode();
            Request originalRequest = chain.request();

            okhttp3.Response response;

            RequestBody requestBody = originalRequest.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    String subtype = mediaType.subtype();
                    // Subtypes are matched by substring, so "json" also covers subtypes such as
                    // "vnd.api+json".
                    if (subtype.contains("json")) {
                        requestBody = addLangToJson(requestBody, langCode);
                    }
                    else if (subtype.contains("x-www-form-urlencoded")) {
                        requestBody = addLangToForm(requestBody, langCode);
                    }
                    else {
                        // Bodies of other types, such as multipart uploads, are sent unchanged
                        // apart from the query parameter added below.
                        Log.d("RestSingleton", "Not adding lang to request of subtype: " + subtype);
                    }
                }
            }

            // The rebuilt request uses post(), so any request with a body goes out as POST with
            // the new body; requests without a body keep their method.
            if (requestBody != null) {
                originalRequest = originalRequest.newBuilder()
                        .post(requestBody)
                        .build();
            }

            HttpUrl originalHttpUrl = originalRequest.url();
            // Applied to every request, with or without a body: a URL ending in "?a=1" becomes
            // "?a=1&lang=pl", so JSON and form requests carry lang in both the body and the query.
            HttpUrl url = originalHttpUrl.newBuilder()
                    .addQueryParameter("lang", langCode)
                    .build();

            // Request customization: add lang query parameter
            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .url(url);

            Request request = requestBuilder.build();
            response = chain.proceed(request);
            return response;
        }
    }

    /**
     * Used by api; hasPendingCall inspects this client's dispatcher only.
     */
    public OkHttpClient langOkHttpClient;
    /**
     * Used by apiHttp; it has no LanguageInterceptor.
     */
    public OkHttpClient plainOkHttpClient;

    public RestSingleton(Context context) {
        appContext = context.getApplicationContext();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // All three clients use 20-second limits; callTimeout bounds the whole call, including
        // redirects and reading the body.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addInterceptor(new LanguageInterceptor())
                .addInterceptor(logging)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .callTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS);
        langOkHttpClient = httpClient.build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(langOkHttpClient)
                .baseUrl(serverUrl("https://api.city-app.example/api/"))
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(RestService.class);

        HttpLoggingInterceptor logging2 = new HttpLoggingInterceptor();
        logging2.setLevel(HttpLoggingInterceptor.Level.BODY);

        plainOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging2)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .callTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit2 = new Retrofit.Builder()
                .client(plainOkHttpClient)
                .baseUrl(serverUrl("http://203.0.113.10/api/"))
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiHttp = retrofit2.create(RestService.class);

        HttpLoggingInterceptor logging3 = new HttpLoggingInterceptor();
        logging3.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client3 = new OkHttpClient.Builder()
                .addInterceptor(logging3)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .callTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();

        // This builder has only the Gson converter, so weather responses go straight to Gson.
        Retrofit retrofit3 = new Retrofit.Builder()
                .client(client3)
                .baseUrl(serverUrl("http://api.weatherapi.com/v1/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        weatherApi = retrofit3.create(RestServiceWeather.class);

        // Apollo GraphQL client with a 50 MB disk cache
        File cacheDir = new File(context.getCacheDir(), "apolloCache");
        // 50 * 1024 * 1024 is 52,428,800 bytes, the size at which the disk cache starts evicting
        // least recently used entries.
        DiskLruHttpCacheStore cache = new DiskLruHttpCacheStore(cacheDir, 50 * 1024 * 1024);
        ApolloHttpCache store2 = new ApolloHttpCache(cache);
        ApolloClient client = ApolloClient.builder()
                .serverUrl(serverUrl("http://203.0.113.10:25001/graphql"))
                .httpCache(store2)
                .build();
        apolloClient = client;
    }

    /**
     * Returns the first stored LocationData, or a fresh empty one when none exists, so callers
     * always get a Realm-managed object tied to the default Realm on the calling thread.
     */
    public LocationData getLocationData() {
        Realm realm = Realm.getDefaultInstance();
        LocationData data = realm.where(LocationData.class).findFirst();
        if (data == null) {
            data = createLocationData();
        }
        return data;
    }

    /**
     * Deletes every LocationData and RealmLocation before creating one empty LocationData, so
     * after it returns at most one LocationData exists and no locations remain.
     */
    public LocationData createLocationData() {
        Realm realm = Realm.getDefaultInstance();
        boolean isInTransaction = Utils.beginRealmTransaction("initLocationData");
        realm.delete(LocationData.class);
        realm.delete(RealmLocation.class);
        LocationData data = realm.createObject(LocationData.class);
        Utils.commitRealmTransaction(isInTransaction, "initLocationData");
        return data;
    }

    /**
     * Compares the HTTP method name, such as "POST", of each running call on the api client.
     * Queued calls and calls made through apiHttp are not counted, and call.request() gives the
     * request as created, before LanguageInterceptor changes it. Any exception while reading the
     * list gives false.
     */
    public boolean hasPendingCall(String requestMethod) {
        if (langOkHttpClient == null) {
            return false;
        }

        try {
            List<okhttp3.Call> calls = langOkHttpClient.dispatcher().runningCalls();
            for (int index = 0; index < calls.size(); ++index) {
                okhttp3.Call call = calls.get(index);
                if (call.request().method().equals(requestMethod)) {
                    return true;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public boolean isFacebookLogged() {
        // Checks only the Facebook SDK's current token, so any token counts, including an expired
        // one.
        return AccessToken.getCurrentAccessToken() != null;
    }

    public boolean isGoogleLogged() {
        return GoogleSignIn.getLastSignedInAccount(appContext) != null;
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8. A null body gives "", and an
     * IOException gives the literal text "did not work", which the caller then handles as if it
     * were the body.
     */
    private String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    private void reportAdClick(Ad ad) {
        // The call is enqueued and nothing waits on it; a failure is only printed, and success
        // only logs.
        getInstance(appContext).api.clickAd(getInstance(appContext).sessionId, ad.id).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                GenericDataResponse<EmptyData> res = response.body();
                if (response.isSuccessful() && res != null && res.result.equals("success")) {
                    Log.d("RestSingleton", "clickAd report succeded");
                }
            }
        });
    }

    private void reportAdView(Ad ad) {
        // Called only after an ad image has loaded, so a view is reported only when the image was
        // actually shown.
        getInstance(appContext).api.recordAdView(getInstance(appContext).sessionId, ad.id).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                GenericDataResponse<EmptyData> res = response.body();
                if (response.isSuccessful() && res != null && res.result.equals("success")) {
                    Log.d("RestSingleton", "viewAd report succeded");
                }
            }
        });
    }

    /**
     * Opens the ad's URL in a browser, or a default site when the ad or its URL is missing. The
     * click is reported only when the ad's own URL was used. If startActivity throws, for example
     * because no app handles the link, the exception is printed and no click is reported.
     */
    private void openAdLink(Ad ad, MainActivity activity) {
        try {
            String url = "https://www.city-app.example/";
            if (ad != null && ad.url != null) {
                url = ad.url;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
            if (ad != null && ad.url != null) {
                reportAdClick(ad);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a banner ad and an optional full-screen interstitial for one placement. The
     * interstitial view is added to the drawer at once but stays GONE until its image loads; if
     * the request fails or brings no interstitial, it stays hidden in the drawer. The banner
     * height is read now, so it is 0 if the banner has not been laid out yet.
     */
    public void showInterstitial(String placementId, ViewGroup container, LayoutInflater inflater, ImageView banner, MainActivity activity) {
        final LayoutInterstitialBinding binding = LayoutInterstitialBinding.inflate(inflater, container, false);
        View interView = binding.getRootView();
        interView.setVisibility(View.GONE);
        int bannerHeight = banner.getHeight();
        final DrawerLayout drawer = activity.findViewById(R.id.activity_main);
        drawer.addView(interView);

        // The overlay is given the banner's height so it covers the same band as the banner.
        binding.overlay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerHeight));
        binding.topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the top image dismisses the interstitial and unlocks the drawer, which
                // the image's onSuccess may have locked.
                drawer.removeView(interView);
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        });

        getInstance(appContext).api.getAd(getInstance(appContext).sessionId, "android", placementId).enqueue(new Callback<GenericDataResponse<Ad>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<Ad>> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<Ad>> call, Response<GenericDataResponse<Ad>> response) {
                GenericDataResponse<Ad> dataResponse = response.body();
                if (response.isSuccessful() && dataResponse != null && dataResponse.result.equals("success")) {
                    //SIMPLE AD
                    if (dataResponse.data != null) {
                        // The banner is set up only when data is present; the interstitial branch
                        // below is checked separately, so one response can carry both, either, or
                        // neither.
                        final String bannerImgUrl = Utils.buildMediaUrl(dataResponse.data.img, true);
                        // The placeholder shows until the image arrives, and onSuccess reports the
                        // view only once the real image is in place.
                        Picasso.get().load(bannerImgUrl).placeholder(R.drawable.banner_top).into(banner, new com.squareup.picasso.Callback() {
                            @Override
                            public void onError(Exception e) {
                                e.printStackTrace();
                                Log.e("Ad", "Loading banner image failed: " + bannerImgUrl);
                            }

                            @Override
                            public void onSuccess() {
                                getInstance(appContext).reportAdView(dataResponse.data);
                            }
                        });
                        banner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openAdLink(dataResponse.data, activity);
                            }
                        });
                    }

                    //INTERSTITIAL
                    if (dataResponse.interstitial != null) {
                        final String interstitialImgUrl = Utils.buildMediaUrl(dataResponse.interstitial.img, true);
                        Picasso.get().load(interstitialImgUrl).into(binding.bottomImage, new com.squareup.picasso.Callback() {
                            @Override
                            public void onError(Exception e) {
                                e.printStackTrace();
                                Log.e("Ad", "Loading interstitial image failed: " + interstitialImgUrl);
                            }

                            @Override
                            public void onSuccess() {
                                // Stores the time the interstitial became visible, in milliseconds
                                // since boot, so the tap handler can measure how long it has been
                                // on screen.
                                binding.bottomImage.setTag(SystemClock.elapsedRealtime());
                                interView.setVisibility(View.VISIBLE);
                                getInstance(appContext).reportAdView(dataResponse.interstitial);
                                // Locking the drawer closed stops it from opening over the
                                // interstitial until one of the tap handlers unlocks it.
                                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            }
                        });
                        binding.bottomImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                long diff;
                                Long savedTimestamp = (Long) binding.bottomImage.getTag();
                                if (savedTimestamp != null) {
                                    long currentTimestamp = SystemClock.elapsedRealtime();
                                    diff = currentTimestamp - savedTimestamp;
                                    Log.d("RestSingleton", "Diff: " + diff);
                                    // Taps within 1500 ms of display are ignored. Shown at 10,000
                                    // ms, a tap at 11,200 gives a diff of 1,200 and is dropped,
                                    // while a tap at 11,600 gives 1,600, opens the link and
                                    // dismisses the overlay. With no stored tag the tap goes
                                    // through at once.
                                    if (diff < 1500) {
                                        Log.d("RestSingleton", "Interstitial tap discarded, time diff too short: " + diff);
                                        return;
                                    }
                                }
                                openAdLink(dataResponse.interstitial, activity);
                                drawer.removeView(interView);
                                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Reads every persisted field from the "settings" preferences, with defaults for missing keys:
     * empty strings, zeros, false, -1 for both ids and "[]" for lists. Gson reads back the text
     * "null", which saveSettings writes for a null object, as null.
     */
    public void loadSettings() {
        SharedPreferences prefs = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        final Gson gson = new Gson();

        userId = prefs.getString("user_id", "");
        firstName = prefs.getString("first_name", "");
        lastName = prefs.getString("last_name", "");
        login = prefs.getString("login", "");
        email = prefs.getString("email", "");
        height = prefs.getInt("height", 0);
        weight = prefs.getInt("weight", 0);
        dateOfBirth = prefs.getString("date_of_birth", "");
        isMale = prefs.getBoolean("is_male", true);
        imageUrl = prefs.getString("image_url", "");
        sessionId = prefs.getString("session_id", "");
        password = prefs.getString("password", "");
        isAnonymous = prefs.getBoolean("is_anonymous", false);
        showMyLocationToFriends = prefs.getBoolean("show_my_location_to_friends", false);
        unreadMessages = prefs.getInt("unread_messages", 0);
        // sports, cityGames and achievedControlPoints are replaced below in one step, not emptied first: a network
        // callback's saveSettings meanwhile wrote the empty lists to the settings, and the next screen found none.
        selectableSports = new ArrayList<Sport>();

        TypeToken<List<Sport>> typeToken = new TypeToken<List<Sport>>(){};
        String json = prefs.getString("sports", "[]");
        sports = gson.fromJson(json, typeToken.getType());
        imageUrl = prefs.getString("image_url", "");

        activeSports = new ArrayList<>();
        // Each sport is cloned so that setting isCurrentlyActive on the copy leaves the entry in
        // sports unchanged.
        for (Sport s : (ArrayList<Sport>)sports) {
            Sport clone = (Sport)s.clone();
            clone.isCurrentlyActive = false;
            activeSports.add(clone);
        }
        // The synthetic "all" entry uses id 0 and starts active, while every cloned sport starts
        // inactive, so the selection begins on "all".
        Sport defaultSport = new Sport();
        defaultSport.id = 0;
        defaultSport.name = Tr.getString(R.string.activities_all);
        defaultSport.isCurrentlyActive = true;
        selectableSports.add(defaultSport);
        for (Sport s : (ArrayList<Sport>)sports) {
            Sport clone = (Sport)s.clone();
            clone.isCurrentlyActive = false;
            selectableSports.add(clone);
        }
        activityId = prefs.getInt("activity_id", -1);
        realmObjectId = prefs.getInt("realm_object_id", -1);
        appPid = prefs.getInt("app_pid", 0);
        registrationId = prefs.getString("registration_id", "");

        lastArticleId = prefs.getString("last_article_id", "0");
        showSomethingNewBell = prefs.getBoolean("show_something_new_bell", false);

        TypeToken<List<CityGame>> typeToken2 = new TypeToken<List<CityGame>>(){};
        String json2 = prefs.getString("city_games", "[]");
        cityGames = gson.fromJson(json2, typeToken2.getType());

        TypeToken<List<CityGameControlPoint>> typeToken3 = new TypeToken<List<CityGameControlPoint>>(){};
        String json3 = prefs.getString("achieved_control_points", "[]");
        achievedControlPoints = gson.fromJson(json3, typeToken3.getType());

        lockOfflineEnd = prefs.getBoolean("lock_offline_end", false);
        fullVersion = prefs.getBoolean("full_version", false);

        TypeToken<List<Weather>> typeToken4 = new TypeToken<List<Weather>>(){};
        String json4 = prefs.getString("weathers", "[]");
        weathers = gson.fromJson(json4, typeToken4.getType());
        weatherTimestamp = prefs.getLong("weather_timestamp", 0);
        tempList = new ArrayList<>();

        // Parsed only for a non-empty value; otherwise marketResearch keeps whatever it held
        // before this call.
        String market = prefs.getString("market_research", "");
        if (!market.equals("")) {
            TypeToken<MarketResearchResponseData> marketType = new TypeToken<MarketResearchResponseData>(){};
            marketResearch = gson.fromJson(market, marketType.getType());
        }
        voiceAssistantEnabled = prefs.getBoolean("voice_assistant_enabled", false);
        sendAllLogs = prefs.getBoolean("send_all_logs", false);
        showChallengesAtStartup = prefs.getBoolean("show_challenges_at_startup", false);

        String cityChallengeStr = prefs.getString("main_city_challenge", "");
        if (!cityChallengeStr.equals("")) {
            TypeToken<Challenge> challengeType = new TypeToken<Challenge>(){};
            mainCityChallenge = gson.fromJson(cityChallengeStr, challengeType.getType());
        }

        String districtChallengeStr = prefs.getString("main_district_challenge", "");
        if (!districtChallengeStr.equals("")) {
            TypeToken<Challenge> challengeType = new TypeToken<Challenge>(){};
            mainDistrictChallenge = gson.fromJson(districtChallengeStr, challengeType.getType());
        }

        TypeToken<List<PushNotification>> notificationType = new TypeToken<List<PushNotification>>() {};
        notificationsFromAdmin = gson.fromJson(prefs.getString("notifications_from_admin", "[]"), notificationType.getType());
        autoPauseEnabled = prefs.getBoolean("auto_pause_enabled", false);
        toggleSpeedEnabled = prefs.getBoolean("toggle_speed_enabled", false);
        prepareGpsBeforeStart = prefs.getBoolean("prepare_gps_before_start_enabled", true);

        TypeToken<List<City>> cityType = new TypeToken<List<City>>() {};
        cities = gson.fromJson(prefs.getString("cities", "[]"), cityType.getType());
        userCityId = prefs.getString("user_city_id", "");

        String lang = getLanguageCode();
        // The language-suffixed keys mean switching language reads the other language's stored
        // stamps.
        lastUpdateSports = prefs.getString("last_update_sports_" + lang, "");
        lastUpdateCities = prefs.getString("last_update_cities_" + lang, "");
        displayedOnboarding = prefs.getBoolean("displayed_onboarding", false);
        lastGpsRestartTimestamp = prefs.getLong("last_gps_restart_timestamp", 0);

        // On the first call in a process lastLanguage is empty, so the language is recorded and
        // the settings are saved. A later call in the same language returns without saving. A call
        // after a language change clears both update stamps, for example when Polish becomes
        // English, then records the new language and saves, writing the empty stamps under the new
        // language's keys.
        if (!lastLanguage.isEmpty()) {
            if (!lastLanguage.equals(lang)) {
                // reset update timestamps when the language has changed
                lastUpdateSports = "";
                lastUpdateCities = "";
            }
            else {
                return;
            }
        }
        lastLanguage = lang;
        saveSettings();
    }

    private static void onGeofenceRemoved(String geofenceId, Void r) {
        Log.e("RestSingleton", "Geofence usunięty pomyślnie: " + geofenceId);
    }

    private static void onGeofenceRemoveFailed(Exception ex) {
        Log.e("RestSingleton", "Nie udało się usunąć geofence");
    }

    /**
     * Removes the geofence whose request id equals the given id, which registerGeofences sets to a
     * control point id; the result is only logged.
     */
    public void removeGeofences(Context context, String id) {
        if (geofencingClient == null) {
            geofencingClient = LocationServices.getGeofencingClient(context);
        }
        geofencingClient.removeGeofences(Collections.singletonList(id))
                .addOnSuccessListener(r -> onGeofenceRemoved(id, (Void) r))
                .addOnFailureListener(ex -> onGeofenceRemoveFailed(ex));
    }

    private static void onGeofenceAdded(CityGameControlPoint item, Void r) {
        Log.e("RestSingleton", "Geofence dodany pomyślnie: " + item.controlPointId);
    }

    private static void onGeofenceAddFailed(Exception ex) {
        Log.e("RestSingleton", "Nie udało się dodać geofence");
    }

    /**
     * Request code 0 and the same target intent give the same PendingIntent on every call, so all
     * geofences share one broadcast. FLAG_MUTABLE lets the location service add the transition
     * details to the intent before delivery.
     */
    private PendingIntent geofencePendingIntent(Context context) {
        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
        return pendingIntent;
    }

    /**
     * Registers one geofence request per entry in controlPoints, each delivering its events to
     * GeofenceBroadcastReceiver. An empty list registers nothing.
     */
    public void registerGeofences(Context context) {
        if (geofencingClient == null) {
            geofencingClient = LocationServices.getGeofencingClient(context);
        }

        for (CityGameControlPoint cp : controlPoints) {
            // 20 m radius, never expires, enter and exit transitions
            Geofence geofence = new Geofence.Builder()
                    .setRequestId(cp.controlPointId)
                    .setCircularRegion((double)cp.latitude,
                            (double)cp.longitude,
                            20f)
                    .setExpirationDuration(-1L)
                    .setTransitionTypes(3)
                    .build();

            GeofencingRequest request = new GeofencingRequest.Builder()
                    .setInitialTrigger(1)
                    .addGeofence(geofence)
                    .build();

            PendingIntent pendingIntent = geofencePendingIntent(context);
            // Checked inside the loop before adding; without fine location permission the method
            // returns on the first point, so no geofence from this call is added.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.e("RestSingleton", "Location permissions are not granted");
                return;
            }
            geofencingClient.addGeofences(request, pendingIntent)
                    .addOnSuccessListener(r -> onGeofenceAdded(cp, (Void) r))
                    .addOnFailureListener(e -> onGeofenceAddFailed(e));
        }
    }

    public void removePendingFriendId(Context context, String friendId) {
        // On a successful response with a body, the friend id is removed from pendingFriendIds.
        // Retrofit delivers the callback on the Android main thread, so the list is changed there;
        // on failure the id stays.
        RestSingleton.getInstance(context).apiHttp.updateCityGameUserStatus(friendId, true, true).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                GenericDataResponse<EmptyData> responseBody = response.body();

                if (response.isSuccessful() && responseBody != null) {
                    int code = response.code();
                    if (code >= 200 && code < 300) {
                        RestSingleton.this.pendingFriendIds.remove(friendId);
                    }
                }
            }
        });
    }

    public void deleteFriendRequest(Context context, String controlPointId) {
        // Read through getInstance, and used as the user for the control point request below.
        String userId = RestSingleton.getInstance(context).userId;
        apiHttp.addCityGameUserControlPoint(true, userId, controlPointId).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                GenericDataResponse<EmptyData> responseBody = response.body();

                if (response.isSuccessful() && responseBody != null) {
                    int code = response.code();
                    if (code >= 200 && code < 300) {
                        // Integer.valueOf makes this remove(Object), so "7" removes the value 7,
                        // not the element at index 7. A non-numeric id throws
                        // NumberFormatException inside the callback.
                        RestSingleton.this.pendingFriendRequests.remove(Integer.valueOf(controlPointId));
                    }
                }
            }
        });
    }

    /**
     * Returns false with no session or in offline mode, and otherwise returns true if any stored
     * admin notification has isRead equal to "0".
     */
    public boolean hasUnreadNotifications() {
        if (sessionId.equals("")) {
            return false;
        }
        if (offlineMode) {
            return false;
        }

        int unreadNotifications = 0;
        for (PushNotification notification : (ArrayList<PushNotification>) notificationsFromAdmin) {
            if (notification.isRead.equals("0")) {
                ++unreadNotifications;
            }
        }
        return unreadNotifications > 0;
    }

    /**
     * Writes every persisted field back under the keys loadSettings reads, with lists and objects
     * as Gson JSON, where a null object becomes the text "null". commit() writes synchronously on
     * the calling thread. If anything throws before commit, the exception is printed and none of
     * the edits are saved.
     */
    public void saveSettings() {
        try {
            SharedPreferences prefs = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("user_id", userId);
            editor.putString("first_name", firstName);
            editor.putString("last_name", lastName);
            editor.putString("login", login);
            editor.putString("email", email);
            editor.putInt("height", height);
            editor.putInt("weight", weight);
            editor.putString("date_of_birth", dateOfBirth);
            editor.putBoolean("is_male", isMale);
            editor.putString("session_id", sessionId);
            editor.putString("password", password);
            Gson gson = new Gson();
            editor.putString("sports", gson.toJson(sports));
            // Gets the same JSON as "sports"; loadSettings does not read this key.
            editor.putString("multiselected_sports", gson.toJson(sports));
            editor.putString("image_url", imageUrl);
            editor.putInt("activity_id", activityId);
            editor.putString("registration_id", registrationId);
            editor.putInt("realm_object_id", realmObjectId);
            editor.putInt("app_pid", appPid);
            editor.putBoolean("is_anonymous", isAnonymous);
            editor.putBoolean("show_my_location_to_friends", showMyLocationToFriends);
            editor.putInt("unread_messages", unreadMessages);

            editor.putString("last_article_id", lastArticleId);
            editor.putBoolean("show_something_new_bell", showSomethingNewBell);
            editor.putString("city_games", gson.toJson(cityGames));
            editor.putString("achieved_control_points", gson.toJson(achievedControlPoints));
            editor.putBoolean("lock_offline_end", lockOfflineEnd);
            editor.putBoolean("full_version", fullVersion);
            editor.putString("weathers", gson.toJson(weathers));
            editor.putLong("weather_timestamp", weatherTimestamp);
            editor.putString("market_research", gson.toJson(marketResearch));
            editor.putBoolean("voice_assistant_enabled", voiceAssistantEnabled);
            editor.putBoolean("show_challenges_at_startup", showChallengesAtStartup);
            editor.putBoolean("send_all_logs", sendAllLogs);
            editor.putString("main_city_challenge", gson.toJson(mainCityChallenge));
            editor.putString("main_district_challenge", gson.toJson(mainDistrictChallenge));

            editor.putString("notifications_from_admin", gson.toJson(notificationsFromAdmin));
            editor.putBoolean("auto_pause_enabled", autoPauseEnabled);
            editor.putBoolean("toggle_speed_enabled", toggleSpeedEnabled);
            editor.putBoolean("prepare_gps_before_start_enabled", prepareGpsBeforeStart);
            editor.putString("cities", gson.toJson(cities));
            editor.putString("user_city_id", userCityId);

            String lang = getLanguageCode();
            // Saved under the current language's suffix, so the stamps of the other language are
            // left as they were.
            editor.putString("last_update_sports_" + lang, lastUpdateSports);
            editor.putString("last_update_cities_" + lang, lastUpdateCities);
            editor.putBoolean("displayed_onboarding", displayedOnboarding);
            editor.putLong("last_gps_restart_timestamp", lastGpsRestartTimestamp);

            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing without an engine or when the voice assistant is off. QUEUE_FLUSH drops
     * anything still queued, so only the newest message is spoken. The utterance id "Uttr" is
     * needed for the progress listener from setupTts to get onDone, which gives back the audio
     * focus requested here.
     */
    public void speak(final TextToSpeech tts, final String message) {
        if (tts == null) {
            return;
        }
        if (!voiceAssistantEnabled) {
            return;
        }

        Log.d("RestSingleton", "speak: " + message);
        tts.speak(message, TextToSpeech.QUEUE_FLUSH, null, "Uttr");
        AudioManager audioManager = (AudioManager)appContext.getSystemService(Context.AUDIO_SERVICE);
        // Transient focus with ducking asks other audio, such as music, to lower its volume while
        // the message plays instead of stopping.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    /**
     * Speech runs at 0.8 times the normal rate, in the pl-PL or en-US locale. Any exception from
     * the engine, such as one thrown before initialisation, is printed and the remaining setup
     * steps are skipped.
     */
    public void setupTts(TextToSpeech tts) {
        try {
            tts.setSpeechRate(0.8f);
            tts.setLanguage(getLocale());
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {

                }

                @Override
                public void onDone(String s) {
                    final AudioManager audioManager = (AudioManager)appContext.getSystemService(Context.AUDIO_SERVICE);
                    // Abandoning focus with a null listener matches the null listener used in
                    // speak's request, so the focus taken there is released once the utterance
                    // finishes.
                    audioManager.abandonAudioFocus(null);
                }

                @Override
                public void onError(String s) {

                }
            });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With no resolvable user city, fullVersion is cleared and saved; otherwise the decision is
     * passed to checkCityName using the city's name.
     */
    public void checkCurrentCity() {
        City c = getUserCity();
        if (c == null) {
            fullVersion = false;
            saveSettings();
            return;
        }

        String cityName = c.name;
        checkCityName(cityName);
    }

    /**
     * Sets fullVersion when the lower-cased name contains any cityNames entry: "Gmina Szubin"
     * lowers to "gmina szubin" and matches "szubin". A match returns at once without calling
     * saveSettings, so the true value stays in memory until the next save. A null, empty or
     * unmatched name saves false.
     */
    public void checkCityName(String cityName) {
        fullVersion = false;
        if (cityName == null || cityName.isEmpty()) {
            fullVersion = false;
            saveSettings();
            return;
        }

        for (String name : cityNames) {
            if (cityName.toLowerCase().contains(name)) {
                fullVersion = true;
                return;
            }
        }

        saveSettings();
    }

    /**
     * Returns the stored points for the first row matching both the activity and the friend, or
     * null when there is no row or its list is empty. The returned list is the Realm-managed list
     * itself. Any exception is printed and gives null.
     */
    public List<HistoryPoint> getCachedLocations(int friendId, int activityId) {
        List<HistoryPoint> list = null;
        try {
            Realm realm = Realm.getDefaultInstance();
            CachedActivityHistory activityHistory =
                    realm.where(CachedActivityHistory.class)
                            .equalTo("activityId", activityId)
                            .and()
                            .equalTo("friendId", friendId)
                            .findFirst();
            if (activityHistory != null) {
                if (activityHistory.locations.size() > 0) {
                    list = activityHistory.locations;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Stores a new cache row for the friend and activity; an empty list stores nothing. Each call
     * adds a row even if one exists for the same pair, and getCachedLocations reads only the
     * first.
     */
    public void saveLocationsToCache(int friendId, int activityId, List<HistoryPoint> locations) {
        if (locations.isEmpty()) {
            return;
        }

        Realm realm = null;
        boolean isInTransaction = true;
        try {
            realm = Realm.getDefaultInstance();
            // The next id is the current maximum plus one, or 1 for an empty table; with a maximum
            // of 4 the new row gets 5.
            Number maxObjectId = realm.where(CachedActivityHistory.class).max("objectId");
            int nextId = 1;
            if (maxObjectId != null) {
                nextId = maxObjectId.intValue() + 1;
            }

            isInTransaction = Utils.beginRealmTransaction("saveToCache");

            CachedActivityHistory cachedHistory = realm.createObject(CachedActivityHistory.class);
            cachedHistory.activityId = activityId;
            cachedHistory.objectId = nextId;
            cachedHistory.friendId = friendId;
            cachedHistory.locations = new RealmList<HistoryPoint>();
            cachedHistory.locations.addAll(locations);

            Utils.commitRealmTransaction(isInTransaction, "saveToCache");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // Cancels the open transaction only when the flag from Utils is false and Realm
            // reports a transaction in progress.
            if (!isInTransaction && realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Keeps cities whose game count is set and positive; a null count counts as no games.
     */
    public ArrayList getCitiesWithGames() {
        ArrayList<City> res = new ArrayList<>();
        for (City c : (ArrayList<City>)cities) {
            if (c.numberOfCityGames != null && c.numberOfCityGames > 0) {
                res.add(c);
            }
        }
        return res;
    }

    /**
     * Same filter as getCitiesWithGames, applied to route counts.
     */
    public ArrayList<City> getCitiesWithRoutes() {
        ArrayList<City> res = new ArrayList<>();
        for (City c : (ArrayList<City>)cities) {
            if (c.numberOfRoutes != null && c.numberOfRoutes > 0) {
                res.add(c);
            }
        }
        return res;
    }

    /**
     * Linear scan that returns the first city with the id, or null if none matches.
     */
    public City findCityById(int id) {
        for (City city : (ArrayList<City>)cities) {
            if (city.id == id) {
                return city;
            }
        }
        return null;
    }

    /**
     * A string that is not an integer, such as "" or "12a", makes parseInt throw; the exception is
     * printed and null is returned.
     */
    public City findCityByIdString(String id) {
        try {
            return findCityById(Integer.parseInt(id));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Linear scan over sports, not activeSports or selectableSports, returning the first match or
     * null.
     */
    public Sport findSportById(int id) {
        for (Sport sport : (ArrayList<Sport>)sports) {
            if (sport.id == id) {
                return sport;
            }
        }
        return null;
    }

    /**
     * A non-numeric id is printed and gives null, as in findCityByIdString.
     */
    public Sport findSportByIdString(String id) {
        try {
            return findSportById(Integer.parseInt(id));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Parses dateOfBirth as year-month-day and returns full years up to now. An unparsable date,
     * or an age below 1 or above 130, gives 25 instead.
     */
    public int getAge() {
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date birthDate = format.parse(dateOfBirth);
            int diff = yearsBetween(birthDate, new Date());
            if (diff < 1 || diff > 130) {
                return 25;
            }
            else {
                return diff;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return 25;
    }

    /**
     * Tries each server timestamp pattern in turn with an English parser and returns the first
     * match rewritten in FORMATTED_DATE_PATTERN for the default locale. The first pattern takes
     * whole seconds with an RFC 822 zone, the second adds three fraction digits, and the third
     * takes six fraction digits with an ISO 8601 zone such as Z or +01:00. Text that matches none
     * is returned unchanged.
     */
    public String formatDate(String dateString) {
        String patterns[] = {
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSX"
        };

        SimpleDateFormat parser;
        SimpleDateFormat format = new SimpleDateFormat(FORMATTED_DATE_PATTERN, Locale.getDefault());

        for (String pattern : patterns) {
            parser = new SimpleDateFormat(pattern, Locale.ENGLISH);
            try {
                Date date = parser.parse(dateString);
                // The date is checked for null before formatting; a failed parse throws
                // ParseException instead, and the next pattern is tried.
                if (date != null) {
                    return format.format(date);
                }
            } catch (ParseException e) {
                // try the next pattern
            }
        }

        return dateString;
    }

    /**
     * Counts full years: the year difference is reduced by one when the end's month and day fall
     * before the start's. A start in month 6 on day 15 and an end 24 years later in month 6 on day
     * 14 give diffMonth 0 and diffDay 1, so the result is 23.
     */
    public int yearsBetween(Date startDate, Date endDate) {
        Calendar startCalendar = toCalendar(startDate);
        Calendar endCalendar = toCalendar(endDate);

        int diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        int diffMonth = startCalendar.get(Calendar.MONTH) - endCalendar.get(Calendar.MONTH);
        int diffDay = startCalendar.get(Calendar.DAY_OF_MONTH) - endCalendar.get(Calendar.DAY_OF_MONTH);

        if (diffMonth > 0 || (diffMonth == 0 && diffDay > 0)) {
            diffYear--;
        }
        return diffYear;
    }

    /**
     * Uses the default time zone and locale, so years, months and days are read in local time.
     */
    private Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
