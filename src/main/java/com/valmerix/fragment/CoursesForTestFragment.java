/*
 * Lists the user's enrolled courses so one can be picked for test discussion, with a tap target
 * below the list for joining more courses. onCreateView builds the layout in code and then calls
 * loadCourses. loadCourses requests the enrolled courses using the cached token and user id. On
 * success it refills the shared courses list and sets a new CourseListAdapter on the recycler
 * view. The list and the recycler view are fields because the asynchronous callback writes to them
 * after onCreateView has returned.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.CallbackDispatcher;
import com.valmerix.adapter.CourseListAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * First step of discussing a test: the enrolled courses to pick from (a pick goes on to the
 * course's chapter-wise tests), or joining more courses.
 */
public class CoursesForTestFragment extends Fragment {
    public FragmentActivity hostActivity;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Final, so every adapter built in success receives this same list object, which is cleared
     * and refilled on each reply.
     */
    public final ArrayList<Course> courses = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostActivity = requireActivity();
        firebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
        LinearLayout root = new LinearLayout(hostActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(hostActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        TextView join = new TextView(hostActivity);
        // This converts 16 dp to pixels: on a screen with density 2.0, 16 * 2.0 gives 32 px on
        // each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        join.setPadding(padding, padding, padding, padding);
        join.setText(R.string.learn_join_more_courses);
        join.setOnClickListener(new com.valmerix.Course.SwitchClickListener(this, 8));
        // A height of 0 with weight 1 gives the list all the space the join text leaves, so the
        // text stays at the bottom.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(join);
        // Called only after recyclerView exists, because the success callback writes to it.
        loadCourses();
        return root;
    }

    public final void loadCourses() {
        UserCacheManager cacheManager = new UserCacheManager(hostActivity);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getUserId(), "UserId");
        builder.add("1", "ShowCourseProgress");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getEnrolledCourses(params.getMap()).enqueue(new ResponseResolver<CourseDictionary>(hostActivity, true, "GetEnrolledCourses", params.toString()) {
            @Override
            public void success(CourseDictionary dictionary) {
                // The reply can arrive after the fragment has been detached, and then the result
                // is dropped.
                if (!isAdded()) {
                    return;
                }
                courses.clear();
                // A null course list from the server leaves the list empty instead of failing in
                // addAll.
                if (dictionary.getCourses() != null) {
                    courses.addAll(dictionary.getCourses());
                }
                recyclerView.setAdapter(new CourseListAdapter(hostActivity, courses, "", new CallbackDispatcher(CoursesForTestFragment.this, 0)));
            }
        });
    }
}
