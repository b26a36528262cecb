/*
 * Handles the Ask button in a group chat's Ask AI dialog. Unsubscribed users with no free attempts
 * left in preferences are sent to PaymentBaseActivity. Otherwise the typed question, with trailing
 * question marks removed, must be at least 15 characters long before AskValmerixAi is launched
 * through the chat activity's askAiLauncher. Each launch by an unsubscribed user uses up one free
 * attempt, and using the last one switches the dialog to its locked upgrade state.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.ColorRes;
import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.payment.ui.PaymentBaseActivity;

public final class AskAiClickListener implements View.OnClickListener {
    public final TextView freeQuestionsText;
    public final GroupChatActivity chatActivity;
    /**
     * Keeps the chat activity, which supplies the dialog, preferences and launcher, and the label
     * that shows how many free questions remain.
     */
    public AskAiClickListener(GroupChatActivity activity, TextView questionsText) {
        chatActivity = activity;
        freeQuestionsText = questionsText;
    }

    @Override
    public final void onClick(View v) {
        GroupChatActivity activity = chatActivity;
        EditText etQuestion = (EditText) activity.askAiDialog.findViewById(ViewIds.etUserInput);
        activity.firebaseAnalytics.logEvent("AskAI_popup_ask_click", null);
        // A missing freeAttemptsForAi entry counts as 15; subscribers skip this check entirely.
        if (!activity.isSubscribed && activity.preferences.getInt("freeAttemptsForAi", 15) <= 0) {
            Bundle bundle = androidx.compose.animation.a.a(0, "bundleId");
            Intent intent = new Intent(activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.askAiDialog.dismiss();
            return;
        }
        String question = etQuestion.getText().toString();
        // Trim trailing '?' characters before checking the length
        int endIndex = question.length() - 1;
        // Scanning from the end, the first character that is not '?' sets the cut: "Why??" keeps
        // "Why", "???" keeps a single "?", and empty input leaves endIndex at -1, so the result is
        // empty.
        for (int i = question.length() - 1; i >= 0; i--) {
            if (question.charAt(i) != '?') {
                endIndex = i;
                break;
            }
            if (i == 0) {
                endIndex = i;
            }
        }
        question = question.substring(0, endIndex + 1);
        if (question.length() >= 15) {
            Intent intent = new Intent(activity, AskValmerixAi.class);
            intent.putExtra("chat_group_id", activity.chatGroupId);
            intent.putExtra("chat_name", activity.chatName);
            intent.putExtra("question", question);
            activity.askAiLauncher.launch(intent);
            // Read once, before the decrement, so the checks below see the count from before the
            // launch: with 5 left, the store becomes 4 and the label reads 4.
            int remainingAttempts = activity.preferences.getInt("freeAttemptsForAi", 15);
            if (!activity.isSubscribed && remainingAttempts > 0) {
                activity.preferences.edit().putInt("freeAttemptsForAi", remainingAttempts - 1).apply();
            }
            if (remainingAttempts > 1) {
                freeQuestionsText.setText((remainingAttempts - 1) + " Free Questions Available");
            }
            // Read again after the write; apply() updates the in-memory value at once, so with 1
            // left this sees 0 and locks the dialog.
            if (activity.preferences.getInt("freeAttemptsForAi", 15) == 0 && !activity.isSubscribed) {
                TextView tvTitle = (TextView) activity.askAiDialog.findViewById(ViewIds.tvTitle);
                TextView tvAskQues = (TextView) activity.askAiDialog.findViewById(ViewIds.tvAskQues);
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_robot_2, 0, DrawableIds.ic_lock_3, 0);
                activity.askAiDialog.findViewById(ViewIds.etUserInput).setVisibility(View.GONE);
                activity.askAiDialog.findViewById(ViewIds.tvAccess).setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= 23) {
                    tvAskQues.setTextColor(activity.getColor(ColorRes.goldeb_text));
                }
                tvAskQues.setText("Upgrade to Infinity");
                freeQuestionsText.setText("15/15 Free Questions Asked");
            }
            return;
        }
        Toast.makeText(activity, activity.getString(StringIds.please_explain_your_question), Toast.LENGTH_SHORT).show();
    }
}
