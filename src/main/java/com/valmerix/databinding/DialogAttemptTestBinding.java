/*
 * Gives typed access to the 41 views of the dialog_attempt_test layout under a ScrollView root.
 * Among them are five option groups whose ids run from A to E, each made of a TapAwareLinearLayout
 * row, three TextViews and a WebView, plus single views such as etAnswer, wvQuestion and
 * wvSolution. bind tries each id in a fixed order and stops at the first that yields null,
 * throwing a NullPointerException that names it. Otherwise it passes every view to the
 * constructor, which stores them and sets three alias fields. Both inflate overloads end in bind,
 * so they share its checks.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * Implements ViewBinding. Besides bind and inflate, the public constructor accepts already-found
 * views directly and skips bind's checks.
 */
public final class DialogAttemptTestBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView for this field, and getRoot hands it back with that
   * type.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * A CardView. tvSkip is a separate TextView under its own id, and actionButton names tvSkip, not
   * this card.
   */
  @NonNull
  public final CardView cvSkip;

  @NonNull
  public final EditText etAnswer;

  /**
   * llAnswer and etAnswer are tried under separate ids, and bind requires both.
   */
  @NonNull
  public final LinearLayout llAnswer;

  /**
   * Rows A to E are typed as TapAwareLinearLayout, so bind casts each to that class and a view of
   * any other class under these ids throws ClassCastException there.
   */
  @NonNull
  public final TapAwareLinearLayout llOptionALayout;

  @NonNull
  public final TapAwareLinearLayout llOptionBLayout;

  @NonNull
  public final TapAwareLinearLayout llOptionCLayout;

  @NonNull
  public final TapAwareLinearLayout llOptionDLayout;

  @NonNull
  public final TapAwareLinearLayout llOptionELayout;

  /**
   * Typed as plain LinearLayout, unlike the five option rows, so bind casts it only to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llOptionLayout;

  @NonNull
  public final LinearLayout llSolution;

  /**
   * Kept as plain View, so bind applies no cast and any view class with this id passes.
   */
  @NonNull
  public final View space;

  /**
   * Declared as CardView, as is tvOkayGotIt; code that calls TextView methods on either field will
   * not compile.
   */
  @NonNull
  public final CardView tvCheck;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvDifficultyLevel;

  @NonNull
  public final TextView tvMultipleMsg;

  @NonNull
  public final CardView tvOkayGotIt;

  /**
   * Each letter has four matching views, as tvOptionA, tvOptionALabel, tvOptionAStatus and
   * wvOptionA do for A, plus a row such as llOptionALayout. Adding or removing a letter means
   * changing the fields, the constructor and bind together, since bind requires every one.
   */
  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionALabel;

  @NonNull
  public final TextView tvOptionAStatus;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionBLabel;

  @NonNull
  public final TextView tvOptionBStatus;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionCLabel;

  @NonNull
  public final TextView tvOptionCStatus;

  @NonNull
  public final TextView tvOptionD;

  @NonNull
  public final TextView tvOptionDLabel;

  @NonNull
  public final TextView tvOptionDStatus;

  @NonNull
  public final TextView tvOptionE;

  @NonNull
  public final TextView tvOptionELabel;

  @NonNull
  public final TextView tvOptionEStatus;

  /**
   * tvQuestion and wvQuestion are separate required views under separate ids.
   */
  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final WebView wvOptionA;

  @NonNull
  public final WebView wvOptionB;

  @NonNull
  public final WebView wvOptionC;

  @NonNull
  public final WebView wvOptionD;

  @NonNull
  public final WebView wvOptionE;

  @NonNull
  public final WebView wvQuestion;

  @NonNull
  public final WebView wvSolution;

  /**
   * actionButton, descriptionText and readMore copy tvSkip, tvQuestion and tvSeeMore from the same
   * arguments, and because they are final they always hold those same objects.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView readMore;

  /**
   * Stores the 41 views exactly as given, plus three aliases, and does no lookup of its own, so
   * its fields are only as complete as its arguments.
   */
  public DialogAttemptTestBinding(@NonNull ScrollView rootView, @NonNull CardView cvSkip,
      @NonNull EditText etAnswer, @NonNull LinearLayout llAnswer,
      @NonNull TapAwareLinearLayout llOptionALayout, @NonNull TapAwareLinearLayout llOptionBLayout,
      @NonNull TapAwareLinearLayout llOptionCLayout, @NonNull TapAwareLinearLayout llOptionDLayout,
      @NonNull TapAwareLinearLayout llOptionELayout, @NonNull LinearLayout llOptionLayout,
      @NonNull LinearLayout llSolution, @NonNull View space, @NonNull CardView tvCheck,
      @NonNull TextView tvCorrectAnswer, @NonNull TextView tvDifficultyLevel,
      @NonNull TextView tvMultipleMsg, @NonNull CardView tvOkayGotIt, @NonNull TextView tvOptionA,
      @NonNull TextView tvOptionALabel, @NonNull TextView tvOptionAStatus,
      @NonNull TextView tvOptionB, @NonNull TextView tvOptionBLabel,
      @NonNull TextView tvOptionBStatus, @NonNull TextView tvOptionC,
      @NonNull TextView tvOptionCLabel, @NonNull TextView tvOptionCStatus,
      @NonNull TextView tvOptionD, @NonNull TextView tvOptionDLabel,
      @NonNull TextView tvOptionDStatus, @NonNull TextView tvOptionE,
      @NonNull TextView tvOptionELabel, @NonNull TextView tvOptionEStatus,
      @NonNull TextView tvQuestion, @NonNull TextView tvSeeMore, @NonNull TextView tvSkip,
      @NonNull WebView wvOptionA, @NonNull WebView wvOptionB, @NonNull WebView wvOptionC,
      @NonNull WebView wvOptionD, @NonNull WebView wvOptionE, @NonNull WebView wvQuestion,
      @NonNull WebView wvSolution) {
    this.rootView = rootView;
    this.cvSkip = cvSkip;
    this.etAnswer = etAnswer;
    this.llAnswer = llAnswer;
    this.llOptionALayout = llOptionALayout;
    this.llOptionBLayout = llOptionBLayout;
    this.llOptionCLayout = llOptionCLayout;
    this.llOptionDLayout = llOptionDLayout;
    this.llOptionELayout = llOptionELayout;
    this.llOptionLayout = llOptionLayout;
    this.llSolution = llSolution;
    this.space = space;
    this.tvCheck = tvCheck;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvDifficultyLevel = tvDifficultyLevel;
    this.tvMultipleMsg = tvMultipleMsg;
    this.tvOkayGotIt = tvOkayGotIt;
    this.tvOptionA = tvOptionA;
    this.tvOptionALabel = tvOptionALabel;
    this.tvOptionAStatus = tvOptionAStatus;
    this.tvOptionB = tvOptionB;
    this.tvOptionBLabel = tvOptionBLabel;
    this.tvOptionBStatus = tvOptionBStatus;
    this.tvOptionC = tvOptionC;
    this.tvOptionCLabel = tvOptionCLabel;
    this.tvOptionCStatus = tvOptionCStatus;
    this.tvOptionD = tvOptionD;
    this.tvOptionDLabel = tvOptionDLabel;
    this.tvOptionDStatus = tvOptionDStatus;
    this.tvOptionE = tvOptionE;
    this.tvOptionELabel = tvOptionELabel;
    this.tvOptionEStatus = tvOptionEStatus;
    this.tvQuestion = tvQuestion;
    this.tvSeeMore = tvSeeMore;
    this.tvSkip = tvSkip;
    this.wvOptionA = wvOptionA;
    this.wvOptionB = wvOptionB;
    this.wvOptionC = wvOptionC;
    this.wvOptionD = wvOptionD;
    this.wvOptionE = wvOptionE;
    this.wvQuestion = wvQuestion;
    this.wvSolution = wvSolution;
    // These aliases read parameters, so their place in the constructor does not affect the result.
    this.actionButton = tvSkip;
    this.descriptionText = tvQuestion;
    this.readMore = tvSeeMore;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attachment leave the root without parent layout params.
   */
  @NonNull
  public static DialogAttemptTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttemptTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which would otherwise return parent; bind needs
    // the layout's own root to cast it to ScrollView. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(LayoutIds.dialog_attempt_test, parent, false);
    // A true attachToParent requires a non-null parent for addView. The view is attached before
    // bind, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttemptTestBinding bind(@NonNull View rootView) {
    // Each try stores its id here first, so after a break this holds the first id that yielded
    // null.
    int id;
    missingId: {
      // The fixed order decides the report: with cvSkip and etAnswer both absent, the walk stops
      // at cvSkip and etAnswer is never tried.
      id = R.id.cvSkip;
      CardView cvSkip = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvSkip == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      EditText etAnswer = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.llAnswer;
      LinearLayout llAnswer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAnswer == null) {
        break missingId;
      }

      // As with every typed try, the cast precedes the null check, so a row of the wrong class
      // fails with ClassCastException before any missing-view message.
      id = R.id.llOptionALayout;
      TapAwareLinearLayout llOptionALayout = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llOptionALayout == null) {
        break missingId;
      }

      id = R.id.llOptionBLayout;
      TapAwareLinearLayout llOptionBLayout = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llOptionBLayout == null) {
        break missingId;
      }

      id = R.id.llOptionCLayout;
      TapAwareLinearLayout llOptionCLayout = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llOptionCLayout == null) {
        break missingId;
      }

      id = R.id.llOptionDLayout;
      TapAwareLinearLayout llOptionDLayout = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llOptionDLayout == null) {
        break missingId;
      }

      id = R.id.llOptionELayout;
      TapAwareLinearLayout llOptionELayout = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llOptionELayout == null) {
        break missingId;
      }

      // llOptionLayout is tried only after all five rows, so a missing row is reported ahead of
      // it.
      id = R.id.llOptionLayout;
      LinearLayout llOptionLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOptionLayout == null) {
        break missingId;
      }

      id = R.id.llSolution;
      LinearLayout llSolution = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llSolution == null) {
        break missingId;
      }

      id = R.id.space;
      // No cast here, so only an absent view can stop the walk at space.
      View space = androidx.browser.trusted.g.t(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      // Cast to CardView, matching the field; the same applies to tvOkayGotIt below.
      CardView tvCheck = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView tvCorrectAnswer = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvDifficultyLevel;
      TextView tvDifficultyLevel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDifficultyLevel == null) {
        break missingId;
      }

      id = R.id.tvMultipleMsg;
      TextView tvMultipleMsg = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMultipleMsg == null) {
        break missingId;
      }

      id = R.id.tvOkayGotIt;
      CardView tvOkayGotIt = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOkayGotIt == null) {
        break missingId;
      }

      // The fifteen option TextViews are tried letter by letter, text then label then status. For
      // example, with only tvOptionCLabel absent, every id through tvOptionC is found and the
      // message names tvOptionCLabel.
      id = R.id.tvOptionA;
      TextView tvOptionA = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tvOptionALabel;
      TextView tvOptionALabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionALabel == null) {
        break missingId;
      }

      id = R.id.tvOptionAStatus;
      TextView tvOptionAStatus = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionAStatus == null) {
        break missingId;
      }

      id = R.id.tvOptionB;
      TextView tvOptionB = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tvOptionBLabel;
      TextView tvOptionBLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionBLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionBStatus;
      TextView tvOptionBStatus = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionBStatus == null) {
        break missingId;
      }

      id = R.id.tvOptionC;
      TextView tvOptionC = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tvOptionCLabel;
      TextView tvOptionCLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionCLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionCStatus;
      TextView tvOptionCStatus = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionCStatus == null) {
        break missingId;
      }

      id = R.id.tvOptionD;
      TextView tvOptionD = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionD == null) {
        break missingId;
      }

      id = R.id.tvOptionDLabel;
      TextView tvOptionDLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionDLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionDStatus;
      TextView tvOptionDStatus = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionDStatus == null) {
        break missingId;
      }

      id = R.id.tvOptionE;
      TextView tvOptionE = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionE == null) {
        break missingId;
      }

      id = R.id.tvOptionELabel;
      TextView tvOptionELabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionELabel == null) {
        break missingId;
      }

      id = R.id.tvOptionEStatus;
      TextView tvOptionEStatus = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionEStatus == null) {
        break missingId;
      }

      // tvQuestion and tvSeeMore, which the aliases descriptionText and readMore also hold, are
      // required here like any other id.
      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      // tvSkip is tried long after cvSkip; with both absent, cvSkip is the one reported.
      id = R.id.tvSkip;
      TextView tvSkip = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      // The five option WebViews come next, then wvQuestion; wvSolution is the 41st and last id
      // tried.
      id = R.id.wvOptionA;
      WebView wvOptionA = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvOptionA == null) {
        break missingId;
      }

      id = R.id.wvOptionB;
      WebView wvOptionB = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvOptionB == null) {
        break missingId;
      }

      id = R.id.wvOptionC;
      WebView wvOptionC = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvOptionC == null) {
        break missingId;
      }

      id = R.id.wvOptionD;
      WebView wvOptionD = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvOptionD == null) {
        break missingId;
      }

      id = R.id.wvOptionE;
      WebView wvOptionE = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvOptionE == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView wvQuestion = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvQuestion == null) {
        break missingId;
      }

      id = R.id.wvSolution;
      WebView wvSolution = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvSolution == null) {
        break missingId;
      }

      // Reached only when none of the 41 ids yielded null. The ScrollView cast of the root runs
      // last, so a root of another class fails here with ClassCastException after all children
      // were found.
      return new DialogAttemptTestBinding((ScrollView) rootView, cvSkip, etAnswer, llAnswer,
          llOptionALayout, llOptionBLayout, llOptionCLayout, llOptionDLayout, llOptionELayout,
          llOptionLayout, llSolution, space, tvCheck, tvCorrectAnswer, tvDifficultyLevel,
          tvMultipleMsg, tvOkayGotIt, tvOptionA, tvOptionALabel, tvOptionAStatus, tvOptionB,
          tvOptionBLabel, tvOptionBStatus, tvOptionC, tvOptionCLabel, tvOptionCStatus, tvOptionD,
          tvOptionDLabel, tvOptionDStatus, tvOptionE, tvOptionELabel, tvOptionEStatus, tvQuestion,
          tvSeeMore, tvSkip, wvOptionA, wvOptionB, wvOptionC, wvOptionD, wvOptionE, wvQuestion,
          wvSolution);
    }
    // getResourceName turns the int into package:type/entry form, so a missing tvSeeMore gives a
    // message ending in :id/tvSeeMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
