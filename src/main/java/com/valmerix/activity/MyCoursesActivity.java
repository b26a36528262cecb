/*
 * Shows the enrolled courses in a ListScreen. onCreate reads an optional catId extra. loadCourses
 * then requests GetEnrolledCourses with progress included and turns each course into a row: the
 * subtitle is its completion percentage, and a tap opens it through CourseNavigationUtil. When
 * catId is set, courses of other categories are skipped, so an empty filtered result shows the
 * same "not joined" message.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigationUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The user's enrolled courses with their progress; a course opens on tap. With a "catId" extra
 * only that category's courses are listed.
 */
public class MyCoursesActivity extends BaseActivity {
    public ListScreen screen;
    public UserCacheManager userCacheManager;
    public String catId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "My Courses");
        userCacheManager = new UserCacheManager(this);
        // The extra is read as an Object and turned into a string, so a number or a text extra
        // both compare as text with getCategoryId: the int 5 becomes "5".
        Object category = getIntent().getExtras() == null ? null : getIntent().getExtras().get("catId");
        catId = category == null ? null : String.valueOf(category);
        loadCourses();
    }

    public final void loadCourses() {
        screen.showLoading();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userCacheManager.getUserId(), "UserId");
        // Asks the server to include course progress, which becomes the "% completed" subtitle.
        builder.add(1, "ShowCourseProgress");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getEnrolledCourses(params.getMap()).enqueue(new ResponseResolver<CourseDictionary>(this, "GetEnrolledCourses", params.toString()) {
            @Override
            public void success(CourseDictionary dictionary) {
                ArrayList<ListScreen.Row> rows = new ArrayList<>();
                // A null course list gives no rows, so showRows displays the empty message.
                if (dictionary.getCourses() != null) {
                    for (Course course : dictionary.getCourses()) {
                        if (catId != null && !catId.equals(course.getCategoryId())) {
                            continue;
                        }
                        String courseId = course.getCourseId();
                        rows.add(new ListScreen.Row(course.getTitle(),
                                course.getPercentage() + "% completed",
                                () -> CourseNavigationUtil.openCourse(MyCoursesActivity.this, courseId)));
                    }
                }
                screen.showRows(rows, "You have not joined any course yet.");
            }

            @Override
            public void onError(APIError error) {
                // An error replaces the loading state with the message and leaves any rows as they
                // were.
                screen.showMessage(error.getMessage());
            }
        });
    }
}
