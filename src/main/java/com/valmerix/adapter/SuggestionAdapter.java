/*
 * Binds forum question suggestions into shared rows: the question as plain text and its answer
 * count in words. A tap opens the question through CourseNavigationUtil with the question id, a
 * fixed false flag and a fixed source label.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Answer;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;

import java.util.ArrayList;

/**
 * Questions already asked that match what the user is typing in the forum; a tap opens the
 * question with its answers.
 */
public final class SuggestionAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<Answer> suggestions;

    public SuggestionAdapter(Activity activity, ArrayList<Answer> suggestions) {
        this.activity = activity;
        this.suggestions = suggestions;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown before suggestions arrive.
        return suggestions == null ? 0 : suggestions.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Answer suggestion = suggestions.get(position);
        // The question is HTML, so it is rendered to text first. trim then drops the whitespace
        // that rendering leaves at the ends.
        holder.title.setText(CommonUtil.Companion.fromHtml(suggestion.getQuestion()).toString().trim());
        String count = suggestion.getAnswerCount();
        // A null count or "0" leaves the subtitle empty, "1" gives "1 answer", and any other text
        // such as "5" gives "5 answers".
        holder.setSubtitle(count == null || count.equals("0") ? "" : count + ("1".equals(count) ? " answer" : " answers"));
        holder.itemView.setOnClickListener(v -> CourseNavigationUtil.openQuestion(activity, suggestion.getQuestionId(), false, "Forum Suggestions"));
    }
}
