/*
 * Loads every compiled view binding class and calls each of its static inflate methods that take a
 * LayoutInflater first, passing a parent of each declared type and false for any boolean argument.
 * Failures are gathered rather than thrown, so one run reports every layout that cannot inflate,
 * and the test fails when none was inflated at all.
 */
package com.valmerix.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every layout through its binding's static inflate methods. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        // Inflated in an activity, as the screens inflate them: a layout may host a fragment.
        Context context = new ContextThemeWrapper(org.robolectric.Robolectric.buildActivity(
                androidx.fragment.app.FragmentActivity.class).setup().get(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The class names come from the build's output directory, so the test needs the app
        // compiled into target/classes first; a missing directory gives null, and List.of then
        // throws.
        String[] files = new File("target/classes/com/valmerix/databinding").list();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // The TreeSet sorts the names, so bindings are tried and failures listed in the same order
        // on every run.
        for (String file : new TreeSet<>(List.of(files))) {
            // Files with $ are nested classes, not bindings of their own.
            if (!file.endsWith(".class") || file.contains("$")) continue;
            Class<?> type = Class.forName("com.valmerix.databinding." + file.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(type)) continue;
            for (Method method : type.getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                // Only static inflate methods whose first parameter is a LayoutInflater are
                // called, e.g. inflate(LayoutInflater) and inflate(LayoutInflater, ViewGroup,
                // boolean).
                if (!Modifier.isStatic(method.getModifiers()) || !method.getName().startsWith("inflate")
                        || params.length == 0 || params[0] != LayoutInflater.class) continue;
                Object[] args = new Object[params.length];
                for (int i = 0; i < params.length; i++) {
                    if (params[i] == LayoutInflater.class) args[i] = inflater;
                    else if (params[i] == boolean.class) args[i] = false;
                    else args[i] = parent(params[i], context);
                }
                try {
                    method.invoke(null, args);
                    inflated++;
                } catch (InvocationTargetException e) {
                    failures.add(type.getSimpleName() + "." + method.getName() + ": " + e.getCause());
                }
            }
        }
        // Guards against a pass with nothing checked, e.g. when the directory holds no binding
        // classes.
        assertFalse("no binding was inflated", inflated == 0);
        if (!failures.isEmpty()) fail(String.join("\n", failures));
    }

    private static ViewGroup parent(Class<?> type, Context context) throws Exception {
        // ViewGroup is abstract, so a FrameLayout stands for it; other parent types are built
        // through their public Context constructor.
        if (type == ViewGroup.class) return new FrameLayout(context);
        ViewGroup parent = (ViewGroup) type.getConstructor(Context.class).newInstance(context);
        if (parent instanceof RecyclerView) {
            ((RecyclerView) parent).setLayoutManager(new LinearLayoutManager(context));
        }
        return parent;
    }
}
