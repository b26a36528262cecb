/*
 * Lists tests as cards that show each test's title, question count and duration.
 * onCreateViewHolder looks up the card's views once and stores them on the holder.
 * onBindViewHolder writes one test's values into those views and puts a NewTestClickListener,
 * built with this adapter and the holder, on the card.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class NewTestAdapter extends RecyclerView.Adapter {

    public final ArrayList<Test> tests;
    /**
     * Read once from tests.size() in the constructor, so the row count stays at that size even if
     * the list later grows or shrinks.
     */
    public final int testCount;
    public final ItemClickCallback clickListener;
    public final Context context;

    public NewTestAdapter(Activity context, ArrayList<Test> tests, ItemClickCallback clickListener) {
        this.tests = tests;
        // tests must not be null, since size() is called on it here.
        this.testCount = tests.size();
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return testCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NewTestViewHolder newHolder = (NewTestViewHolder) holder;
        Test test = tests.get(i);
        String darkModePref = CommonUtil.Companion.getDarkModePreference(context);
        if (context != null && context.getResources() != null) {
            int nightModeFlags = context.getResources().getConfiguration().uiMode;
        }
        newHolder.cardView.setOnClickListener(new NewTestClickListener(this,newHolder));
        if (!test.isLocked()) {
            darkModePref.equalsIgnoreCase("dark_mode_no");
        }
        newHolder.titleView.setText(test.getTitle());
        // The count is appended as is, so 25 total questions gives "25 Ques".
        String questionString = test.getTotalQuestions() + " Ques";
        newHolder.totalQuestionsView.setText(questionString);
        // Either the no-limit flag or a time of at least 518400 (60*60*24*6) shows "Time: No
        // Limit". Anything lower is shown as that number followed by "mins", so 45 gives "45
        // mins".
        if (test.hasNoTimeLimit()||test.getTime()>=60*60*24*6) {
            newHolder.durationView.setText("Time: No Limit");
        } else {
            newHolder.durationView.setText(test.getTime() + " mins");
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_new_test, parent, false);
        // Each view is looked up once per holder here and kept on it, so binding a recycled row
        // needs no further lookups.
        NewTestViewHolder holder = new NewTestViewHolder(v);
        holder.titleView = (TextView) v.findViewById(R.id.tvQuizTitle);
        holder.durationView = (TextView) v.findViewById(R.id.tvDuration);
        holder.totalQuestionsView = (TextView) v.findViewById(R.id.tvTotalQuestion);
        TextView scoreView = (TextView) v.findViewById(R.id.tvScore);
        holder.cardView = (CardView) v.findViewById(R.id.mCardView);
        holder.iconView = (ImageView) v.findViewById(R.id.ivIconImage);
        return holder;
    }

    /**
     * The view fields are public and empty after construction. onCreateViewHolder fills them, so a
     * holder made any other way must set them before it is bound.
     */
    public static final class NewTestViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView durationView;
        public TextView totalQuestionsView;
        public ImageView iconView;
        public CardView cardView;

        public NewTestViewHolder(View itemView) {
            super(itemView);
        }
    }

}
