/*
 * Binds the group chat search layout. A static table gives each view id a slot in a 13-entry
 * array, and the constructor hands six of those slots to GroupChatBaseBinding. It then tags the
 * root view with this binding, sets the initial dirty bit under the lock and calls R. dirtyFlags
 * is guarded by synchronized blocks and is the state that O clears and P tests.
 */
package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

public final class GroupChatSearchBinding extends GroupChatBaseBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots index the array built in mapBindings. Slot 0 is absent from this table, and the
        // constructor reads it as the root RelativeLayout.
        sparseIntArray.put(ViewIds.placeHolder, 1);
        sparseIntArray.put(ViewIds.rvGroupChat, 2);
        sparseIntArray.put(ViewIds.cvAskQuestion, 3);
        sparseIntArray.put(ViewIds.rlSearchLayout, 4);
        sparseIntArray.put(ViewIds.rlSearchBar, 5);
        sparseIntArray.put(ViewIds.ivBackButton2, 6);
        sparseIntArray.put(ViewIds.etSearch, 7);
        sparseIntArray.put(ViewIds.ivSearch2, 8);
        sparseIntArray.put(ViewIds.tvSearchPrompt, 9);
        sparseIntArray.put(ViewIds.rvSuggestions, 10);
        sparseIntArray.put(ViewIds.trans_overlay, 11);
        sparseIntArray.put(ViewIds.tvNoResults, 12);
    }

    public GroupChatSearchBinding(View view) {
        this(view, mapBindings(view));
    }

    private GroupChatSearchBinding(View root, Object[] bindings) {
        // Slots 6, 8, 2, 11 and 9 become ivBackButton2, ivSearch2, rvGroupChat, trans_overlay and
        // tvSearchPrompt. Slot 1 is wrapped by PlaceholderRetryBinding.bind only when it is
        // non-null, so a layout without the placeholder passes null.
        super(root, (ImageView) bindings[6], (ImageView) bindings[8], bindings[1] != null ? 
    PlaceholderRetryBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[2], (View) 
        bindings[11], (TextView) bindings[9]);
        dirtyFlags = -1;
        ((RelativeLayout)bindings[0]).setTag(null);
        root.setTag(com.valmerix.R.id.dataBinding, this);
        synchronized(this) {
            // Written under the lock before R runs, so P would report true at that point.
            dirtyFlags = 0x2L;
        }
        R();
    }

    private static Object[] mapBindings(View root) {
        Object[] bindings = new Object[13];
        androidx.databinding.c.Q(root, bindings, viewIds, true);
        return bindings;
    }

    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean P() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariableInternal(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        // Any other id returns false. A null variable passes the cast, while a non-null object of
        // another type throws ClassCastException.
        if (1 == variableId) {
            // Only checks the type; the layout binds nothing from the view model.
            GroupChatViewModel viewModel = (GroupChatViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
