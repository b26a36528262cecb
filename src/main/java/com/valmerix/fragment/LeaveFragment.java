package com.valmerix.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmerix.R;
import com.valmerix.Course.ActionClickListener;

/**
 * Shown after the user has left every category: a prompt to join courses again, which opens the
 * course picker from the screen that holds this page (host).
 */
public class LeaveFragment extends Fragment {
    /** The fragment whose screen starts the course picker: the parent page, or this one. */
    public Fragment host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        host = getParentFragment() != null ? getParentFragment() : this;
        LinearLayout root = new LinearLayout(requireActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(requireActivity());
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.leave_no_category);
        TextView join = new TextView(requireActivity());
        join.setGravity(Gravity.CENTER);
        join.setPadding(padding, padding, padding, padding);
        join.setText(R.string.learn_join_more_courses);
        join.setOnClickListener(new ActionClickListener(this, 2));
        root.addView(message);
        root.addView(join);
        return root;
    }
}
