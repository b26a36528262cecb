/*
 * Lists the More tab's entries in a RecyclerView built in code, one TextView row per title in
 * TITLES. SCREENS runs parallel to it: the same index gives the activity a row opens, or null for
 * rows HomeActivity handles itself. openEntry checks the title first (feedback, logout), then a
 * null screen (the code dialog), and otherwise starts the activity, adding extras for discussions
 * and group chat.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.AskValmerixAi;
import com.valmerix.activity.ChangeAddRemoveClassActivity;
import com.valmerix.activity.ExamSearchActivity;
import com.valmerix.activity.GroupChatActivity;
import com.valmerix.activity.LeaveCourseActivity;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.activity.LogoutItemClickListener;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.activity.ScheduleCallBackActivity;
import com.valmerix.activity.SearchActivity;
import com.valmerix.activity.StudyActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;

/**
 * More tab of the home screen: a list of the remaining screens, each row opening one; the rows
 * without a screen open the hub's feedback, referral-code and class-invite dialogs, or log out.
 */
public class MoreFragment extends Fragment {
    /**
     * Also passed as the view when the logout listener is run.
     */
    public RecyclerView recyclerView;

    /** Row titles and the screens they open, in the same order. */
    public static final int[] TITLES = {R.string.more_search, R.string.more_exam_search, R.string.more_discussions, R.string.more_ask_ai,
            R.string.more_recommended_courses, R.string.study_activity, R.string.marked_for_review_questions, R.string.more_group_chat,
            R.string.more_class_invite, R.string.more_my_purchases, R.string.more_edit_profile, R.string.more_change_exam,
            R.string.more_leave_category, R.string.more_leave_course, R.string.more_referral_code, R.string.more_feedback, R.string.more_call_back, R.string.more_logout};
    /**
     * Index i must match TITLES[i], and both hold 18 entries. The null entries are class invite,
     * referral code, feedback and logout.
     */
    public static final Class<?>[] SCREENS = {SearchActivity.class, ExamSearchActivity.class, DiscusQuestionsActivity.class, AskValmerixAi.class,
            RecommendedCourseActivity.class, StudyActivity.class, MarkedForReviewActivity.class, GroupChatActivity.class,
            null, MyPurchasesActivityK.class, EditProfileActivityKot.class, ChangeAddRemoveClassActivity.class,
            LeaveCategoryActivity.class, LeaveCourseActivity.class, null, null, ScheduleCallBackActivity.class, null};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout file: the list itself is the fragment's whole view.
        recyclerView = new RecyclerView(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(new EntryAdapter());
        return recyclerView;
    }

    /**
     * Title checks come before the null-screen check, so feedback and logout never reach
     * showCodeDialog even though their screens are null. For example position 8, class invite,
     * calls showCodeDialog(true), and position 14, referral code, calls it with false.
     */
    public final void openEntry(int position) {
        HomeActivity home = (HomeActivity) requireActivity();
        if (TITLES[position] == R.string.more_feedback) {
            home.showFeedbackDialog();
            return;
        } else if (TITLES[position] == R.string.more_logout) {
            // The listener is built on the home activity and run directly, as if a logout view had
            // been tapped.
            new LogoutItemClickListener(home).onClick(recyclerView);
            return;
        } else if (SCREENS[position] == null) {
            home.showCodeDialog(TITLES[position] == R.string.more_class_invite);
            return;
        }
        Intent intent = new Intent(requireActivity(), SCREENS[position]);
        if (SCREENS[position] == DiscusQuestionsActivity.class) {
            intent.putExtra("showrecent", true);
        } else if (SCREENS[position] == GroupChatActivity.class) {
            // The study group of the user's category, as the drawer's Groups row opens it.
            android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireActivity());
            // With no category stored, "0" and an empty name are passed as they are.
            intent.putExtra("chat_group_id", prefs.getString("catId", "0")).putExtra("chat_name", prefs.getString("catName", ""));
        }
        startActivity(intent);
    }

    public final class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(TITLES[position]);
            // The position is read at click time rather than at binding, so a row that moved since
            // it was bound opens the entry it shows now.
            holder.itemView.setOnClickListener(v -> openEntry(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // The count comes from TITLES, so SCREENS must be at least as long for openEntry.
            return TITLES.length;
        }
    }
}
