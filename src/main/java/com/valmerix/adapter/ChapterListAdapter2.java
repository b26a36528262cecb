/*
 * Binds each chapter from chapterList to a row and shows a test count, looking up the chapter's
 * tests in testsByChapter by chapter id. The row and its Practice button share one
 * PracticeTestClickListener. That listener gets this adapter, so it can read the course, bundle
 * and subscription fields. It also gets the bound position and a one-element array holding the
 * stored open count.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Test;
import com.valmerix.model.ChapterModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The chapters of a course that can be practised, each with how many tests it has and
 * "Practice"; the tap goes through PracticeTestClickListener, which counts the free attempts of a
 * user without a subscription ("practiceOpenCount").
 */
public final class ChapterListAdapter2 extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final HashMap<String, ArrayList<Test>> testsByChapter;
    public final ArrayList<String> chapterIds;
    public final ArrayList<ChapterModel> chapterList;
    public final String courseId;
    public final String bundleId;
    public final boolean isActiveSubscription;
    public final SharedPreferences preferences;

    public ChapterListAdapter2(Activity activity, HashMap<String, ArrayList<Test>> testsByChapter, ArrayList<String> chapterIds,
                               ArrayList<ChapterModel> chapterList, String courseId, String bundleId, boolean isActiveSubscription) {
        this.activity = activity;
        this.testsByChapter = testsByChapter;
        this.chapterIds = chapterIds;
        this.chapterList = chapterList;
        this.courseId = courseId;
        this.bundleId = bundleId;
        this.isActiveSubscription = isActiveSubscription;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return chapterList == null ? 0 : chapterList.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        ChapterModel chapter = chapterList.get(position);
        holder.title.setText(chapter.getChapterName());
        // A chapter with no entry in the map, or a null map, shows no count instead of failing.
        ArrayList<Test> tests = testsByChapter == null ? null : testsByChapter.get(chapter.getChapterId());
        int count = tests == null ? 0 : tests.size();
        // Example: 0 tests gives an empty subtitle, 1 gives "1 test" and 4 gives "4 tests".
        holder.setSubtitle(count == 0 ? "" : count == 1 ? "1 test" : count + " tests");
        RowViewHolder.setAction(holder.action, "Practice");
        // The count is read from preferences when the row is bound, so the listener starts from
        // the value stored at that moment; the one-element array is mutable, so the listener can
        // change it in place.
        int[] openCount = {preferences.getInt("practiceOpenCount", 0)};
        PracticeTestClickListener listener = new PracticeTestClickListener(this, openCount, position);
        holder.action.setOnClickListener(listener);
        holder.itemView.setOnClickListener(listener);
    }
}
