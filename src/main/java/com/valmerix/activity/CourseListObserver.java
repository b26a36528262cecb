package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.datamodels.CoursesResponse;
import com.valmerix.fragment.AllCoursesFragment;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.model.CoursesListForStatsFilterData;
import com.valmerix.model.ResponseCoursesListForStatsFilter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Course lists that arrive through Rx. Kind 0: a page of the explore screen's sub-category courses
 * (AllCoursesFragment), appended to its lists (its first page replaces them); the scroll listener
 * asks for the next page only while the server says there are more. Kind 1: the courses with
 * attempted tests, which fill the course filter of the profile analysis (AnalysisFragment) after
 * its "all courses" entry, then open it (the filter's tap asked for them).
 */
public final class CourseListObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public CourseListObserver(AllCoursesFragment fragment) {
        this(fragment, 0);
    }

    public CourseListObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        if (kind == 0) {
            AllCoursesFragment fragment = (AllCoursesFragment) target;
            CoursesResponse page = (CoursesResponse) response;
            fragment.isLoading = false;
            if (fragment.pageNumber == fragment.initialPage) {
                fragment.courseList.clear();
                fragment.exploreItems.clear();
            }
            if (page != null && page.getCourses() != null) {
                fragment.courseList.addAll(page.getCourses());
                for (Course course : page.getCourses()) {
                    fragment.exploreItems.add(new CourseItem(course));
                }
            }
            fragment.isLastPage = page == null || !page.hasMore();
            if (fragment.isAdded()) {
                fragment.binding.llEmptyView.setVisibility(fragment.courseList.isEmpty() ? View.VISIBLE : View.GONE);
                fragment.enrolledCoursesAdapter.notifyDataSetChanged();
            }
        } else {
            AnalysisFragment fragment = (AnalysisFragment) target;
            ResponseCoursesListForStatsFilter list = (ResponseCoursesListForStatsFilter) response;
            if (list == null || list.getCourses() == null) {
                return;
            }
            fragment.getCourses().clear();
            fragment.getCourseNames().clear();
            fragment.getCourses().add(new Course("0", "All Courses", ""));
            fragment.getCourseNames().add("All Courses");
            for (CoursesListForStatsFilterData item : list.getCourses()) {
                fragment.getCourses().add(new Course(item.getCourseId(), item.getCourseName(), ""));
                fragment.getCourseNames().add(item.getCourseName());
            }
            fragment.showCourseFilterDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (kind == 0) {
            ((AllCoursesFragment) target).isLoading = false;
        }
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
