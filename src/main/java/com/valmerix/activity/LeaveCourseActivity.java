/*
 * Lists the user's enrolled courses with image, title and progress, and lets the user drop a
 * course on the server by tapping its close control. loadCourses puts the placeholder into a
 * loading state and requests the enrolled courses; it runs on create, on swipe-to-refresh and from
 * the try-again button. CourseAdapter renders the activity's shared courses list and forwards each
 * close tap, with its row position, to an anonymous LeaveCourseListener that sends the removal
 * request for that course. Destroying the activity broadcasts "enrolled_courses" locally.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class LeaveCourseActivity extends BaseActivity {

    /**
     * The adapter gets this same list object, so changes made to it show once the adapter is
     * notified.
     */
    public ArrayList<Course> courses;
    public CourseAdapter adapter;
    public ListView courseList;

    public RelativeLayout placeholderLayout;
    public SwipeRefreshLayout swipeRefresh;
    public UserCacheManager cacheManager;
    public ProgressWheel progressWheel;
    public LinearLayout noInternetLayout;
    public TextView placeholderText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        setContentView(R.layout.activity_leave_course);
        cacheManager = new UserCacheManager(this);
        courses = new ArrayList<>();
        ImageView ivBackButton = findViewById(R.id.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.leave_courses));
        swipeRefresh = findViewById(R.id.mSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCourses();
            }
        });
        courseList = findViewById(R.id.lvLeaveCourses);
        // Inside the anonymous listener "this" is the listener, so RemovePurchaseCourseResolver
        // receives the listener, the activity, the request's string form and the tapped index.
        adapter = new CourseAdapter(this, courses, new LeaveCourseListener(this) {
            @Override
            public void onItemClick(int index, View view) {
                // The bounds check drops taps whose index no longer fits the list, e.g. index 2
                // after the list shrank to two courses.
                if(index > -1 && index < courses.size()) {
                    Course course = courses.get(index);
                    CommonParams.Builder builder = new CommonParams.Builder();
                    androidx.compose.material3.D.j(cacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
                    builder.add(course.getCourseId(), "CourseId");
                    final CommonParams commonParams = new CommonParams(builder);
                    RestClient.getApiService().removeEnrolledCourse(commonParams.getMap()).
                            enqueue(new RemovePurchaseCourseResolver(this, LeaveCourseActivity.this, commonParams.toString(), index));
                }
            }
        });
        courseList.setAdapter(adapter);

        placeholderLayout = findViewById(R.id.rlPlaceholder);
        placeholderText = findViewById(R.id.tvPlaceholder);
        progressWheel = findViewById(R.id.progress_wheel);
        noInternetLayout = findViewById(R.id.llNoInternet);
        findViewById(R.id.tvTryAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCourses();
            }
        });
        loadCourses();
    }

    /**
     * Every request first resets the screen: placeholder visible with loading text, wheel spinning
     * and shown, no-internet view hidden.
     */
    public final void loadCourses() {
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderText.setText(CommonUtil.Companion.getLoadingText(this));
        progressWheel.spin();
        progressWheel.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        final CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getUserId(), "UserId");
        // ShowCourseProgress is 1 here, while LeaveCategoryActivity sends 0 for the same endpoint.
        builder.add(1, "ShowCourseProgress");
        CommonParams commonParams = androidx.compose.foundation.layout.F.b(cacheManager, builder, "token", builder);
        RestClient.getApiService().getEnrolledCourses(commonParams.getMap())
                .enqueue(new LoadCoursesCallback(this, this, commonParams.toString()));
    }

    @Override
    public final void onDestroy() {
        // Sent on every destroy, whether or not a course was removed.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("enrolled_courses"));
        super.onDestroy();
    }

    /**
     * Holds its own reference to the list it was given; position i in getView indexes that list.
     */
    public final class CourseAdapter extends BaseAdapter {
        public final Context context;
        public final ArrayList<Course> courses;
        public final ItemClickCallback listener;

        public CourseAdapter(Context context, ArrayList<Course> courses, ItemClickCallback listener) {
            this.context = context;
            this.courses = courses;
            this.listener = listener;
        }

        @Override
        public final int getCount() {
            return (courses == null) ? 0 : courses.size();
        }

        @Override
        public final Object getItem(int index) {
            return courses.get(index);
        }

        @Override
        public final long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row view is reused, and every shown value and the close listener are set
            // again below, so no old row's data stays.
            if(view == null)
                view = LayoutInflater.from(context).inflate(R.layout.item_view_leave_course, viewGroup, false);
            final Course course = courses.get(i);
            ImageView ivImage = view.findViewById(R.id.ivCourseImage);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvClose = view.findViewById(R.id.tvClose);
            TextView tvProgress = view.findViewById(R.id.tvProgress);
            ProgressBar pbProgress = view.findViewById(R.id.pbCourseProgress);

            tvTitle.setText(course.getTitle());
            RequestCreator requestCreator = Picasso.get().load(course.getImage());
            requestCreator.placeholder(R.drawable.no_image_icon);
            requestCreator.into(ivImage, null);
            // Zero progress clears both bar and text; otherwise, for example, 40 sets the bar to
            // 40 and the text to "40% " followed by the done1 string.
            if(course.getProgress() == 0){
                pbProgress.setProgress(0);
                tvProgress.setText("");
            }else{
                pbProgress.setProgress(course.getProgress());
                tvProgress.setText(String.format("%s%% " + getString(R.string.done1), course.getProgress()));
            }

            // The listener is replaced on each call, so a recycled row reports its current
            // position i rather than an earlier one.
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(i, view);
                }
            });

            return view;
        }
    }

    /** Close control of a course row: the course at that position is removed on the server. */
    public abstract static class LeaveCourseListener implements ItemClickCallback {
        /**
         * Set once in the constructor; onItemClick stays abstract, so each use supplies its own
         * action.
         */
        public final LeaveCourseActivity activity;

        public LeaveCourseListener(LeaveCourseActivity activity) {
            this.activity = activity;
        }
    }
}
