/*
 * Base for attach tabs that builds its own view tree in code and leaves fetching to subclasses.
 * onCreateView creates the views and the user cache, then calls reload, which shows a loading text
 * when nothing is listed and calls the subclass's load. The subclass answers through show, which
 * replaces the adapter and shows emptyMessage only for an empty list, or through showError, which
 * overlays the error text. Pulling to refresh calls reload again.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * A tab of the class attach screens: a pull-to-refresh list of the user's items, each a pick for
 * the class, with a message in place of the list while it loads or when it is empty.
 */
public abstract class AttachListFragment extends Fragment {
    /**
     * Read from the "classId" argument and handed to each adapter; it stays 0 when the fragment
     * has no arguments.
     */
    public int classId;
    public UserCacheManager userCache;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public TextView messageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before reload runs, because subclasses read the token from it inside load.
        userCache = new UserCacheManager(requireActivity());
        FrameLayout root = new FrameLayout(requireContext());
        swipeRefreshLayout = new SwipeRefreshLayout(requireContext());
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(swipeRefreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        messageView = new TextView(requireContext());
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(48, 48, 48, 48);
        // The message view sits on top of the list in the same frame, centred, so it can cover an
        // empty list without changing the layout; the padding is in pixels.
        root.addView(messageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        reload();
        return root;
    }

    private void reload() {
        // The loading text appears only while no rows are shown, so a pull to refresh over a
        // filled list keeps its rows visible under the spinner.
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            messageView.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            messageView.setVisibility(View.VISIBLE);
        }
        load();
    }

    /** Asks the server for the tab's items and hands them to show or showError. */
    public abstract void load();

    /** The text shown when the tab has nothing to offer. */
    public abstract String emptyMessage();

    /**
     * The answer can arrive after the fragment is detached; the isAdded check stops
     * requireActivity from throwing in that case.
     */
    public final void show(ArrayList<AttachItemAdapter.Item> items) {
        if (!isAdded()) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        // A new adapter replaces the old one on every answer, so refreshed rows never mix with
        // earlier ones.
        recyclerView.setAdapter(new AttachItemAdapter(requireActivity(), classId, items));
        messageView.setText(emptyMessage());
        // The empty text is always set but is visible only when the list is empty, which hides the
        // loading text once rows arrive.
        messageView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike show, this leaves the current adapter as it is, so earlier rows stay under the
     * message.
     */
    public final void showError(String message) {
        if (!isAdded()) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }
}
