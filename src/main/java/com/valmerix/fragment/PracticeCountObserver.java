/*
 * Receives the practice-count response for the dynamic test dialog and sets the dialog up from it.
 * onNext stores the easy, medium and hard counts, picks a starting difficulty, hides levels with
 * fewer than five questions, fills the timer list and wires the click listeners. onError shows a
 * toast and wires only close and cancel. Counts are written to the fragment even when it is
 * detached, but views are touched only when it is added.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.adapter.OptionAdapter;
import com.valmerix.retrofit2.CommonResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PracticeCountObserver implements Observer<CommonResponse> {
    public final DynamicTestDialogFragment fragment;

    public PracticeCountObserver(DynamicTestDialogFragment dynamicTestDialogFragment) {
        this.fragment = dynamicTestDialogFragment;
    }

    @Override
    public void onSubscribe(Disposable d) { }
    @Override
    public void onComplete() { }

    @Override
    public void onNext(CommonResponse t) {
        fragment.easyCount = t.easy;
        fragment.mediumCount = t.medium;
        fragment.hardCount = t.hard;
        // Sum of the three counts, e.g. easy 3, medium 7 and hard 10 give 20.
        fragment.totalCount = fragment.easyCount + fragment.hardCount + fragment.mediumCount;
        // Nothing is set up if the fragment is detached.
        if (!fragment.isAdded()) return;
        // The first level with at least five questions sets the starting level, checked in the
        // order easy (1), medium (2), hard (3), and 0 when none reaches five; e.g. easy 3, medium
        // 7, hard 10 gives 2 because easy is under five and medium is not.
        if (fragment.easyCount < 5) {
            if (fragment.mediumCount < 5) {
                if (fragment.hardCount < 5) {
                    fragment.difficultyLevel = 0;
                } else {
                    fragment.difficultyLevel = 3;
                }
            } else {
                fragment.difficultyLevel = 2;
            }
            // This branch runs exactly when easyCount is under five, so the easy option is hidden
            // for that case only.
            fragment.binding.easyOption.setVisibility(View.GONE);
        } else {
            fragment.difficultyLevel = 1;
        }

        // The hard and medium checks do not depend on the chosen level, so counts 6, 2, 9 keep
        // easy and hard visible and hide medium.
        if (fragment.hardCount < 5) {
            fragment.binding.hardOption.setVisibility(View.GONE);
        }

        if (fragment.mediumCount < 5) {
            fragment.binding.mediumOption.setVisibility(View.GONE);
        }
        // Runs after difficultyLevel and the option visibility are set, so both calls see the
        // final values.
        fragment.applyDifficulty();
        fragment.refreshViews();
        ArrayList<String> items = fragment.timerOptions;
        // Clearing first keeps repeated emissions from adding the four entries twice.
        items.clear();
        items.add("No timer");
        items.add("60 sec");
        items.add("90 sec");
        items.add("120 sec");
        try {
            if (fragment.isAdded() && !fragment.requireActivity().isFinishing() && !fragment.requireActivity().isDestroyed()) {

                // The adapter and its horizontal layout manager are created on the first
                // successful emission only; later emissions reuse them.
                if(fragment.timerAdapter==null) {
                    fragment.timerAdapter = new OptionAdapter(fragment.requireActivity(),new ChartClickHandler(fragment,2),items,true);
                    ((RecyclerView) fragment.binding.rvTimer).setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                    ((RecyclerView) fragment.binding.rvTimer).setAdapter(fragment.timerAdapter);

                }
                // updateSelection(0) runs only when the applied and selected positions differ;
                // copying selectedPosition into appliedPosition afterwards stops the next emission
                // from repeating it unless selectedPosition changes again.
                if (fragment.appliedPosition != fragment.selectedPosition) {
                    fragment.updateSelection(0);
                }
                fragment.appliedPosition = fragment.selectedPosition;
            }
        }
        catch (Exception e){
            // Any exception during timer setup is printed and the rest of the setup below still
            // runs.
            e.printStackTrace();
        }
        // The free tests row shows only when the free count is not -1 and the fragment has not
        // hidden it.
        if (AppConstants.freePracticeTestCount != -1 && !fragment.freeTestsHidden)
             fragment.binding.freeTestsLayout.setVisibility(View.VISIBLE);
        else
            fragment.binding.freeTestsLayout.setVisibility(View.GONE);

        fragment.binding.primaryOption.setOnClickListener(new PrimaryOptionClickListener(fragment));

        fragment.binding.secondaryOption.setOnClickListener(new SecondaryOptionClickListener(fragment));

        fragment.binding.primaryOption.setSelected(true);
        fragment.binding.easyOption.setSelected(true);

        // A count of zero or below, including -1, uses the zero-tests string; a positive count is
        // put in front of the free practice tests string, e.g. 3 followed by that text.
        if (AppConstants.freePracticeTestCount > 0) {
            ((TextView) fragment.binding.tvFreePracticeTests).setText(AppConstants.freePracticeTestCount + fragment.getString(R.string.free_practice_tests));
        } else {
            ((TextView) fragment.binding.tvFreePracticeTests).setText(fragment.getString(R.string.free_0_practice_tests));
        }

        fragment.binding.freeTestsLayout.setOnClickListener(new FreeTestsClickListener(fragment));

        fragment.binding.easyOption.setOnClickListener(new EasyOptionClickListener(fragment));

        fragment.binding.mediumOption.setOnClickListener(new MediumOptionClickListener(fragment));

        fragment.binding.hardOption.setOnClickListener(new HardOptionClickListener(fragment));

        fragment.binding.startButton.setOnClickListener(new StartClickListener(fragment));

        ((ImageView) fragment.binding.closeIcon).setOnClickListener(new CloseClickListener(fragment));

        ((ImageView) fragment.binding.infoIcon).setOnClickListener(new InfoClickListener(fragment));

        fragment.binding.cancelButton.setOnClickListener(new CancelClickListener(fragment));
    }

    @Override
    public void onError(Throwable e) {
        if (!fragment.isAdded()) return;
        String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        // The message falls back to the throwable's toString when it has no localized message;
        // after a failure only close and cancel get listeners from this observer, so the dialog
        // can still be dismissed.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        ((ImageView) fragment.binding.closeIcon).setOnClickListener(new CloseClickListener(fragment));
        fragment.binding.cancelButton.setOnClickListener(new CancelClickListener(fragment));
    }
}
