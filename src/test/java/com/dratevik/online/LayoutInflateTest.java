/*
 * Finds every compiled view-binding class in two package directories under target/classes and
 * calls its static three-argument inflate with a themed inflater and a FrameLayout parent.
 * Inflation errors are collected rather than thrown, so one run reports every broken layout; the
 * test then asserts that some bindings were found and none failed.
 */
package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Each layout in src/main/res inflates through its own view-binding class, so every view the binding names is there;
 * under the app's own MyApplication, whose set-up (MMKV, the app instance, the language) the custom views read.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The host is closed by try-with-resources once inflation finishes, even if an assertion
        // fails.
        try (AppHost host = new AppHost()) {
            inflateAll();
        }
    }

    private void inflateAll() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String pkg : new String[] {"com/dratevik/online/databinding", "com/lib/turms/databinding"}) {
            // The path is relative to the working directory; list() returns null when the
            // directory is missing, which the next line treats as empty.
            String[] files = new File("target/classes/" + pkg).list();
            for (String file : files == null ? new String[0] : files) {
                if (!file.endsWith("Binding.class")) continue;
                Class<?> type = Class.forName(pkg.replace('/', '.') + "." + file.replace(".class", ""));
                Method inflate;
                try {
                    inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                } catch (NoSuchMethodException bindOnly) {
                    // A binding without this overload is skipped and counts toward neither total.
                    continue;
                }
                try {
                    // Passing false means the parent only supplies layout params; the inflated
                    // views are not attached to it.
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                    assertTrue(type.getSimpleName(), binding.getRoot() != null);
                    inflated++;
                } catch (InvocationTargetException e) {
                    // The reflective call wraps the layout's own exception, so getCause() names
                    // the real error.
                    failed.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // This stops a vacuous pass when both directories are missing or empty.
        assertTrue("no binding classes in the build", inflated + failed.size() > 0);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
