/*
 * Binds flash_card_image_text_item_layout, a ConstraintLayout root holding a WebView, two cards, a
 * logo, a button row, a loader and three text views, to ten child fields plus the root. inflate
 * creates the view tree, optionally adds it to a parent and passes the root to bind. bind resolves
 * the ten children in a fixed order and either returns a binding with every field filled or throws
 * a NullPointerException naming the first child it could not resolve.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FlashCardImageTextItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardWebViewClick;

  @NonNull
  public final CardView cvFlashCard;

  @NonNull
  public final ImageView ivFlashLogo;

  @NonNull
  public final CardView laFlashCard;

  @NonNull
  public final LinearLayout llLastPageBtn;

  /**
   * This field is typed as a plain View because bind stores what g.t returns for this id without a
   * cast, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View RLloader;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView unlockFlashCardTv;

  @NonNull
  public final WebView wvTextImageData;

  /**
   * The children are taken in the order bind passes them. Two CardView parameters and three
   * TextView parameters sit next to each other, so swapping arguments of the same type still
   * compiles and silently mixes up the fields.
   */
  public FlashCardImageTextItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardWebViewClick, @NonNull CardView cvFlashCard,
      @NonNull ImageView ivFlashLogo, @NonNull CardView laFlashCard,
      @NonNull LinearLayout llLastPageBtn, @NonNull View RLloader, @NonNull TextView tvCompleted,
      @NonNull TextView tvKeep, @NonNull TextView unlockFlashCardTv,
      @NonNull WebView wvTextImageData) {
    this.rootView = rootView;
    this.clCardWebViewClick = clCardWebViewClick;
    this.cvFlashCard = cvFlashCard;
    this.ivFlashLogo = ivFlashLogo;
    this.laFlashCard = laFlashCard;
    this.llLastPageBtn = llLastPageBtn;
    this.RLloader = RLloader;
    this.tvCompleted = tvCompleted;
    this.tvKeep = tvKeep;
    this.unlockFlashCardTv = unlockFlashCardTv;
    this.wvTextImageData = wvTextImageData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardImageTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCardImageTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back for bind. A null
    // parent is allowed only while attachToParent is false, because addView is called on parent
    // otherwise.
    View root = inflater.inflate(LayoutIds.flash_card_image_text_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCardImageTextItemLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves id at the failing child. For example, if
    // cvFlashCard is absent, the exception carries the resource name of R.id.cvFlashCard and the
    // eight lookups after it never run.
    int id;
    missingId: {
      id = R.id.clCardWebViewClick;
      ConstraintLayout clCardWebViewClick = (ConstraintLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (clCardWebViewClick == null) {
        break missingId;
      }

      id = R.id.cvFlashCard;
      CardView cvFlashCard = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvFlashCard == null) {
        break missingId;
      }

      id = R.id.ivFlashLogo;
      ImageView ivFlashLogo = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivFlashLogo == null) {
        break missingId;
      }

      id = R.id.laFlashCard;
      CardView laFlashCard = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (laFlashCard == null) {
        break missingId;
      }

      id = R.id.llLastPageBtn;
      LinearLayout llLastPageBtn = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llLastPageBtn == null) {
        break missingId;
      }

      id = R.id.RLloader;
      View RLloader = androidx.browser.trusted.g.t(id, rootView);
      if (RLloader == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvKeep;
      TextView tvKeep = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvKeep == null) {
        break missingId;
      }

      id = R.id.unlockFlashCardTv;
      TextView unlockFlashCardTv = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (unlockFlashCardTv == null) {
        break missingId;
      }

      id = R.id.wvTextImageData;
      WebView wvTextImageData = (WebView) androidx.browser.trusted.g.t(id, rootView);
      if (wvTextImageData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children are found. If the
      // layout's root has another type, this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new FlashCardImageTextItemLayoutBinding((ConstraintLayout) rootView,
          clCardWebViewClick, cvFlashCard, ivFlashLogo, laFlashCard, llLastPageBtn, RLloader,
          tvCompleted, tvKeep, unlockFlashCardTv, wvTextImageData);
    }
    // Resources.getResourceName turns the numeric id into its full package:type/name form, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
