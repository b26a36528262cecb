package com.valmerix.activity;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.valmerix.ui.activities.NewCompProfileActivity;
import com.valmerix.util.CommonUtil;

/**
 * Two callbacks chosen by kind. Kind 2: a course row of the recommended courses page opens that
 * course. Kind 5: an item of the other-profile menu (block, follow, report) is handled by the
 * profile's own menu handler.
 */
public final class BlockMenuListener implements ItemClickCallback, PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public BlockMenuListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view) {
        RecommendedCourseFragment fragment = (RecommendedCourseFragment) target;
        if (position < 0 || position >= fragment.courses.size() || fragment.getActivity() == null) {
            return;
        }
        Course course = fragment.courses.get(position);
        CommonUtil.Companion.openCourseDetailsFromCourseId(fragment.requireActivity(), course.getCourseId());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return new androidx.compose.ui.graphics.K((NewCompProfileActivity) target, 7).onMenuItemClick(item);
    }
}
