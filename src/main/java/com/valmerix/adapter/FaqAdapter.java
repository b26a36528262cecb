/*
 * Backs an ExpandableListView with two parallel lists: questions[i] is group i and answers[i] is
 * its only child. Both kinds of row reuse the RowViewHolder layout, with the question in bold and
 * the answer in normal weight and no subtitle. Since getChild and getChildView index answers by
 * the group position, any change to questions must keep answers index-aligned.
 */
package com.valmerix.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

/**
 * Frequently asked questions of the plans screen: each question expands to its answer. The
 * screen filters the question list in place and then notifies the adapter.
 */
public final class FaqAdapter extends BaseExpandableListAdapter {
    public final List<String> questions;
    public final List<String> answers;

    public FaqAdapter(List<String> questions, List<String> answers) {
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public int getGroupCount() {
        // A null question list shows no groups.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each question always has exactly one child, its answer.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return answers.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions. hasStableIds returns false, so the list does not rely on them
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses convertView when given, but wraps it in a fresh RowViewHolder on every call,
        // since no holder is stored on the view.
        View view = convertView != null ? convertView : RowViewHolder.inflate(parent);
        RowViewHolder row = new RowViewHolder(view);
        row.title.setText(questions.get(groupPosition));
        // Questions are bold; getChildView sets NORMAL explicitly, so each row always gets its
        // typeface set.
        row.title.setTypeface(null, Typeface.BOLD);
        // The subtitle is cleared so the row shows only the question text.
        row.setSubtitle("");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : RowViewHolder.inflate(parent);
        RowViewHolder row = new RowViewHolder(view);
        row.title.setText(answers.get(groupPosition));
        row.title.setTypeface(null, Typeface.NORMAL);
        row.setSubtitle("");
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers cannot be selected, so tapping one does nothing.
        return false;
    }
}
