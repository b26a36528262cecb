package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valmerix.adapter.TestSelectionAdapter;
import com.valmerix.databinding.ActivityListPageBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.model.ResponseNewAnalysis;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Test and learning figures of the user per enrolled course (getCourseStats). The course filter
 * lists the enrolled courses (getEnrolledCourses) after an "all courses" entry.
 */
public class CourseAnalysisActivity extends BaseActivity {
    public ActivityListPageBinding binding;
    public UserCacheManager userCacheManager;
    public final ArrayList<Course> enrolledCourses = new ArrayList<>();
    public final ArrayList<String> courseTitles = new ArrayList<>();
    public final ArrayList<TextRowAdapter.Row> rows = new ArrayList<>();
    public TextRowAdapter adapter;
    public TestSelectionAdapter courseSelector;
    public TextView tvSelectedCourse;
    public View courseFilterView;
    public ProgressWheel progressWheel;
    public View loadingView;
    public int selectedCoursePosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        binding.titleText.setText("Course analysis");
        binding.backButton.setOnClickListener(v -> finish());
        courseFilterView = binding.filterRow;
        tvSelectedCourse = binding.freeFilter;
        binding.paidFilter.setVisibility(View.GONE);
        loadingView = binding.progressBar;
        progressWheel = new ProgressWheel(this);
        progressWheel.setVisibility(View.GONE);
        binding.rootView.addView(progressWheel, 0);
        adapter = new TextRowAdapter(rows, null);
        binding.recyclerView.setAdapter(adapter);
        courseSelector = new TestSelectionAdapter(this, courseTitles, (position, view) -> {
            courseSelector.selectedPosition = position;
            courseSelector.notifyDataSetChanged();
        });
        tvSelectedCourse.setOnClickListener(v -> showCourseFilter());

        loadingView.setVisibility(View.VISIBLE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getUserId(), "UserId");
        builder.add(0, "ShowCourseProgress");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getEnrolledCourses(params.getMap()).enqueue(new CourseEnrolledResolver(this, this, params.toString()));
        loadStats("0");
    }

    private void showCourseFilter() {
        if (courseTitles.isEmpty()) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(this);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        courseSelector.selectedPosition = selectedCoursePosition;
        list.setAdapter(courseSelector);
        TextView apply = new TextView(this);
        apply.setText("Apply");
        apply.setPadding(48, 36, 48, 36);
        apply.setOnClickListener(v -> {
            int picked = courseSelector.selectedPosition;
            if (picked > -1 && picked < enrolledCourses.size()) {
                selectedCoursePosition = picked;
                tvSelectedCourse.setText(courseTitles.get(picked));
                loadStats(picked == 0 ? "0" : enrolledCourses.get(picked).getCourseId());
            }
            dialog.dismiss();
        });
        android.widget.LinearLayout layout = new android.widget.LinearLayout(this);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        layout.addView(list);
        layout.addView(apply);
        dialog.setContentView(layout);
        dialog.show();
    }

    /** Figures of one course ("0" for every course) over all time. */
    public void loadStats(String courseId) {
        binding.showLoading(true);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(courseId, "courseId");
        builder.add(0, "days");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getCourseStats(params.getMap()).enqueue(new ResponseResolver<ResponseNewAnalysis>(this, "Course_Stats", params.toString()) {
            @Override
            public void success(ResponseNewAnalysis stats) {
                binding.showLoading(false);
                rows.clear();
                if (stats != null) {
                    rows.add(new TextRowAdapter.Row("Correct answers", stats.getCorrect(), null));
                    rows.add(new TextRowAdapter.Row("Incorrect answers", stats.getIncorrect(), null));
                    rows.add(new TextRowAdapter.Row("Accuracy", stats.getAccuracy() + "%", null));
                    rows.add(new TextRowAdapter.Row("Learning time", stats.getLearningTime() + " min", null));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(APIError error) {
                binding.showLoading(false);
                binding.showEmpty(true, error.getMessage());
            }
        });
    }
}
