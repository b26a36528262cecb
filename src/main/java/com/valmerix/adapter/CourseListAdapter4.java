package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.Course.ClickHandler2;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Courses to pick from (for docs, tests or practice), each with its picture and title. Until the
 * user has picked twice ("my_course_list_click_count") a hand hint shows on the first row. The
 * list can be swapped by the screen through courses (shown up to displayCount) or courseList (up
 * to itemCount); a tap goes through ClickHandler2 to the click listener.
 */
public final class CourseListAdapter4 extends RecyclerView.Adapter<CourseListAdapter4.CourseViewHolder> {
    public final Activity activity;
    public final String message;
    public final ItemClickCallback clickListener;
    public final SharedPreferences preferences;
    private final List<Course> initialList;
    public List<Course> courses;
    public List<Course> courseList;
    public int displayCount;
    public int itemCount;
    public int clickCount;

    public CourseListAdapter4(Activity activity, ArrayList<Course> courses, String message, ItemClickCallback clickListener) {
        this.activity = activity;
        this.initialList = courses;
        this.courses = courses;
        this.courseList = courses;
        this.message = message;
        this.clickListener = clickListener;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        this.displayCount = courses == null ? 0 : courses.size();
        this.itemCount = this.displayCount;
        this.clickCount = preferences.getInt("my_course_list_click_count", 0);
    }

    /** The list the screen set last: courseList once it was replaced, courses otherwise. */
    private List<Course> current() {
        return courseList != initialList ? courseList : courses;
    }

    @Override
    public int getItemCount() {
        List<Course> list = current();
        if (list == null) {
            return 0;
        }
        return Math.min(list.size(), courseList != initialList ? itemCount : displayCount);
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_pick, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        Course course = current().get(position);
        holder.binding.title.setText(course.getTitle());
        CommonUtil.Companion.loadImage(activity, holder.binding.image, course.getImage(), course.getImage(), "c", true);
        boolean hint = position == 0 && clickCount < 2;
        holder.binding.shimmer.setVisibility(hint ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new ClickHandler2(4, this, holder));
    }

    /** The row's views: picture, title and the hand hint. */
    public static final class Binding {
        public final ImageView image;
        public final TextView title;
        public final LottieAnimationView shimmer;

        Binding(View view) {
            image = view.findViewById(R.id.ivCoursePickImage);
            title = view.findViewById(R.id.tvCoursePickTitle);
            shimmer = view.findViewById(R.id.lavCoursePickHint);
        }
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public CourseViewHolder(View itemView) {
            super(itemView);
            binding = new Binding(itemView);
        }
    }
}
