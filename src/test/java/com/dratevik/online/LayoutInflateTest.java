package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Each layout in src/main/res inflates through its own view-binding class, so every view the binding names is there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflateTest {
    /**
     * Layouts holding the Home / Mine facade views and the favourites suggestion, which read the state that
     * MyApplication.onCreate sets up (MMKV, the app instance, the language); this test runs on a plain Application
     * because Robolectric's teardown calls MyApplication.onTerminate, which ends the JVM (README: the start).
     */
    private static final List<String> NEEDS_THE_APP = java.util.Arrays.asList("ActivityPersonalCenterBinding",
            "FragmentNewHomeBinding", "FragmentSymbolOptionalBinding", "PersonalCenterFacadeTopViewLayoutBinding",
            "HomeFacadeTopViewLayoutBinding");

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        com.lib.framework.Ext.init(RuntimeEnvironment.getApplication()); // as Application.onCreate does first; views read it
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String pkg : new String[] {"com/dratevik/online/databinding", "com/lib/turms/databinding"}) {
            String[] files = new File("target/classes/" + pkg).list();
            for (String file : files == null ? new String[0] : files) {
                if (!file.endsWith("Binding.class") || NEEDS_THE_APP.contains(file.replace(".class", ""))) continue;
                Class<?> type = Class.forName(pkg.replace('/', '.') + "." + file.replace(".class", ""));
                Method inflate;
                try {
                    inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                } catch (NoSuchMethodException bindOnly) {
                    continue;
                }
                try {
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                    assertTrue(type.getSimpleName(), binding.getRoot() != null);
                    inflated++;
                } catch (InvocationTargetException e) {
                    failed.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        assertTrue("no binding classes in the build", inflated + failed.size() > 0);
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
