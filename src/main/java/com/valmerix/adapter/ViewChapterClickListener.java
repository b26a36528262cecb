package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Content;
import com.valmerix.util.CourseNavigationUtil;

/** "View chapter" on a chapter card: opens the course the chapter belongs to. */
public final class ViewChapterClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final Content content;

    public ViewChapterClickListener(ContentAdapter adapter, Content content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        CourseNavigationUtil.openCourse(adapter.activity, content.getCourseId());
    }
}
