/*
 * A bottom sheet for setting up a dynamic test. onCreateView asks the server for question counts
 * of the chosen chapters, or of the whole sub-course when no chapter ids are given, and a
 * PracticeCountObserver receives the reply. refreshViews shows the counts and applyDifficulty
 * marks the chosen level. The question count, difficulty and timer choice are kept in fields that
 * startTest reads to fill the TestActivity intent, after which the sheet dismisses itself.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.activity.TestActivity;
import com.valmerix.adapter.OptionAdapter;
import com.valmerix.databinding.FragmentDynamicTestDialogBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Builds a dynamic test from the chosen chapters: 10 or 20 questions, a difficulty (levels with
 * fewer than 5 questions are hidden) and an optional time per question, then starts it.
 */
public class DynamicTestDialogFragment extends BottomSheetDialogFragment {
    public FragmentDynamicTestDialogBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public final long testId;
    public final String name;
    public final String courseId;
    /** Comma-joined chapter ids; empty takes the whole sub-course. */
    public final String chapterIds;
    public final String subCourseId;
    public final boolean freeTestsHidden;
    public final String source;
    public int easyCount;
    public int mediumCount;
    public int hardCount;
    public int totalCount;
    /** 1 easy, 2 medium, 3 hard; 0 while no level has enough questions. */
    public int difficultyLevel;
    /**
     * Stays 10 until selectQuestionCount is called.
     */
    public int questionCount = 10;
    public final ArrayList<String> timerOptions = new ArrayList<>();
    public OptionAdapter timerAdapter;
    /**
     * startTest reads selectedPosition. appliedPosition is set only by selectTimer, so calling
     * updateSelection alone changes the highlighted timer without changing appliedPosition.
     */
    public int selectedPosition;
    public int appliedPosition;

    public DynamicTestDialogFragment(long testId, String name, String courseId, String chapterIds, String subCourseId, boolean freeTestsHidden, String source) {
        this.testId = testId;
        this.name = name;
        this.courseId = courseId;
        this.chapterIds = chapterIds;
        this.subCourseId = subCourseId;
        this.freeTestsHidden = freeTestsHidden;
        this.source = source;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDynamicTestDialogBinding.inflate(inflater, container, false);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        UserCacheManager cacheManager = new UserCacheManager(requireActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // The same choice between chapters and sub-course is made in startTest, so the started
        // test covers the same questions as the counts fetched here.
        builder.add(chapterIds.isEmpty() ? subCourseId : chapterIds, "subCourseId");
        CommonParams params = new CommonParams(builder);
        // The request runs on the io scheduler and the reply is delivered on the main thread,
        // where the observer can update views.
        RestClient.getRxApiService().getQuestionTypeCount(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PracticeCountObserver(this));
        return binding.getRoot();
    }

    /** Marks the option of the chosen difficulty. */
    public final void applyDifficulty() {
        binding.easyOption.setSelected(difficultyLevel == 1);
        binding.mediumOption.setSelected(difficultyLevel == 2);
        binding.hardOption.setSelected(difficultyLevel == 3);
    }

    /** Labels each difficulty with its question count. */
    public final void refreshViews() {
        binding.easyOption.setText(getString(R.string.dynamic_test_easy, easyCount));
        binding.mediumOption.setText(getString(R.string.dynamic_test_medium, mediumCount));
        binding.hardOption.setText(getString(R.string.dynamic_test_hard, hardCount));
    }

    public final void selectTimer(int position) {
        updateSelection(position);
        appliedPosition = position;
    }

    public final void updateSelection(int position) {
        selectedPosition = position;
        // The adapter may not exist yet; the position is still stored so startTest can use it.
        if (timerAdapter != null) {
            timerAdapter.selectedPosition = position;
            timerAdapter.notifyDataSetChanged();
        }
    }

    public final void selectQuestionCount(int count) {
        questionCount = count;
        // Any count other than 10 or 20 leaves both options unselected.
        binding.primaryOption.setSelected(count == 10);
        binding.secondaryOption.setSelected(count == 20);
    }

    /** Starts the test; the timer choice 0 is untimed, the others give seconds per question. */
    public final void startTest() {
        // Level 0 means no level had enough questions, so the test does not start.
        if (difficultyLevel == 0) {
            Toast.makeText(requireActivity(), R.string.dynamic_test_not_enough, Toast.LENGTH_SHORT).show();
            return;
        }
        // The index matches the timer option position: position 0 gives 0, meaning untimed, and
        // position 2 gives 90 seconds per question.
        int[] seconds = {0, 60, 90, 120};
        Bundle bundle = new Bundle();
        bundle.putString("level", String.valueOf(difficultyLevel));
        firebaseAnalytics.logEvent("DynamicTest_start_click", bundle);
        Intent intent = new Intent(requireActivity(), TestActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("subCourseId", chapterIds.isEmpty() ? subCourseId : chapterIds);
        intent.putExtra("count", questionCount);
        intent.putExtra("name", name);
        intent.putExtra("quesLevel", difficultyLevel);
        // The position is clamped to 0..3, so a position of 5 gives 120 seconds and a negative
        // position gives 0.
        intent.putExtra("timePerQuestion", seconds[Math.max(0, Math.min(selectedPosition, seconds.length - 1))]);
        startActivity(intent);
        dismiss();
    }
}
