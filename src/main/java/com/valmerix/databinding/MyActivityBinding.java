/*
 * Binds the my-activity screen. It maps layout view ids to slots in a 44-entry array, then casts
 * each slot to its widget type and hands it to the BaseDataBinding constructor. Slots 2 and 3 hold
 * included layouts, which are wrapped in their own bindings when present. Slots 0 and 1, the
 * NestedScrollView root and a ConstraintLayout, are not listed in viewIdMap. mDirtyFlags tracks
 * pending work under the instance lock: the constructor sets it to 2 before calling R(), O()
 * clears it, and P() reports whether it is nonzero.
 */
package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.MyActivityViewModel;

public final class MyActivityBinding extends BaseDataBinding {
	/**
	 * Keys are view ids and values are slot indexes into the bindings array; the indexes run from
	 * 2 to 43.
	 */
	public static final SparseIntArray viewIdMap;

	/**
	 * Starts at -1 (all bits set) and is overwritten with 2 in the constructor; any nonzero value
	 * counts as pending.
	 */
	public long mDirtyFlags = -1L;
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.adBannerPerMonth, 2);
		viewIdMap.put(R.id.llWeakTopics, 3);
		viewIdMap.put(R.id.tvPracticeRevise, 4);
		viewIdMap.put(R.id.rvPracticeRevise, 5);
		viewIdMap.put(R.id.barrierPractice, 6);
		viewIdMap.put(R.id.tvAttemptedTest, 7);
		viewIdMap.put(R.id.tvNoAttemptTest, 8);
		viewIdMap.put(R.id.tvTakeFirstTest, 9);
		viewIdMap.put(R.id.rvAttemptTest, 10);
		viewIdMap.put(R.id.tvViewMoreOthers, 11);
		viewIdMap.put(R.id.barrierAttemptedTest, 12);
		viewIdMap.put(R.id.tvQuestions, 13);
		viewIdMap.put(R.id.tvNoQuestions, 14);
		viewIdMap.put(R.id.tvAskFirstQuestion, 15);
		viewIdMap.put(R.id.llHeader, 16);
		viewIdMap.put(R.id.tvAsked, 17);
		viewIdMap.put(R.id.tvAnswered, 18);
		viewIdMap.put(R.id.tvUpVoted, 19);
		viewIdMap.put(R.id.rvQuestion, 20);
		viewIdMap.put(R.id.tvQuestionViewMore, 21);
		viewIdMap.put(R.id.barrierQuestion, 22);
		viewIdMap.put(R.id.vQuestionSeparator, 23);
		viewIdMap.put(R.id.vWeekTopicSeparator, 24);
		viewIdMap.put(R.id.tvDocVideo, 25);
		viewIdMap.put(R.id.llDocVideoHeader, 26);
		viewIdMap.put(R.id.tvViewed, 27);
		viewIdMap.put(R.id.tvRated, 28);
		viewIdMap.put(R.id.tvNoDocVideo, 29);
		viewIdMap.put(R.id.tvExploreCat, 30);
		viewIdMap.put(R.id.rvDocVideo, 31);
		viewIdMap.put(R.id.tvDocVideoViewMore, 32);
		viewIdMap.put(R.id.tvViewStudyActivity, 33);
		viewIdMap.put(R.id.barrierDocVideo, 34);
		viewIdMap.put(R.id.vDocVidSeparator, 35);
		viewIdMap.put(R.id.tvOtherOption, 36);
		viewIdMap.put(R.id.rlPracticeRevise, 37);
		viewIdMap.put(R.id.tvPractice, 38);
		viewIdMap.put(R.id.freeTag, 39);
		viewIdMap.put(R.id.tvDetailedAnalysis, 40);
		viewIdMap.put(R.id.tvMarkedForReview, 41);
		viewIdMap.put(R.id.tvUnAttemptedTest, 42);
		viewIdMap.put(R.id.tvUnlockReattempt, 43);
	}

	public MyActivityBinding(View root) {
		// Java allows no statements before this(...), so the array is built by a static helper
		// inside the call.
		this(root, collectViews(root));
	}

	// Finds the views of the layout, indexed as in viewIdMap.
	private static Object[] collectViews(View root) {
		// The length must be at least 44 so that slot 43 (tvUnlockReattempt) exists.
		Object[] bindings = new Object[44];
		androidx.databinding.c.Q(root, bindings, viewIdMap, true);
		return bindings;
	}

	private MyActivityBinding(View root, Object[] bindings) {
		// The included layouts in slots 2 and 3 are bound only when found; a missing include
		// passes null instead of failing.
		super(root,
				bindings[2] != null ? InfinityTestBottomSheetBinding.bind((View) bindings[2]) : null, // adBanner
				(ImageView) bindings[39], // freeTag
				(LinearLayout) bindings[26], // llDocVideoHeader
				(LinearLayout) bindings[16], // llHeader
				bindings[3] != null ? DialogAttemptAgainBinding.bind((View) bindings[3]) : null, // weakTopics
				(NestedScrollView) bindings[0], // mboundView0
				(RelativeLayout) bindings[37], // rlPracticeRevise
				(RecyclerView) bindings[10], // rvAttemptTest
				(RecyclerView) bindings[31], // rvDocVideo
				(RecyclerView) bindings[5], // rvPracticeRevise
				(RecyclerView) bindings[20], // rvQuestion
				(TextView) bindings[18], // tvAnswered
				(TextView) bindings[15], // tvAskFirstQuestion
				(TextView) bindings[17], // tvAsked
				(TextView) bindings[40], // tvDetailedAnalysis
				(TextView) bindings[25], // tvDocVideo
				(TextView) bindings[32], // tvDocVideoViewMore
				(TextView) bindings[30], // tvExploreCat
				(TextView) bindings[41], // tvMarkedForReview
				(TextView) bindings[8], // tvNoAttemptTest
				(TextView) bindings[29], // tvNoDocVideo
				(TextView) bindings[14], // tvNoQuestions
				(TextView) bindings[4], // tvPracticeRevise
				(TextView) bindings[21], // tvQuestionViewMore
				(TextView) bindings[28], // tvRated
				(TextView) bindings[9], // tvTakeFirstTest
				(TextView) bindings[42], // tvUnAttemptedTest
				(TextView) bindings[43], // tvUnlockReattempt
				(TextView) bindings[19], // tvUpVoted
				(TextView) bindings[11], // tvViewMoreOthers
				(TextView) bindings[33], // tvViewStudyActivity
				(TextView) bindings[27], // tvViewed
				(View) bindings[35], // vDocVidSeparator
				(View) bindings[23], // vQuestionSeparator
				(View) bindings[24]); // vWeekTopicSeparator
		((ConstraintLayout) bindings[1]).setTag(null);
		// Tags are cleared on the bound containers before root is tagged with this binding under
		// R.id.dataBinding, so the binding can later be read back from the root view with getTag.
		scrollView.setTag(null);
		root.setTag(com.valmerix.R.id.dataBinding, this);
		// Written under the same lock that O and P take, so P sees either the old value or 2.
		synchronized(this) {
			mDirtyFlags = 2L;
		}
		R();
	}

	// Clears the dirty flags; the layout has no expressions to evaluate.
	@Override
	public final void O() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	// Reports whether bindings are still pending.
	@Override
	public final boolean P() {
		// The flags are read under the lock, and a nonzero value means work is still pending.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onChangeViewModel(int localFieldId, BaseViewModel vModel) {
		// Only local field id 2 is handled, and it reports true. The cast means any other model
		// type there throws ClassCastException; the flags are not touched.
		if (2 == localFieldId) {
			MyActivityViewModel viewModel = (MyActivityViewModel) vModel;
			return true;
		}
		return false;
	}
}
