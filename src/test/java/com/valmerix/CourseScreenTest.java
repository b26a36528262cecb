package com.valmerix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseScreenTest {

    private ScreenDriver driver;

    @Before
    public void start() throws Exception {
        driver = new ScreenDriver(0);
    }

    @After
    public void stop() {
        driver.stop();
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void explore() throws Exception {
        Activity home = driver.logIn("asha@example.com", "asha123");
        driver.settle();
        driver.click(home.getWindow().getDecorView(), "Class 10 Mathematics");
        Activity course = driver.next();
        driver.settle();
        tap(course, "Real Numbers");
        Activity sub = driver.next();
        driver.settle();
        System.out.println("SUB " + sub + " " + texts(sub));
        ScreenDriver.writePng(sub, new File("target/screens/sub-explore.png"));
        tap(sub, "Real Numbers Quick Test");
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("SHEET " + ScreenDriver.texts(sheet.getWindow().getDecorView()));
        driver.click(sheet.getWindow().getDecorView(), "View result");
        System.out.println("NEXT " + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Activity result = driver.next();
        System.out.println("RESULT " + result);
        tap(sub, "Tests and practice");
        Activity tab = driver.next();
        driver.settle();
        System.out.println("TAB " + tab + " " + ScreenDriver.texts(tab.getWindow().getDecorView()));
        ScreenDriver.writePng(tab, new File("target/screens/tab-explore.png"));
        dump(tab.getWindow().getDecorView(), "");
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) tab).getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " " + f.getArguments());
        }
        Activity other = driver.launch(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.valmerix.Course.CourseActivity.class).putExtra("courseId", "102"));
        driver.settle();
        System.out.println("OTHER " + texts(other));
    }

    static void dump(View v, String indent) {
        System.out.println("DUMP" + indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility()
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    /** Taps the Compose element showing text (or its nearest clickable parent), then lets the app answer. */
    void tap(Activity activity, String text) throws InterruptedException {
        for (SemanticsNode node : nodes(activity)) {
            if (text.equals(text(node))) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        driver.settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no tappable \"" + text + "\" in " + texts(activity));
    }

    static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        if (root != null) {
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    static String text(SemanticsNode node) {
        if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
            b.append(s.getText());
        }
        return b.toString();
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            if (text(node) != null) {
                out.add(text(node));
            }
        }
        return out;
    }
}
