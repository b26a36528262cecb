package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.valmerix.datamodels.GroupChatItem;
import com.valmerix.util.CourseNavigationUtil;

/**
 * Touches on a post's web view in the answers list. The web view covers the row, so a short tap
 * on it (down and up within the tap timeout plus 50 ms, timed on the adapter) opens the question
 * thread, as a tap on the row does; other touches are left to the web view.
 */
class PostTapTouchListener implements View.OnTouchListener {
    public final AnswerAdapter adapter;
    public final AnswerAdapter.AnswerViewHolder holder;

    PostTapTouchListener(AnswerAdapter adapter, AnswerAdapter.AnswerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.lastClickTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && System.currentTimeMillis() - adapter.lastClickTime <= ViewConfiguration.getTapTimeout() + 50) {
            int position = holder.getBindingAdapterPosition();
            if (position != -1 && position < adapter.answers.size()) {
                GroupChatItem item = adapter.answers.get(position);
                CourseNavigationUtil.openQuestion(adapter.activity, item.getQuestionId(), false, "Answers Screen");
            }
        }
        return false;
    }
}
