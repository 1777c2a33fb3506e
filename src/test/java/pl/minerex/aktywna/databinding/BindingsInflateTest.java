/*
 * Walks the compiled main-classes folder that matches this test's package, loads each class whose
 * file name ends in Binding, and calls its static inflate through reflection with a
 * FragmentActivity's inflater. Errors thrown inside inflate are collected by class name and
 * reported together. The test also requires that more than 140 bindings were inflated.
 */
package pl.minerex.aktywna.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.minerex.aktywna.launcher.AndroidHostRunner;


/** Every binding class inflates its layout and finds each view it binds: a missing view crashes its screen. */
@RunWith(AndroidHostRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        File dir = new File(BindingsInflateTest.class.getResource("BindingsInflateTest.class").toURI())
                .getParentFile();
        // Swaps test-classes for classes, so the folder beside this test becomes the matching
        // folder of the main build output; this relies on that folder layout.
        String mainDir = dir.getPath().replace("test-classes", "classes");
        // map screens hold a fragment container, which needs a FragmentActivity's inflater
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : new File(mainDir).list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            FrameLayout parent = new FrameLayout(inflater.getContext());
            try {
                Object binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    try {
                        binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, parent);
                    } catch (NoSuchMethodException bindOnly) {
                        continue; // bound through the layout that includes it
                    }
                }
                assertTrue(binding != null); // bind() throws when a view it binds is missing
                checked++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Guards against a folder mapping that finds few or no bindings, which would leave
        // failures empty and pass.
        assertTrue(checked > 140);
    }
}
