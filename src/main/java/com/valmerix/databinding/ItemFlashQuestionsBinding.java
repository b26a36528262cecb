/*
 * Gives typed access to the child views of the item_flash_questions layout through the same
 * inflate, bind and constructor path. inflate builds the tree from LayoutIds.item_flash_questions
 * and optionally adds it to a parent. bind resolves every required id in a fixed order, and the
 * constructor stores the results in final fields. The fields form per-letter sets (layoutA,
 * llOptionALayout, tvOptionA, valueA, wvOptionA and so on) plus single views such as tvQuestion,
 * etAnswer and llSolution. Every field is required, and the instance does not change after
 * construction.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.util.TapAwareLinearLayout;

public final class ItemFlashQuestionsBinding implements ViewBinding {
  /**
   * Root LinearLayout. bind receives it as a plain View and casts it only after all children were
   * found.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * answerLayout and llAnswer are distinct fields bound from distinct ids, R.id.answerLayout and
   * R.id.llAnswer, and both must be present.
   */
  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  /**
   * layoutA through layoutE are typed as the app's TapAwareLinearLayout. bind casts to that class,
   * so a plain LinearLayout declared under any of these ids fails with ClassCastException.
   */
  @NonNull
  public final TapAwareLinearLayout layoutA;

  @NonNull
  public final TapAwareLinearLayout layoutB;

  @NonNull
  public final TapAwareLinearLayout layoutC;

  @NonNull
  public final TapAwareLinearLayout layoutD;

  @NonNull
  public final TapAwareLinearLayout layoutE;

  @NonNull
  public final LinearLayout llAnswer;

  /**
   * llOptionALayout to llOptionELayout are plain LinearLayouts, separate from layoutA to layoutE
   * and from llOptionLayout. Each is bound from its own id.
   */
  @NonNull
  public final LinearLayout llOptionALayout;

  @NonNull
  public final LinearLayout llOptionBLayout;

  @NonNull
  public final LinearLayout llOptionCLayout;

  @NonNull
  public final LinearLayout llOptionDLayout;

  @NonNull
  public final LinearLayout llOptionELayout;

  /**
   * Only textA and textE exist in this naming pattern, and only labelA and labelB among the
   * labels, while the value views run A to E plus valueOne. Because the sets are not parallel,
   * per-letter code cannot assume a text or label view exists for every option.
   */
  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionD;

  @NonNull
  public final TextView tvOptionE;

  @NonNull
  public final TextView valueA;

  @NonNull
  public final TextView valueB;

  @NonNull
  public final TextView valueC;

  @NonNull
  public final TextView valueD;

  @NonNull
  public final TextView valueE;

  @NonNull
  public final TextView valueOne;

  /**
   * webView is a separate WebView from wvQuestion and the five wvOption fields, each bound from
   * its own id.
   */
  @NonNull
  public final WebView webView;

  /**
   * Typed TextView, so bind's cast accepts a TextView or any subclass declared under
   * R.id.btnCheck.
   */
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final EditText etAnswer;

  /**
   * The field keeps the mixed case of its id, R.id.ivMarkFORreview. Resource ids are
   * case-sensitive, so this is a different identifier from R.id.ivMarkForReview used by
   * ItemSolutionGroupBinding.
   */
  @NonNull
  public final ImageView ivMarkFORreview;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOneTimeButtonLayout;

  @NonNull
  public final LinearLayout llOptionLayout;

  @NonNull
  public final LinearLayout llSolution;

  /**
   * The only field typed as plain View. bind applies no cast to it, so any view class declared
   * under R.id.space is accepted.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvQuestion;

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

  /**
   * Only assigns. Many parameters share the TextView, LinearLayout and WebView types, so an
   * argument swapped in bind would compile and silently put a view in the wrong field. The order
   * here must stay matched to the call in bind.
   */
  public ItemFlashQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull TextView labelA, @NonNull TextView labelB,
      @NonNull TapAwareLinearLayout layoutA, @NonNull TapAwareLinearLayout layoutB,
      @NonNull TapAwareLinearLayout layoutC, @NonNull TapAwareLinearLayout layoutD,
      @NonNull TapAwareLinearLayout layoutE, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llOptionALayout, @NonNull LinearLayout llOptionBLayout,
      @NonNull LinearLayout llOptionCLayout, @NonNull LinearLayout llOptionDLayout,
      @NonNull LinearLayout llOptionELayout, @NonNull TextView textA, @NonNull TextView textE,
      @NonNull TextView tvAnswerText, @NonNull TextView tvOptionA, @NonNull TextView tvOptionB,
      @NonNull TextView tvOptionC, @NonNull TextView tvOptionD, @NonNull TextView tvOptionE,
      @NonNull TextView valueA, @NonNull TextView valueB, @NonNull TextView valueC,
      @NonNull TextView valueD, @NonNull TextView valueE, @NonNull TextView valueOne,
      @NonNull WebView webView, @NonNull TextView btnCheck, @NonNull EditText etAnswer,
      @NonNull ImageView ivMarkFORreview, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llOneTimeButtonLayout, @NonNull LinearLayout llOptionLayout,
      @NonNull LinearLayout llSolution, @NonNull View space, @NonNull TextView tvQuestion,
      @NonNull WebView wvOptionA, @NonNull WebView wvOptionB, @NonNull WebView wvOptionC,
      @NonNull WebView wvOptionD, @NonNull WebView wvOptionE, @NonNull WebView wvQuestion) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.labelA = labelA;
    this.labelB = labelB;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.llAnswer = llAnswer;
    this.llOptionALayout = llOptionALayout;
    this.llOptionBLayout = llOptionBLayout;
    this.llOptionCLayout = llOptionCLayout;
    this.llOptionDLayout = llOptionDLayout;
    this.llOptionELayout = llOptionELayout;
    this.textA = textA;
    this.textE = textE;
    this.tvAnswerText = tvAnswerText;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvOptionE = tvOptionE;
    this.valueA = valueA;
    this.valueB = valueB;
    this.valueC = valueC;
    this.valueD = valueD;
    this.valueE = valueE;
    this.valueOne = valueOne;
    this.webView = webView;
    this.btnCheck = btnCheck;
    this.etAnswer = etAnswer;
    this.ivMarkFORreview = ivMarkFORreview;
    this.llMain = llMain;
    this.llOneTimeButtonLayout = llOneTimeButtonLayout;
    this.llOptionLayout = llOptionLayout;
    this.llSolution = llSolution;
    this.space = space;
    this.tvQuestion = tvQuestion;
    this.wvOptionA = wvOptionA;
    this.wvOptionB = wvOptionB;
    this.wvOptionC = wvOptionC;
    this.wvOptionD = wvOptionD;
    this.wvOptionE = wvOptionE;
    this.wvQuestion = wvQuestion;
  }

  /**
   * Returns the stored root typed as LinearLayout, which is the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root comes back detached, and its XML
   * layout attributes are not turned into layout params.
   */
  @NonNull
  public static ItemFlashQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can create layout params, and attachToRoot is
   * always false. Attaching is done separately with addView when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ItemFlashQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_flash_questions, parent, false);
    // Attaching precedes bind, so when a required id is missing the new tree stays in parent while
    // the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in the same order as the constructor parameters, inside a labeled block. Any
   * null result breaks out before the constructor runs. Example: with answerLayout, labelA and
   * labelB present but layoutA absent, id holds R.id.layoutA at the break and the message names
   * it; layoutB onward are never looked up.
   */
  @NonNull
  public static ItemFlashQuestionsBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id being tried when a break happens is still available to the
    // error path after it.
    int id;
    missingId: {
      id = R.id.answerLayout;
      // Each step casts whatever g.t returns for its id. A non-null view of another class raises
      // ClassCastException from the cast instead of the missing-view message.
      LinearLayout answerLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.labelA;
      TextView labelA = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (labelA == null) {
        break missingId;
      }

      id = R.id.labelB;
      TextView labelB = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (labelB == null) {
        break missingId;
      }

      id = R.id.layoutA;
      TapAwareLinearLayout layoutA = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layoutB;
      TapAwareLinearLayout layoutB = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layoutC;
      TapAwareLinearLayout layoutC = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.layoutD;
      TapAwareLinearLayout layoutD = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.layoutE;
      TapAwareLinearLayout layoutE = (TapAwareLinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (layoutE == null) {
        break missingId;
      }

      id = R.id.llAnswer;
      LinearLayout llAnswer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.llOptionALayout;
      LinearLayout llOptionALayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOptionALayout == null) {
        break missingId;
      }

      id = R.id.llOptionBLayout;
      LinearLayout llOptionBLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOptionBLayout == null) {
        break missingId;
      }

      id = R.id.llOptionCLayout;
      LinearLayout llOptionCLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOptionCLayout == null) {
        break missingId;
      }

      id = R.id.llOptionDLayout;
      LinearLayout llOptionDLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOptionDLayout == null) {
        break missingId;
      }

      id = R.id.llOptionELayout;
      LinearLayout llOptionELayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOptionELayout == null) {
        break missingId;
      }

      id = R.id.textA;
      TextView textA = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (textA == null) {
        break missingId;
      }

      id = R.id.textE;
      TextView textE = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (textE == null) {
        break missingId;
      }

      id = R.id.tvAnswerText;
      TextView tvAnswerText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tvOptionA;
      TextView tvOptionA = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tvOptionB;
      TextView tvOptionB = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tvOptionC;
      TextView tvOptionC = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tvOptionD;
      TextView tvOptionD = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionD == null) {
        break missingId;
      }

      id = R.id.tvOptionE;
      TextView tvOptionE = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOptionE == null) {
        break missingId;
      }

      id = R.id.valueA;
      TextView valueA = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (valueA == null) {
        break missingId;
      }

      id = R.id.valueB;
      TextView valueB = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (valueB == null) {
        break missingId;
      }

      id = R.id.valueC;
      TextView valueC = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (valueC == null) {
        break missingId;
      }

      id = R.id.valueD;
      TextView valueD = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (valueD == null) {
        break missingId;
      }

      id = R.id.valueE;
      TextView valueE = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (valueE == null) {
        break missingId;
      }

      id = R.id.valueOne;
      TextView valueOne = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (webView == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      TextView btnCheck = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      EditText etAnswer = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.ivMarkFORreview;
      ImageView ivMarkFORreview = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivMarkFORreview == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llOneTimeButtonLayout;
      LinearLayout llOneTimeButtonLayout = (LinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llOneTimeButtonLayout == null) {
        break missingId;
      }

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
      View space = androidx.browser.trusted.g.t(id, rootView);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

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

      // Reached only after every lookup returned non-null. The root cast to LinearLayout comes
      // last, so a root of another type fails only after all children were resolved.
      return new ItemFlashQuestionsBinding((LinearLayout) rootView, answerLayout, labelA, labelB,
          layoutA, layoutB, layoutC, layoutD, layoutE, llAnswer, llOptionALayout, llOptionBLayout,
          llOptionCLayout, llOptionDLayout, llOptionELayout, textA, textE, tvAnswerText, tvOptionA,
          tvOptionB, tvOptionC, tvOptionD, tvOptionE, valueA, valueB, valueC, valueD, valueE,
          valueOne, webView, btnCheck, etAnswer, ivMarkFORreview, llMain, llOneTimeButtonLayout,
          llOptionLayout, llSolution, space, tvQuestion, wvOptionA, wvOptionB, wvOptionC,
          wvOptionD, wvOptionE, wvQuestion);
    }
    // Converts the saved id to its full resource name for the message. The failure is a
    // NullPointerException, so code that catches a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
