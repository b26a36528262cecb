package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.GroupChatItem;
import com.valmerix.util.CourseNavigationUtil;

/** A tap on an answers row: opens the question thread of the item. */
public final class GroupChatClickListener implements View.OnClickListener {
    public final AnswerAdapter adapter;
    public final GroupChatItem item;

    public GroupChatClickListener(AnswerAdapter adapter, GroupChatItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        CourseNavigationUtil.openQuestion(adapter.activity, item.getQuestionId(), false, "Answers Screen");
    }
}
