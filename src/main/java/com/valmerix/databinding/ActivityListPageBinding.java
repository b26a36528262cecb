package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Views of activity_list_page, the layout of the list screens: a toolbar, an optional search
 * field, an optional row of two filters, the list with a "load more" footer, an empty text, a
 * progress indicator and an optional input row.
 */
public final class ActivityListPageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final EditText searchInput;
    public final LinearLayout filterRow;
    public final TextView freeFilter;
    public final TextView paidFilter;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView loadMoreView;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final LinearLayout inputRow;
    public final EditText messageInput;
    public final TextView sendButton;

    private ActivityListPageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.slBack);
        titleText = rootView.findViewById(R.id.slTitle);
        searchInput = rootView.findViewById(R.id.slSearch);
        filterRow = rootView.findViewById(R.id.slFilterRow);
        freeFilter = rootView.findViewById(R.id.slFirstFilter);
        paidFilter = rootView.findViewById(R.id.slSecondFilter);
        scrollView = rootView.findViewById(R.id.slScroll);
        recyclerView = rootView.findViewById(R.id.slList);
        loadMoreView = rootView.findViewById(R.id.slLoadMore);
        emptyText = rootView.findViewById(R.id.slEmpty);
        progressBar = rootView.findViewById(R.id.slProgress);
        inputRow = rootView.findViewById(R.id.slInputRow);
        messageInput = rootView.findViewById(R.id.slInput);
        sendButton = rootView.findViewById(R.id.slSend);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityListPageBinding inflate(LayoutInflater inflater) {
        return new ActivityListPageBinding((LinearLayout) inflater.inflate(R.layout.activity_list_page, null, false));
    }

    /** Shows the loading state: progress on, empty text off. */
    public void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            emptyText.setVisibility(View.GONE);
        }
    }

    /** Shows text in place of the list when it is empty, or hides it. */
    public void showEmpty(boolean empty, CharSequence text) {
        emptyText.setText(text);
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
