package pl.minerex.aktywna;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import io.realm.Realm;
import org.robolectric.Robolectric;
import pl.minerex.aktywna.launcher.AndroidHostRunner;

import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;
import pl.minerex.aktywna.stubserver.StubServer;

/**
 * The app as a user meets it: a fresh stub server for every test (the app finds it through the system property
 * aktywna.server), the app started as a new process by its launcher intent, and the main looper run until the
 * calls have settled.
 */
@RunWith(AndroidHostRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps its roots in a static map; each test has its own data folder, as a new install would
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Realm's in-memory store outlives a test (it stands for the phone's file): each test starts on a new phone
        if (Realm.getDefaultConfiguration() != null) {
            Realm.deleteRealm(Realm.getDefaultConfiguration());
        }
        server = new StubServer().start(0);
        System.setProperty("aktywna.server", server.getUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the app keeps after a log-in: SplashFragment logs in with these on the next start. */
    protected static void storeLogin(String login, String password) {
        context().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("login", login).putString("password", password).commit();
    }

    /**
     * Starts the app as a new process would: the app's singletons dropped, MyApplication.onCreate (which reads the
     * settings), then MainActivity by its launcher intent. Realm's store stays, as its file would on a phone.
     */
    protected MainActivity startApp() throws Exception {
        for (Class<?> type : new Class<?>[] {RestSingleton.class, GraphQLManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        ((Application) context()).onCreate();
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper, 50 ms of its clock a step, until the condition holds (at most 15 s of real time). */
    protected static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(10);
        }
        return false;
    }

    /** Runs the main looper until no request has reached the stub server for a second. */
    protected void settle() {
        long[] quietSince = {System.currentTimeMillis()};
        int[] seen = {server.getRequestCount()};
        idleUntil(() -> {
            if (server.getRequestCount() != seen[0]) {
                seen[0] = server.getRequestCount();
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 1000;
        });
    }

    protected Fragment currentFragment() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** The texts shown on screen, in view order. */
    protected List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    protected void click(View view) {
        view.performClick();
        settle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
