/*
 * Click listener that opens DiscusQuestionsActivity from the upvotes fragment's activity, with the
 * extras showrecent and IsOpenQuestion both true; getActivity() must be non-null when the click
 * arrives.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.ui.activities.DiscusQuestionsActivity;

public final class DiscussButtonListener implements View.OnClickListener {
    public final MyUpvotesFragment fragment;

    public DiscussButtonListener(MyUpvotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), DiscusQuestionsActivity.class).putExtra("showrecent", true).putExtra("IsOpenQuestion", true));
    }
}
