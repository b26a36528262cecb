/*
 * Turns a view tree for a streak summary into a binding whose fields point at its required
 * children, with the challenge block wrapped in the nested Challenge binding. The inflate
 * overloads build the tree from LayoutIds.streak_details and then call bind, so every path ends in
 * bind. bind goes through the ids in a fixed order and throws a NullPointerException naming the
 * first id whose result is null. Challenge.bind does the same for its own children through req.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class StreakDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested Challenge binding, not the raw LinearLayout it was built from; that layout is
   * available as challege.getRoot().
   */
  @NonNull
  public final Challenge challege;

  @NonNull
  public final RelativeLayout rlBestStreak;

  @NonNull
  public final RelativeLayout rlLearningDayStreak;

  @NonNull
  public final RelativeLayout rlLearningTimeStreak;

  @NonNull
  public final RecyclerView rvAttendenceDays;

  @NonNull
  public final TextView tvBestStreakValue;

  @NonNull
  public final TextView tvLearningDayValue;

  @NonNull
  public final TextView tvStreakContLearn;

  public StreakDetailsBinding(@NonNull LinearLayout rootView, @NonNull Challenge challege,
      @NonNull RelativeLayout rlBestStreak, @NonNull RelativeLayout rlLearningDayStreak,
      @NonNull RelativeLayout rlLearningTimeStreak, @NonNull RecyclerView rvAttendenceDays,
      @NonNull TextView tvBestStreakValue, @NonNull TextView tvLearningDayValue,
      @NonNull TextView tvStreakContLearn) {
    this.rootView = rootView;
    this.challege = challege;
    this.rlBestStreak = rlBestStreak;
    this.rlLearningDayStreak = rlLearningDayStreak;
    this.rlLearningTimeStreak = rlLearningTimeStreak;
    this.rvAttendenceDays = rvAttendenceDays;
    this.tvBestStreakValue = tvBestStreakValue;
    this.tvLearningDayValue = tvLearningDayValue;
    this.tvStreakContLearn = tvStreakContLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the case with no parent, where the new tree gets no layout params from a parent
   * and is attached nowhere.
   */
  @NonNull
  public static StreakDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout params and the returned root is the layout itself rather than the parent. The addView
    // below does the attaching. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(LayoutIds.streak_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each check, so after a break out of the block it still holds the id
    // whose result was null.
    int id;
    missingId: {
      id = R.id.challege;
      // The challenge child is cast to LinearLayout because Challenge.bind takes one.
      // Challenge.bind runs before any later id is checked, so a missing child inside it throws
      // from req first, even when rlBestStreak is also absent.
      LinearLayout challege = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (challege == null) {
        break missingId;
      }
      Challenge challegeBinding = Challenge.bind(challege);

      id = R.id.rlBestStreak;
      RelativeLayout rlBestStreak = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlBestStreak == null) {
        break missingId;
      }

      id = R.id.rlLearningDayStreak;
      RelativeLayout rlLearningDayStreak = (RelativeLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (rlLearningDayStreak == null) {
        break missingId;
      }

      id = R.id.rlLearningTimeStreak;
      RelativeLayout rlLearningTimeStreak = (RelativeLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (rlLearningTimeStreak == null) {
        break missingId;
      }

      id = R.id.rvAttendenceDays;
      RecyclerView rvAttendenceDays = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvAttendenceDays == null) {
        break missingId;
      }

      id = R.id.tvBestStreakValue;
      TextView tvBestStreakValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvBestStreakValue == null) {
        break missingId;
      }

      id = R.id.tvLearningDayValue;
      TextView tvLearningDayValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLearningDayValue == null) {
        break missingId;
      }

      id = R.id.tvStreakContLearn;
      TextView tvStreakContLearn = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvStreakContLearn == null) {
        break missingId;
      }

      // Reached only when every check passed. The root itself is cast to LinearLayout, so a tree
      // whose top view is another type fails here with a ClassCastException.
      return new StreakDetailsBinding((LinearLayout) rootView, challegeBinding, rlBestStreak,
          rlLearningDayStreak, rlLearningTimeStreak, rvAttendenceDays, tvBestStreakValue,
          tvLearningDayValue, tvStreakContLearn);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  /** The seven-day challenge: its milestone days, progress and day count, and the start info. */
  public static final class Challenge implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout clStartInfo;
    public final TextView tvDayOne;
    public final TextView tvDayThree;
    public final TextView tvDayFive;
    public final TextView tvDaySeven;
    public final ProgressBar progressBar;
    public final TextView tvDayCount;

    public Challenge(LinearLayout rootView, ConstraintLayout clStartInfo, TextView tvDayOne,
        TextView tvDayThree, TextView tvDayFive, TextView tvDaySeven, ProgressBar progressBar,
        TextView tvDayCount) {
      this.rootView = rootView;
      this.clStartInfo = clStartInfo;
      this.tvDayOne = tvDayOne;
      this.tvDayThree = tvDayThree;
      this.tvDayFive = tvDayFive;
      this.tvDaySeven = tvDaySeven;
      this.progressBar = progressBar;
      this.tvDayCount = tvDayCount;
    }

    /**
     * Arguments are evaluated left to right, so the views are required in the order clStartInfo,
     * tvDayOne, tvDayThree, tvDayFive, tvDaySeven, progressBar, tvDayCount. The first missing one
     * aborts the whole bind with its name.
     */
    public static Challenge bind(LinearLayout root) {
      return new Challenge(root, req(root, R.id.clStartInfo), req(root, R.id.tvDayOne),
          req(root, R.id.tvDayThree), req(root, R.id.tvDayFive), req(root, R.id.tvDaySeven),
          req(root, R.id.progressBar), req(root, R.id.tvDayCount));
    }

    /**
     * Unlike the labelled block in the outer bind, each missing id throws at once with its own
     * name. T is inferred from the Challenge constructor parameter that each call fills.
     */
    private static <T extends View> T req(View root, int id) {
      T view = androidx.browser.trusted.g.t(id, root);
      if (view == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
      return view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
