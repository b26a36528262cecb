// The app's view lookup for its data-binding classes (their bases are plain ViewBindings), under the
// name the code calls: the data binding runtime's own lookup (ViewDataBinding.mapBindings) is not
// public.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public final class c {

    private c() {
    }

    /**
     * Fills bindings from the view tree under view: the root goes to slot 0, a view tagged
     * "binding_N" to slot N, and a view whose id is in viewsWithIds to the slot mapped there. A slot
     * already filled keeps its first view.
     */
    public static void Q(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Q(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
