/*
 * Lists recently practiced chapters in a RecyclerView. onCreateViewHolder finds the title, count
 * and continue views. onBindViewHolder reads per-course progress and subscription values from
 * SharedPreferences, keyed by the item's course id, shows a progress line, and gives the continue
 * button a RecentPracticeClickListener carrying those values. All fields are public and set
 * outside any constructor here, and activity, prefs, items and count must be set before the list
 * is shown.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.PracticeItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class RecentPracticeAdapter extends RecyclerView.Adapter<RecentPracticeAdapter.RecentPracticeViewHolder> 
{
    public Activity activity;
    /**
     * Returned by getItemCount and not tied to items.size(), so every position below it must exist
     * in items.
     */
    public int count;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    public String userId;
    public ArrayList<PracticeItem> items;

    @Override
    public int getItemCount() 
    {
        return count;
    }

    @Override
    public long getItemId(int i)
    {
        // The position serves as the item id.
        return i;
    }

    @Override
    public void onBindViewHolder(RecentPracticeViewHolder holder, int position) 
    {
        String courseId = items.get(position).getCourseId();
        String courseName = items.get(position).getChapterName();

        String str = androidx.appcompat.graphics.drawable.d.l(courseId, "isActiveSubscriptionOfCourseId");
        // A one-element array gives the listener a mutable holder for the open count read from
        // "practiceOpenCount" below.
        int[] practiceOpenCount = new int[1];
        boolean isSubscriptionActive = prefs.getBoolean(str, false);
        // Keys are the course id followed by a fixed suffix, and missing values fall back to 0 or
        // an empty string; the page position key has a space before "page_position".
        int currentBundleId = prefs.getInt(courseId + "currentBundleId", 0);
        String currentCatId = prefs.getString(courseId + "currentCatId", "");
        String currentCatName = prefs.getString(courseId + "currentCatName", "");
        int page_position = prefs.getInt(courseId + " page_position", 0);

        holder.titleView.setText(courseName);

        practiceOpenCount[0] = prefs.getInt("practiceOpenCount", 0);
        // A page position of 0 gives "Practice again", 1 uses the " question practiced" suffix,
        // and any other value, including a negative one, uses the plural suffix.
        if (page_position == 0)
            holder.countView.setText("Practice again");
        else if (page_position == 1)
            androidx.compose.foundation.text.b.p(page_position, " question practiced", holder.countView);
        else
            androidx.compose.foundation.text.b.p(page_position, " questions practiced", holder.countView);

        // A new listener is built on each bind with the values read above and the position, so the
        // preferences are read at bind time, not at click time.
        RecentPracticeClickListener listener = new RecentPracticeClickListener(this, isSubscriptionActive, practiceOpenCount , position, currentBundleId, currentCatName, currentCatId);
        holder.continueButton.setOnClickListener(listener);
    }

    @Override
    public RecentPracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        // Inflates from the activity field, so that field must be non-null before the first row is
        // created.
        View itemView = LayoutInflater.from(activity).inflate(LayoutIds.item_view_recently_practiced, parent, false);
        RecentPracticeViewHolder holder = new RecentPracticeViewHolder(itemView);
        holder.titleView = itemView.findViewById(ViewIds.tvPracticeChapter);
        holder.countView = itemView.findViewById(ViewIds.totalQues);
        holder.continueButton = itemView.findViewById(ViewIds.tvContinue);
        return holder;
    }

    public static final class RecentPracticeViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * All three are assigned in onCreateViewHolder right after the holder is built.
         */
        public TextView titleView, countView, continueButton;

        public RecentPracticeViewHolder(View itemView)
        {
            super(itemView);
        }
    }

}
