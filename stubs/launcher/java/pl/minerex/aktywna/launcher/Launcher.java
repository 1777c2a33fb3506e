// The host's part, and no more: starts the stub server and runs the app under Robolectric as Android would start it.
package pl.minerex.aktywna.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;
import pl.minerex.aktywna.stubserver.StubServer;

/**
 * Start command (see README): the stub server on a free local port, then the app in Robolectric: MyApplication,
 * MainActivity by its launcher intent, the main looper run until
 * start-up settles. It prints the texts of the visible screen and writes target/screenshots/start.png.
 * With -Dlaunch.login=... -Dlaunch.password=... the app starts with that login stored in its settings, as after an
 * earlier log-in. Not a test: surefire runs it only when named with -Dtest=Launcher.
 */
@RunWith(AndroidHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("aktywna.server", server.getUrl());
        Context context = RuntimeEnvironment.getApplication();
        String login = System.getProperty("launch.login", "");
        if (!login.isEmpty()) {
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                    .putString("login", login).putString("password", System.getProperty("launch.password", ""))
                    .commit();
        }
        // Robolectric made MyApplication before the server and the settings were there: start the app again, as a
        // new process, so that it reads them.
        MainActivity activity = startAsNewProcess(context);

        long quietSince = System.currentTimeMillis();
        int seen = server.getRequestCount();
        long end = quietSince + 30000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (server.getRequestCount() != seen) {
                seen = server.getRequestCount();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(10);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("=== visible screen (" + server.getRequestCount() + " calls to the stub server) ===");
        for (String text : visibleTexts(root)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: " + png.getAbsolutePath() + " ===");
        server.stop();
    }

    /**
     * Starts the app as a new process would: the app's singletons dropped, MyApplication.onCreate (which reads the
     * settings), then MainActivity by its launcher intent. Realm's store stays, as its file would on a phone.
     */
    public static MainActivity startAsNewProcess(Context context) throws Exception {
        for (Class<?> type : new Class<?>[] {RestSingleton.class, GraphQLManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        ((Application) context).onCreate();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** The texts shown under the view, in view order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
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
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
