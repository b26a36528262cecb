/*
 * Fetches the enrolled courses, with progress, of the user named in the "userId" argument, or else
 * of the signed-in user. It lists them in a RecyclerView that is returned as the whole view. Each
 * answer refills coursesById and courseIds; the adapter reads both, and onItemClick maps a row
 * position to an id to open that course.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.EnrolledCourseAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigationUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The user's enrolled courses as a list; a tap opens the course. The learn tab holds it below its
 * header.
 */
public class MyCoursesFragment extends Fragment implements ItemClickCallback {
    public RecyclerView recyclerView;
    /**
     * Keyed by course id in server order; courseIds holds the same ids as a list, so a row
     * position maps to an id.
     */
    public final LinkedHashMap<String, Course> coursesById = new LinkedHashMap<>();
    public final ArrayList<String> courseIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // With nested scrolling off, the enclosing scrolling container moves the list instead of
        // the list scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        loadCourses();
        return recyclerView;
    }

    public final void loadCourses() {
        // Token and user id are read from the cache on each call, so every load uses the current
        // sign-in.
        UserCacheManager cacheManager = new UserCacheManager(requireActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // A profile passes the shown user's id; the learn tab shows the signed-in user's courses.
        String userId = getArguments() != null ? getArguments().getString("userId", cacheManager.getUserId()) : cacheManager.getUserId();
        builder.add(userId, "UserId");
        builder.add("1", "ShowCourseProgress");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getEnrolledCourses(params.getMap()).enqueue(new ResponseResolver<CourseDictionary>(requireActivity(), "GetEnrolledCourses", params.toString()) {
            @Override
            public void success(CourseDictionary dictionary) {
                // A reply that arrives after the fragment is detached, or before the view exists,
                // is dropped.
                if (!isAdded() || recyclerView == null) {
                    return;
                }
                // Both collections are cleared first so a repeat load replaces the rows instead of
                // appending; a null course list leaves them empty.
                coursesById.clear();
                courseIds.clear();
                if (dictionary.getCourses() != null) {
                    for (Course course : dictionary.getCourses()) {
                        coursesById.put(course.getCourseId(), course);
                        courseIds.add(course.getCourseId());
                    }
                }
                // The adapter counts its rows when built, so a new one is made for each load.
                recyclerView.setAdapter(new EnrolledCourseAdapter(requireActivity(), coursesById, courseIds, MyCoursesFragment.this));
            }
        });
    }

    @Override
    public void onItemClick(int position, View view) {
        // Ignores -1, which RecyclerView reports for a row with no position, and any index past
        // the end of courseIds.
        if (position > -1 && position < courseIds.size()) {
            CourseNavigationUtil.openCourse(requireActivity(), courseIds.get(position));
        }
    }
}
