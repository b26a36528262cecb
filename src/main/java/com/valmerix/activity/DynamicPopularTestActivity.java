/*
 * Lists the tests of the user's enrolled courses, grouped by course, with a "Create your own test"
 * header row before each group. Two parallel lists back the screen: tests holds the Test for each
 * visible row, and rows holds what the adapter draws, so a tapped position indexes both. loadTests
 * fills both lists together on success, and the click handler in onCreate uses the row's item type
 * to choose between the chapter picker and the test instructions.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valmerix.databinding.ActivityListPageBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * The tests of the user's enrolled courses (getTestFromEnrolledCourses), each course's led by
 * "Create your own test" (its chapter picker); a tapped test opens its instructions, from where it
 * starts.
 */
public class DynamicPopularTestActivity extends BaseActivity {
    public ActivityListPageBinding binding;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    /**
     * Same length and order as rows. A header row repeats the first test of its course here, so
     * tests.get(position) also gives the course for a header.
     */
    public final ArrayList<Test> tests = new ArrayList<>();
    public final ArrayList<TextRowAdapter.Row> rows = new ArrayList<>();
    public TextRowAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        binding.titleText.setText("Popular tests");
        binding.backButton.setOnClickListener(v -> onBackPressed());
        // Header rows are the ones whose item is a String. They open the chapter picker for the
        // course. Every other in-range row opens that test's instructions.
        adapter = new TextRowAdapter(rows, (position, view) -> {
            if (position > -1 && position < tests.size() && rows.get(position).item instanceof String) {
                Test test = tests.get(position);
                analytics.logEvent("PopularTests_create_test_click", null);
                startActivity(new Intent(this, TestCourseActivity.class).putExtra("courseId", test.getCourseId())
                        .putExtra("name", test.getCourseName()).putExtra("bundleId", test.getBundleId()));
            } else if (position > -1 && position < tests.size()) {
                Test test = tests.get(position);
                analytics.logEvent("PopularTests_test_click", null);
                Intent intent = new Intent(this, TestInstructionsActivity.class);
                intent.putExtra("quizId", test.getQuizId());
                intent.putExtra("quizGuid", test.getQuizGuid());
                intent.putExtra("courseId", test.getCourseId());
                intent.putExtra("subCourseId", test.getSubCourseId());
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        loadTests();
    }

    /**
     * Asks the server for the tests of the enrolled courses with the cached token and apiKey. It
     * rebuilds both lists on success and shows the error text as the empty state on failure.
     */
    public void loadTests() {
        binding.showLoading(true);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getTestFromEnrolledCourses(params.getMap()).enqueue(new ResponseResolver<ArrayList<Test>>(this, "Test_FromEnrolledCourses", params.toString()) {
            @Override
            public void success(ArrayList<Test> list) {
                binding.showLoading(false);
                // Both lists are cleared before refilling, so a reload replaces the screen's rows
                // instead of adding to them.
                tests.clear();
                rows.clear();
                if (list != null) {
                    for (Test test : list) {
                        // A header is added only when the course id differs from the previous
                        // entry's, which groups runs of consecutive tests. For example, courses A,
                        // A, B give rows [header A, A1, A2, header B, B1] and tests [A1, A1, A2,
                        // B1, B1]. If the same course appears again later, it gets another header.
                        if (tests.isEmpty() || !tests.get(tests.size() - 1).getCourseId().equals(test.getCourseId())) {
                            tests.add(test);
                            rows.add(new TextRowAdapter.Row("Create your own test", test.getCourseName(), test.getCourseId()));
                        }
                        tests.add(test);
                        rows.add(new TextRowAdapter.Row(test.getTestName(), test.getQuestionCount() + " questions", test));
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty message shows when the server returned no tests or a null list.
                binding.showEmpty(tests.isEmpty(), "Join a course to see its tests here.");
            }

            @Override
            public void error(APIError error) {
                binding.showLoading(false);
                binding.showEmpty(true, error.getMessage());
            }
        });
    }
}
