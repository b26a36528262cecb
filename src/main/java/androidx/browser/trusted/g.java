package androidx.browser.trusted;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

/**
 * Static helpers that the bindings and fragments call under this short name; each hands on to the
 * library call it stands for.
 */
public final class g {

    /** The descendant of root (or root itself) with the given id, or null. */
    public static <T extends View> T t(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** The NavController of the NavHostFragment that holds fragment. */
    public static NavController u(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
