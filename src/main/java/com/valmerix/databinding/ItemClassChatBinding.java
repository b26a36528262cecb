/*
 * Binds the LayoutIds.item_view_class_chat layout, rooted at a LinearLayout, to thirty-six child
 * views: container layouts, rounded and plain images, a separator, text fields and two WebViews.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and passes the
 * root to bind. bind walks the child ids in a fixed order through g.t, casting each non-null
 * result to its field type, and throws naming the first id whose result is null. The constructor
 * only stores what bind found.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

/**
 * On the normal path instances come from bind. Every public field is final, so the references
 * never change after construction.
 */
public final class ItemClassChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.feed_card, whose resource name differs from the field name; the same holds
   * for forumCard and R.id.forum_card.
   */
  @NonNull
  public final LinearLayout feedCard;

  @NonNull
  public final LinearLayout forumCard;

  /**
   * RoundedImageView comes from the makeramen library. ivUserImage uses the same type, while
   * ivCourseImage is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivAnswerUserImage;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final LinearLayout llAllShare;

  @NonNull
  public final LinearLayout llAnswerButton;

  @NonNull
  public final LinearLayout llAnswerLayout;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llCountLayout;

  @NonNull
  public final LinearLayout llQuestionAnswerLayout;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShare2;

  @NonNull
  public final LinearLayout llUnAttempted;

  @NonNull
  public final LinearLayout llUpvote;

  @NonNull
  public final LinearLayout llUserAction;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llWhatToDo;

  /**
   * Declared as View rather than a subclass, so bind stores the lookup result without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerDate;

  @NonNull
  public final TextView tvAnswerUserName;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalQuestion;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvUpvote;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvView;

  /**
   * Both WebView fields are required like every other child; bind throws if either lookup yields
   * null.
   */
  @NonNull
  public final WebView wvAnswer;

  @NonNull
  public final WebView wvQuestion;

  /**
   * The constructor does no checks and only copies each argument into the field of the same name.
   * The non-null state of every reference therefore depends on the caller, which is bind on the
   * normal path.
   */
  public ItemClassChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feedCard,
      @NonNull LinearLayout forumCard, @NonNull RoundedImageView ivAnswerUserImage,
      @NonNull ImageView ivCourseImage, @NonNull RoundedImageView ivUserImage,
      @NonNull LinearLayout llAllShare, @NonNull LinearLayout llAnswerButton,
      @NonNull LinearLayout llAnswerLayout, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llCountLayout, @NonNull LinearLayout llQuestionAnswerLayout,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llShare, @NonNull LinearLayout llShare2,
      @NonNull LinearLayout llUnAttempted, @NonNull LinearLayout llUpvote,
      @NonNull LinearLayout llUserAction, @NonNull LinearLayout llView,
      @NonNull LinearLayout llWhatToDo, @NonNull View separator, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerDate, @NonNull TextView tvAnswerUserName,
      @NonNull TextView tvContentCount, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvQuestion, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalQuestion, @NonNull TextView tvTotalTime, @NonNull TextView tvUpvote,
      @NonNull TextView tvUserName, @NonNull TextView tvView, @NonNull WebView wvAnswer,
      @NonNull WebView wvQuestion) {
    this.rootView = rootView;
    this.feedCard = feedCard;
    this.forumCard = forumCard;
    this.ivAnswerUserImage = ivAnswerUserImage;
    this.ivCourseImage = ivCourseImage;
    this.ivUserImage = ivUserImage;
    this.llAllShare = llAllShare;
    this.llAnswerButton = llAnswerButton;
    this.llAnswerLayout = llAnswerLayout;
    this.llContentLayout = llContentLayout;
    this.llCountLayout = llCountLayout;
    this.llQuestionAnswerLayout = llQuestionAnswerLayout;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llShare2 = llShare2;
    this.llUnAttempted = llUnAttempted;
    this.llUpvote = llUpvote;
    this.llUserAction = llUserAction;
    this.llView = llView;
    this.llWhatToDo = llWhatToDo;
    this.separator = separator;
    this.tvAnswer = tvAnswer;
    this.tvAnswerDate = tvAnswerDate;
    this.tvAnswerUserName = tvAnswerUserName;
    this.tvContentCount = tvContentCount;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvQuestion = tvQuestion;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTotalQuestion = tvTotalQuestion;
    this.tvTotalTime = tvTotalTime;
    this.tvUpvote = tvUpvote;
    this.tvUserName = tvUserName;
    this.tvView = tvView;
    this.wvAnswer = wvAnswer;
    this.wvQuestion = wvQuestion;
  }

  /**
   * Returns the LinearLayout passed as rootView, which bind takes from the inflated tree itself
   * rather than from a child lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the form with no parent: the tree is built without parent layout params and is never
   * attached.
   */
  @NonNull
  public static ItemClassChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the item's own LinearLayout, not the parent.
    // Attaching, if requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_view_class_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for all thirty-six lookups. Each lookup assigns id
    // first, and a null result breaks out, leaving id set to the child that was missing.
    missingId: {
      // The two card containers are looked up first, using the resource names feed_card and
      // forum_card.
      id = R.id.feed_card;
      LinearLayout feedCard = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (feedCard == null) {
        break missingId;
      }

      id = R.id.forum_card;
      LinearLayout forumCard = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (forumCard == null) {
        break missingId;
      }

      // Because of the cast to RoundedImageView, a non-null view of another class under this id
      // fails with ClassCastException instead of the missing-view message.
      id = R.id.ivAnswerUserImage;
      RoundedImageView ivAnswerUserImage = (RoundedImageView) androidx.browser.trusted.g.t(id,
          rootView);
      if (ivAnswerUserImage == null) {
        break missingId;
      }

      id = R.id.ivCourseImage;
      ImageView ivCourseImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivCourseImage == null) {
        break missingId;
      }

      // ivUserImage is checked after ivCourseImage, so when both images are absent the error names
      // ivCourseImage.
      id = R.id.ivUserImage;
      RoundedImageView ivUserImage = (RoundedImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      // Fourteen LinearLayout containers follow, from llAllShare to llWhatToDo; each must resolve
      // before the next one is tried.
      id = R.id.llAllShare;
      LinearLayout llAllShare = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAllShare == null) {
        break missingId;
      }

      id = R.id.llAnswerButton;
      LinearLayout llAnswerButton = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAnswerButton == null) {
        break missingId;
      }

      id = R.id.llAnswerLayout;
      LinearLayout llAnswerLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAnswerLayout == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llCountLayout;
      LinearLayout llCountLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llCountLayout == null) {
        break missingId;
      }

      id = R.id.llQuestionAnswerLayout;
      LinearLayout llQuestionAnswerLayout = (LinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (llQuestionAnswerLayout == null) {
        break missingId;
      }

      // Only the first missing container is reported. Example: with llSave and llShare both
      // absent, the exception names R.id.llSave and llShare is never looked up.
      id = R.id.llSave;
      LinearLayout llSave = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llShare == null) {
        break missingId;
      }

      // llShare2 has its own id, R.id.llShare2, separate from llShare, so both containers must
      // resolve.
      id = R.id.llShare2;
      LinearLayout llShare2 = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llShare2 == null) {
        break missingId;
      }

      id = R.id.llUnAttempted;
      LinearLayout llUnAttempted = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llUnAttempted == null) {
        break missingId;
      }

      id = R.id.llUpvote;
      LinearLayout llUpvote = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.llUserAction;
      LinearLayout llUserAction = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llUserAction == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llView == null) {
        break missingId;
      }

      id = R.id.llWhatToDo;
      LinearLayout llWhatToDo = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llWhatToDo == null) {
        break missingId;
      }

      // No cast is applied, so any non-null result under R.id.separator is accepted whatever its
      // view type.
      id = R.id.separator;
      View separator = androidx.browser.trusted.g.t(id, rootView);
      if (separator == null) {
        break missingId;
      }

      // The fourteen TextView lookups run in alphabetical order of their ids, from tvAnswer to
      // tvView. A missing one late in the list is only reported once all earlier ones have
      // resolved.
      id = R.id.tvAnswer;
      TextView tvAnswer = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswerDate;
      TextView tvAnswerDate = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAnswerDate == null) {
        break missingId;
      }

      id = R.id.tvAnswerUserName;
      TextView tvAnswerUserName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAnswerUserName == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalQuestion;
      TextView tvTotalQuestion = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvUpvote;
      TextView tvUpvote = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUpvote == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvView == null) {
        break missingId;
      }

      // The two WebView lookups come last, so if a WebView and any earlier child are both missing,
      // the earlier child is reported.
      id = R.id.wvAnswer;
      WebView wvAnswer = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvAnswer == null) {
        break missingId;
      }

      // wvQuestion is the final check; reaching the constructor below means all thirty-six results
      // were non-null.
      id = R.id.wvQuestion;
      WebView wvQuestion = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvQuestion == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Many of them share the type
      // LinearLayout or TextView, so swapping two would still compile but would bind the wrong
      // views.
      return new ItemClassChatBinding((LinearLayout) rootView, feedCard, forumCard,
          ivAnswerUserImage, ivCourseImage, ivUserImage, llAllShare, llAnswerButton,
          llAnswerLayout, llContentLayout, llCountLayout, llQuestionAnswerLayout, llSave, llShare,
          llShare2, llUnAttempted, llUpvote, llUserAction, llView, llWhatToDo, separator, tvAnswer,
          tvAnswerDate, tvAnswerUserName, tvContentCount, tvDate, tvMessage, tvQuestion, tvSave,
          tvTitle, tvTotalQuestion, tvTotalTime, tvUpvote, tvUserName, tvView, wvAnswer,
          wvQuestion);
    }
    // Example: if every child through tvSave resolves and tvTitle yields null, id equals
    // R.id.tvTitle. The message names that resource, and the seven lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
