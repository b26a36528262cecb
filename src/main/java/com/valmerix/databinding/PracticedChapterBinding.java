/*
 * Binds the practiced_chapter layout. bind requires three TextViews, and the constructor stores
 * them, then exposes each one a second time under another field name. PracticeReviseBinding also
 * reaches this class by calling bind on its included viewPracticed view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class PracticedChapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvQuesCount;

  /**
   * messageText, image and verifyCard hold no views of their own. The constructor points them at
   * tvChapterName, tvQuesCount and tvPractice, so setting text through either name changes the
   * same TextView.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView image;

  @NonNull
  public final TextView verifyCard;

  public PracticedChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChapterName, @NonNull TextView tvPractice,
      @NonNull TextView tvQuesCount) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvPractice = tvPractice;
    this.tvQuesCount = tvQuesCount;
    this.messageText = tvChapterName;
    this.image = tvQuesCount;
    this.verifyCard = tvPractice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticedChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticedChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.practiced_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticedChapterBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tvChapterName, tvPractice, tvQuesCount. If the last two are both
    // null, the message names tvPractice, because the first failing check breaks out.
    missingId: {
      id = R.id.tvChapterName;
      TextView tvChapterName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvPractice;
      TextView tvPractice = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tvQuesCount;
      TextView tvQuesCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuesCount == null) {
        break missingId;
      }

      // The argument order is name, practice, count. Since all three are TextViews, swapping two
      // of them would still compile but would bind the wrong views, aliases included.
      return new PracticedChapterBinding((ConstraintLayout) rootView, tvChapterName, tvPractice,
          tvQuesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
