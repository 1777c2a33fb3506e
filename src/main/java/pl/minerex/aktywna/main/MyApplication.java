/*
 * Application subclass that, when the process starts, stores itself and its Resources in static
 * fields for global access, enables crash reporting and configures the default Realm database. It
 * then loads the saved REST settings and initialises JodaTimeAndroid. The static getters return
 * null until onCreate has run.
 */
package pl.minerex.aktywna.main;

import android.content.res.Resources;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import pl.minerex.aktywna.rest.RestSingleton;

public class MyApplication extends MultiDexApplication {

    private static final String TAG = MyApplication.class.getSimpleName();

    private static MyApplication mInstance;

    private static Resources res;

    public static MyApplication getInstance() {
        return mInstance;
    }

    public static Resources getRes() {
        return res;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        res = getResources();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);
        Realm.init(this);
        // Any schema change that needs a migration deletes the stored database instead, so local
        // data is lost at that point.
        RealmConfiguration config =
                new RealmConfiguration.Builder()
                        .deleteRealmIfMigrationNeeded()
                        .name("myrealm.realm")
                        .build();
        Realm.setDefaultConfiguration(config);
        Realm.getDefaultInstance();

        //wykreuj Instancje Singletona

        RestSingleton.getInstance(this).loadSettings();
        net.danlew.android.joda.JodaTimeAndroid.init(this);
    }
}
