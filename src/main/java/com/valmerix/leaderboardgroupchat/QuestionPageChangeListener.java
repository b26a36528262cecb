package com.valmerix.leaderboardgroupchat;

import androidx.viewpager.widget.ViewPager;

/** Tab change on the attach-question screen (Asked by Me or Answered by Me): the switch is logged. */
public final class QuestionPageChangeListener implements ViewPager.OnPageChangeListener {
    public final AttachQuestionActivity activity;

    public QuestionPageChangeListener(AttachQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.analytics.logEvent("gp_attach_question_tab" + position + "_view", null);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
