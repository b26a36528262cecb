package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app under Robolectric against the server stand-in: starts screens as the app starts
 * them and reads back what they show.
 */
public final class ScreenDriver {

    public final StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public ScreenDriver(int port) throws Exception {
        // The view models' factory keeps the first test's Application (and its preferences) in a static.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        // A device creates the manifest's providers when the app starts; Robolectric only on first use.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.valmerix.com.squareup.picasso");
        server = StubServer.start(port);
        System.setProperty("valmerix.api.url", "http://127.0.0.1:" + server.port() + "/");
    }

    /** Creates, starts and resumes the activity the intent names. */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The next activity the app asked to start, launched; null when it asked for none. */
    public Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    /** Lets the background requests answer and the main looper run what they posted, moving the
     * looper's clock on 100 ms each round so delayed steps run too. */
    public void settle() throws InterruptedException {
        settle(40);
    }

    /** As settle, for the given number of rounds (a short wait catches what shows only for a while). */
    public void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Logs in through the log-in screen's own controls and answers the screen it opens. */
    public Activity logIn(String email, String password) throws Exception {
        com.valmerix.signin_signup.ui.LoginOtpActivity login = (com.valmerix.signin_signup.ui.LoginOtpActivity)
                launch(new Intent(RuntimeEnvironment.getApplication(), com.valmerix.signin_signup.ui.LoginOtpActivity.class));
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText(password);
        login.binding.btnLogin.performClick();
        settle();
        return next();
    }

    /** The first visible view under root that shows exactly text; fails when there is none. */
    public static View withText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        return found;
    }

    /** Taps the view showing text, or its nearest clickable parent, then lets the app answer. */
    public void click(View root, String text) throws InterruptedException {
        press(root, text);
        settle();
    }

    /** Taps the view showing text, or its nearest clickable parent, without waiting for the app. */
    public static void press(View root, String text) {
        View view = withText(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window to a PNG file. */
    public static void writePng(Activity activity, File file) throws Exception {
        writePng(activity.getWindow().getDecorView(), file);
    }

    /** Draws a window's root view (an activity's or a dialog's) to a PNG file. */
    public static void writePng(View root, File file) throws Exception {
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public void stop() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        server.stop();
    }
}
