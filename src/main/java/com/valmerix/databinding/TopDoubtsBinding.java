/*
 * Adds change-tracking state to TopDoubtsBaseBinding, whose constructor receives the scroll view,
 * retry placeholder, progress bar, list and card. mDirtyFlags is read and cleared only under the
 * instance lock, in P and O. S accepts a GroupChatViewModel for variable id 1.
 */
package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Ids;
import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

public final class TopDoubtsBinding extends TopDoubtsBaseBinding {
    /**
     * Filled once in the static block, mapping four view ids to the indices 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this; code that sets bits should hold the same lock so that P sees them.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.placeHolder, 2);
        sViewsWithIds.put(Ids.video_tab_1, 3);
        sViewsWithIds.put(Ids.rvTopDoubt, 4);
        sViewsWithIds.put(Ids.progress_bar_small_new, 5);
    }

    @Override
    public final void O() {
        // Clears the pending-binding flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean P() {
        // Returns true while any bit is set; flags of 1 give true and 0 gives false.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean S(int i, BaseViewModel obj) {
        boolean z2;
        // Any id other than 1 returns false without reading obj. Id 1 casts obj to
        // GroupChatViewModel, so any other BaseViewModel subclass throws ClassCastException.
        if (1 != i) {
            z2 = false;
        } else {
            GroupChatViewModel viewModel = (GroupChatViewModel) obj;
            z2 = true;
        }
        return z2;
    }

    public TopDoubtsBinding(View view, NestedScrollView nestedScrollView, PlaceholderRetryBinding placeholderRetryBinding, ProgressBar progressBar, RecyclerView recyclerView, CardView cardView) {
        super(view, nestedScrollView, placeholderRetryBinding, progressBar, recyclerView, cardView);
    }
}
