/*
 * Binds one row per entry of days: the date as the title, then either the read time and a check
 * mark, or "No learning" and an empty action. An entry can be a StreakDate itself or a key whose
 * StreakDate is looked up in streakDays. A key missing from the map is drawn as a day without
 * learning.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.StreakDate;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The days of the user's learning streak: each date with whether the user learned that day and
 * for how long. days holds the dates (or the days themselves) in order, streakDays the day of
 * each date.
 */
public final class StreakDaysAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final LinkedHashMap<String, StreakDate> streakDays;
    /**
     * Elements are either StreakDate objects or keys into streakDays. onBindViewHolder tells them
     * apart with instanceof.
     */
    public final ArrayList<?> days;
    public final FirebaseAnalytics analytics;

    /**
     * Raw types are accepted, so the compiler does not check what the map and list hold; binding
     * copes with both kinds of entry.
     */
    public StreakDaysAdapter(Activity activity, LinkedHashMap streakDays, ArrayList days, FirebaseAnalytics analytics) {
        this.activity = activity;
        this.streakDays = streakDays;
        this.days = days;
        this.analytics = analytics;
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Object entry = days.get(position);
        // A StreakDate entry is used directly. Any other entry is turned into a string with
        // String.valueOf and looked up in streakDays, which gives null when the key is absent.
        StreakDate day = entry instanceof StreakDate ? (StreakDate) entry : streakDays.get(String.valueOf(entry));
        // The title is the StreakDate's own date, or else the key's text.
        String date = entry instanceof StreakDate ? ((StreakDate) entry).getDate() : String.valueOf(entry);
        holder.title.setText(date);
        // A null day and an inactive day both fall into the "No learning" branch.
        if (day != null && day.isActive()) {
            holder.setSubtitle("Learned for " + day.getReadtime() + " min");
            RowViewHolder.setAction(holder.action, "\u2714");
        } else {
            holder.setSubtitle("No learning");
            // The action is cleared explicitly, so a recycled row does not keep the check mark
            // from an active day.
            RowViewHolder.setAction(holder.action, "");
        }
    }
}
