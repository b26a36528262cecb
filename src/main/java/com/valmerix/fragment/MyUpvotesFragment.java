package com.valmerix.fragment;

import android.view.View;

import com.valmerix.R;

/**
 * "My Upvotes" tab of My activity: the answers the user upvoted; with none, a link to the
 * discussions.
 */
public class MyUpvotesFragment extends MyAnswersFragment {
    @Override
    public String itemType() {
        return "upvote";
    }

    @Override
    public int emptyMessage() {
        return R.string.my_activity_no_upvotes;
    }

    @Override
    public void showEmptyState(boolean empty) {
        super.showEmptyState(empty);
        actionText.setText(R.string.my_activity_go_discuss);
        actionText.setVisibility(empty ? View.VISIBLE : View.GONE);
        actionText.setOnClickListener(new DiscussButtonListener(this));
    }
}
