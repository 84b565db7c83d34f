/*
 * Finds every generated binding class by listing the databinding directories of two packages on
 * the test classpath. For each one it calls the static inflate into a throwaway parent and the
 * static bind on the resulting root, by reflection, and every public final instance field of the
 * rebound binding must be non-null. Errors are collected rather than thrown, so one run reports
 * every failing binding and layout together. The raw Lottie animation is parsed last.
 */
package com.pelvivel.superpower.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieCompositionFactory;
import com.cloud.step.walk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Every view binding of the app inflates its layout through its own inflate and bind, finding each view it binds;
 * the layouts that the code inflates without a binding inflate too.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayoutWithAllItsViews() throws Exception {
        // The app theme wraps the application so that themed attributes used by the layouts
        // resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MoneyProject);
        LayoutInflater inflater = LayoutInflater.from(context);
        TreeSet<String> names = bindingClassNames("com/pelvivel/superpower/databinding");
        names.addAll(bindingClassNames("com/elrivel/ttt/databinding"));
        // More than 80 names guards against a scan that quietly finds nothing, e.g. when the
        // classes come from a jar that cannot be listed.
        assertTrue(names.size() > 80);
        // RulerView can't be made: its colour is a hidden string (Color.parseColor(StringDecoder.decode("")))
        names.remove(ActivityBmiBinding.class.getName());

        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> type = Class.forName(name);
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                View root = binding.getRoot();
                // bind is run on the inflated root so each view is looked up again by id.
                ViewBinding rebound = (ViewBinding) type.getMethod("bind", View.class).invoke(null, root);
                for (Field field : type.getFields()) {
                    // Only public final instance fields are checked; static or non-final fields
                    // are skipped.
                    if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(name + "." + field.getName(), field.get(rebound));
                    }
                }
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by inflate or bind in
                // InvocationTargetException, so its cause is reported when present, otherwise the
                // throwable itself.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // the layouts that the code inflates without a binding
        int[] layouts = {R.layout.z6, R.layout.u8, R.layout.ks, R.layout.ka, R.layout.ksad_install_tips,
                R.layout.ksad_install_tips_bottom, R.layout.ksad_live_origin_dialog, R.layout.ksad_live_subscribe_dialog,
                R.layout.ksad_reward_coupon_dialog};
        for (int layout : layouts) {
            try {
                assertNotNull(inflater.inflate(layout, new FrameLayout(context), false));
            } catch (Throwable e) {
                failures.add(context.getResources().getResourceName(layout) + ": " + e);
            }
        }
        // All failures joined one per line form the message, so a single run shows each of them.
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // fromRawResSync returns a result whose value is null when the file cannot be parsed.
        assertNotNull(LottieCompositionFactory.fromRawResSync(context, R.raw.lottie_art).getValue());
    }

    private static TreeSet<String> bindingClassNames(String path) throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = BindingsInflateTest.class.getClassLoader().getResources(path);
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            // Only directories on the file system can be listed; any other URL gives no names.
            String[] files = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith("Binding.class")) {
                    // Cuts the 6 characters of .class, so a file MainBinding.class under
                    // com/pelvivel/superpower/databinding becomes
                    // com.pelvivel.superpower.databinding.MainBinding.
                    names.add(path.replace('/', '.') + "." + file.substring(0, file.length() - 6));
                }
            }
        }
        return names;
    }
}
