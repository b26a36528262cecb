package com.valmerix.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.ui.AnalysisFragNewKot;

/**
 * The analysis screen on its own. Its filter sheets report the picked period (positionFilterTime:
 * 0 all time, 1 yesterday, 2 the last 7 days, 3 the last 30 days) and category
 * (positionFilterCategory: 0 all exams, then each enrolled category) here, where the analysis
 * listens; the analysis hands back the enrolled courses those filters offer (enrolledCourses).
 */
public class BaseFragActivity extends AppCompatActivity {

    public final MutableLiveData<Integer> positionFilterTime = new MutableLiveData<>();
    public final MutableLiveData<RecommendedTestActivity.CategoryFilter> positionFilterCategory = new MutableLiveData<>();
    public final MutableLiveData<CourseDictionary> enrolledCourses = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new AnalysisFragNewKot(), "analysis")
                    .commit();
        }
    }
}
