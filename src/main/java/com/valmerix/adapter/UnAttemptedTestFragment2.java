/*
 * Lists attempted tests, each with its name (falling back to the title), a "completed of total
 * questions answered" line, and a reattempt block shown unless both counts match. The row count is
 * capped by visibleCount and itemCount. A tap first stores the tapped row's reattempt views in
 * binding and then calls the listener, so the listener can read binding for that row.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Test;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * The attempted tests of the tests tab: name and how much of each was done. A test not completed
 * offers "Reattempt". Only visibleCount rows show until "view more" raises itemCount; a tap is
 * handed to the listener with the row's position.
 */
public final class UnAttemptedTestFragment2 extends RecyclerView.Adapter<UnAttemptedTestFragment2.AttemptedTestViewHolder> {

    /** A tap on an attempted test. */
    public interface OnTestClickListener {
        void onTestClick(int position);
    }

    /** The reattempt views of the row that was tapped last. */
    public static final class RowBinding {
        public final TextView tvReattempt;
        public final LinearLayout llReattempt;

        RowBinding(TextView tvReattempt, LinearLayout llReattempt) {
            this.tvReattempt = tvReattempt;
            this.llReattempt = llReattempt;
        }
    }

    public final Activity activity;
    public final ArrayList<Test> tests;
    public final int sourceType;
    public final OnTestClickListener listener;
    public final UserCacheManager userCacheManager;
    public final FirebaseAnalytics analytics;
    public boolean isCourseEnrolled;
    public RowBinding binding;
    public int visibleCount;
    public int itemCount;

    public UnAttemptedTestFragment2(FragmentActivity activity, ArrayList<Test> tests, int sourceType, OnTestClickListener listener) {
        this.activity = activity;
        this.tests = tests;
        this.sourceType = sourceType;
        this.listener = listener;
        this.userCacheManager = new UserCacheManager(activity);
        this.analytics = FirebaseAnalytics.getInstance(activity);
        // Starts at the full list size, so every test shows until visibleCount is lowered.
        this.visibleCount = tests == null ? 0 : tests.size();
    }

    @Override
    public int getItemCount() {
        int size = tests == null ? 0 : tests.size();
        // The larger of the two limits applies, never past the list size. Example: 10 tests,
        // visibleCount 3 and itemCount 0 give 3 rows; itemCount 6 gives 6; itemCount 20 gives 10.
        return Math.min(size, Math.max(visibleCount, itemCount));
    }

    @Override
    public AttemptedTestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttemptedTestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attempted_test, parent, false));
    }

    @Override
    public void onBindViewHolder(AttemptedTestViewHolder holder, int position) {
        Test test = tests.get(position);
        // testName wins whenever it is non-null, even if empty.
        holder.name.setText(test.getTestName() != null ? test.getTestName() : test.getTitle());
        holder.info.setText(test.getCompletedCount() + " of " + test.getTotalCount() + " questions answered");
        // Example: 4 of 10 shows the reattempt block, 10 of 10 hides it.
        holder.rowBinding.llReattempt.setVisibility(test.getCompletedCount() == test.getTotalCount() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                // Set before the listener runs so the listener sees this row's views; it keeps the
                // last tapped row until the next tap.
                binding = holder.rowBinding;
                listener.onTestClick(pos);
            }
        });
    }

    public static final class AttemptedTestViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView info;
        public final RowBinding rowBinding;

        public AttemptedTestViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvAttemptedTestName);
            info = itemView.findViewById(R.id.tvAttemptedTestInfo);
            // The row's reattempt text and layout are looked up once per holder and carried
            // together in a RowBinding.
            rowBinding = new RowBinding(itemView.findViewById(R.id.tvReattempt), itemView.findViewById(R.id.llReattempt));
        }
    }
}
