/*
 * Finds the Compose root inside an activity's view tree, flattens its unmerged semantics tree
 * depth first, and reads or taps nodes by their text. texts collects the text of every node that
 * has one. tap finds the nth node whose text equals the given string, walks up to its nearest
 * ancestor that has a click action, invokes that action and settles the driver.
 */
package com.valmerix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

/** Reads and taps what a Compose screen shows, through its semantics (as accessibility does). */
final class ComposeScreens {

    private ComposeScreens() {
    }

    /** The texts the screen's Compose content shows, in layout order. */
    static List<String> texts(Activity activity) {
        // Nodes without a Text property are skipped, but a node whose text is empty is still
        // listed.
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            if (text(node) != null) {
                out.add(text(node));
            }
        }
        return out;
    }

    /** Taps the element showing text (or its nearest tappable parent), then lets the app answer. */
    static void tap(ScreenDriver driver, Activity activity, String text) throws InterruptedException {
        tap(driver, activity, text, 0);
    }

    /** Taps the nth (from 0) element showing text, as tap does. */
    static void tap(ScreenDriver driver, Activity activity, String text, int nth) throws InterruptedException {
        for (SemanticsNode node : nodes(activity)) {
            // nth is decremented only on matching nodes, so the walk up starts just at the nth
            // match. With nth 1, the first match turns 1 into 0 and is skipped, and the second
            // match starts the walk. After that nth is negative, so if no ancestor is clickable,
            // nothing else matches and the AssertionError follows.
            for (SemanticsNode n = text.equals(text(node)) && nth-- == 0 ? node : null; n != null; n = n.getParent()) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    // Invokes the same lambda that the Compose click handler registered, with no
                    // touch event synthesized.
                    n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    driver.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no \"" + text + "\" to tap in " + texts(activity));
    }

    private static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        // When the window has no Compose root, the node list is empty: texts returns nothing and
        // tap fails.
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        if (root != null) {
            // The unmerged tree keeps each text on its own node instead of merging it into a
            // clickable parent, which is why tap climbs through parents to find the click action.
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    /**
     * Depth-first search that returns the first view implementing ViewRootForTest, or null when
     * none is found.
     */
    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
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

    private static String text(SemanticsNode node) {
        // Returns null when the node has no Text property. Otherwise its text parts are joined
        // with no separator, so the parts "a" and "b" read as "ab".
        if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
            b.append(s.getText());
        }
        return b.toString();
    }
}
