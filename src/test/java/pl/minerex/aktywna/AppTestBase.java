package pl.minerex.aktywna;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.location.GeofencingClient;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import io.realm.Realm;
import pl.minerex.aktywna.launcher.AndroidHostRunner;
import pl.minerex.aktywna.launcher.Launcher;

import pl.minerex.aktywna.main.MainActivity;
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
        // Realm's store, the geofencing stand-in's device and the Facebook share stand-in's app and dialogs outlive a
        // test (they stand for the phone): each test starts on a new phone
        if (Realm.getDefaultConfiguration() != null) {
            Realm.deleteRealm(Realm.getDefaultConfiguration());
        }
        GeofencingClient.resetDevice();
        ShareDialog.setFacebookAppInstalled(false);
        ShareDialog.completeShares();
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

    /** Starts the app as a new process would (Launcher.startAsNewProcess) and lets its start-up calls settle. */
    protected MainActivity startApp() throws Exception {
        activity = Launcher.startAsNewProcess(context());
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

    /**
     * The 9 s up to a GPS fix's successor: runs the fix just given, waits for the upload it may start and runs that
     * answer, so that it comes before the next fix, as on a phone.
     */
    protected void runFixAndItsUpload() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        while (RestSingleton.getInstance(activity).hasPendingCall("POST")) {
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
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
        // the screen draws its next frames, as a display does: a pager's page change and the drawer's slide move on
        // only as frames draw, and the drawer takes in its slide's end a frame later
        for (int frame = 0; frame < 2; frame++) {
            drawFrame();
        }
    }

    private void drawFrame() {
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts with Anna's stored log-in and closes the onboarding that covers a first start. */
    protected void startAsAnna() throws Exception {
        storeLogin("anna", "anna123");
        startApp();
        closeOnboarding();
    }

    /** The first start's onboarding covers the screen until the user closes it by its close image. */
    protected void closeOnboarding() {
        View close = activity.binding.appBarBinding.contentMainBinding.onboardingBinding.illustrationImage;
        assertTrue(idleUntil(() -> close.isShown() && close.getWidth() > 0));
        click(close);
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
        return Launcher.visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * Opens a drawer item's screen as a user does: the drawer by the toolbar's menu button, then a tap on the item; the
     * five items the drawer hides by a tap on their tab in the tab bar, their only entry, once the onboarding is closed.
     */
    protected void openDrawerItem(int id) throws Exception {
        MenuItem item = activity.binding.navigationView.getMenu().findItem(id);
        String title = item.getTitle().toString();
        if (!item.isVisible()) {
            if (activity.binding.appBarBinding.contentMainBinding.onboardingBinding.contentLayout.isShown()) {
                closeOnboarding();
            }
            click(find(activity.binding.appBarBinding.contentMainBinding.tabLayout, title));
            return;
        }
        Toolbar toolbar = activity.binding.appBarBinding.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
        RecyclerView items = (RecyclerView) activity.binding.navigationView.getChildAt(0);
        for (int i = 0; find(items, title) == null && i < items.getAdapter().getItemCount(); i++) {
            items.scrollToPosition(i); // the drawer scrolled down to the item
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull("no drawer item " + title, find(items, title));
        click(find(items, title));
        // the drawer may start to slide shut late in the tap's frames: frames draw until it stops, and it lets go of the
        // screen a frame later
        ViewDragHelper slide = field(activity.binding.drawerLayout, "mLeftDragger");
        assertTrue(idleUntil(() -> {
            drawFrame();
            return slide.getViewDragState() == ViewDragHelper.STATE_IDLE;
        }));
        drawFrame();
    }

    /** Taps the text where it shows. */
    protected void clickText(String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text + " in " + visibleTexts(), view);
        click(view);
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A field of the app's object (its view binding, its list) as the screen holds it, from its class or a superclass. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    protected static <T> T binding(Object owner) throws Exception {
        return field(owner, "binding");
    }

    /**
     * A user's tap: the view is scrolled into sight as a user would, then a touch goes down and up at its centre through
     * its window, so it reaches whatever view is on top there (a view of no size, or covered, is not reached).
     */
    protected void click(View view) {
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        assertTrue(view + " is out of sight at " + x + "," + y,
                x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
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
