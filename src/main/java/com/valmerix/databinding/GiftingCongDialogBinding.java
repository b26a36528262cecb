/*
 * Inflates the gifting congratulations dialog layout and checks seventeen children in a fixed
 * order. The first child whose lookup yields null stops inflate with a NullPointerException naming
 * that id. After all checks pass, the root ConstraintLayout and nine child views are held in final
 * fields, set once by the constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class GiftingCongDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain TextView, unlike the MaterialTextView fields, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView shareLinkBtn;

  @NonNull
  public final MaterialTextView tvGiftedToEmail;

  @NonNull
  public final MaterialTextView tvGiftedToPhone;

  @NonNull
  public final MaterialTextView tvLoginWithEmail;

  @NonNull
  public final MaterialTextView tvSubscriptionGiftedTo;

  @NonNull
  public final MaterialTextView tvUseCode;

  @NonNull
  public final MaterialTextView tvVisitApp;

  /**
   * Six of the parameters share the MaterialTextView type, so the compiler cannot catch two of
   * them being passed in swapped order.
   */
  public GiftingCongDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView15, @NonNull ImageView ivClose, @NonNull TextView shareLinkBtn,
      @NonNull MaterialTextView tvGiftedToEmail, @NonNull MaterialTextView tvGiftedToPhone,
      @NonNull MaterialTextView tvLoginWithEmail, @NonNull MaterialTextView tvSubscriptionGiftedTo,
      @NonNull MaterialTextView tvUseCode, @NonNull MaterialTextView tvVisitApp) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.ivClose = ivClose;
    this.shareLinkBtn = shareLinkBtn;
    this.tvGiftedToEmail = tvGiftedToEmail;
    this.tvGiftedToPhone = tvGiftedToPhone;
    this.tvLoginWithEmail = tvLoginWithEmail;
    this.tvSubscriptionGiftedTo = tvSubscriptionGiftedTo;
    this.tvUseCode = tvUseCode;
    this.tvVisitApp = tvVisitApp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must place it; every
   * lookup below runs on that fresh tree.
   */
  @NonNull
  public static GiftingCongDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.gifting_cong_dg, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several are absent. With both
      // emailTv and tvVisitApp missing, only emailTv is named, because the first break skips all
      // later lookups.
      id = ViewIds.emailTv;
      MaterialTextView emailTv = (MaterialTextView) g.t(id, rootView);
      if (emailTv == null) {
        break missingId;
      }

      id = ViewIds.gitCongTv;
      MaterialTextView gitCongTv = (MaterialTextView) g.t(id, rootView);
      if (gitCongTv == null) {
        break missingId;
      }

      // Cast to ConstraintLayout. If the view under this id is of another class, the cast throws
      // ClassCastException instead of the missing-id NullPointerException, and the same holds for
      // every cast lookup here.
      id = ViewIds.howToActProcessTv;
      ConstraintLayout howToActProcessTv = (ConstraintLayout) g.t(id, rootView);
      if (howToActProcessTv == null) {
        break missingId;
      }

      id = ViewIds.howToActTv;
      MaterialTextView howToActTv = (MaterialTextView) g.t(id, rootView);
      if (howToActTv == null) {
        break missingId;
      }

      id = ViewIds.imageView15;
      ImageView imageView15 = (ImageView) g.t(id, rootView);
      if (imageView15 == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) g.t(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.parentDetail;
      ConstraintLayout parentDetail = (ConstraintLayout) g.t(id, rootView);
      if (parentDetail == null) {
        break missingId;
      }

      id = ViewIds.shareLinkBtn;
      TextView shareLinkBtn = (TextView) g.t(id, rootView);
      if (shareLinkBtn == null) {
        break missingId;
      }

      id = ViewIds.tvGiftedToEmail;
      MaterialTextView tvGiftedToEmail = (MaterialTextView) g.t(id, rootView);
      if (tvGiftedToEmail == null) {
        break missingId;
      }

      id = ViewIds.tvGiftedToPhone;
      MaterialTextView tvGiftedToPhone = (MaterialTextView) g.t(id, rootView);
      if (tvGiftedToPhone == null) {
        break missingId;
      }

      id = ViewIds.tvLoginWithEmail;
      MaterialTextView tvLoginWithEmail = (MaterialTextView) g.t(id, rootView);
      if (tvLoginWithEmail == null) {
        break missingId;
      }

      id = ViewIds.tvPhone;
      MaterialTextView tvPhone = (MaterialTextView) g.t(id, rootView);
      if (tvPhone == null) {
        break missingId;
      }

      id = ViewIds.tvReferralCodeArea;
      MaterialTextView tvReferralCodeArea = (MaterialTextView) g.t(id, rootView);
      if (tvReferralCodeArea == null) {
        break missingId;
      }

      id = ViewIds.tvSubscriptionGiftedTo;
      MaterialTextView tvSubscriptionGiftedTo = (MaterialTextView) g.t(id, rootView);
      if (tvSubscriptionGiftedTo == null) {
        break missingId;
      }

      id = ViewIds.tvUseCode;
      MaterialTextView tvUseCode = (MaterialTextView) g.t(id, rootView);
      if (tvUseCode == null) {
        break missingId;
      }

      id = ViewIds.tvUseCodeTitle;
      MaterialTextView tvUseCodeTitle = (MaterialTextView) g.t(id, rootView);
      if (tvUseCodeTitle == null) {
        break missingId;
      }

      id = ViewIds.tvVisitApp;
      MaterialTextView tvVisitApp = (MaterialTextView) g.t(id, rootView);
      if (tvVisitApp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen lookups have
      // succeeded.
      return new GiftingCongDialogBinding((ConstraintLayout) rootView, imageView15, ivClose,
          shareLinkBtn, tvGiftedToEmail, tvGiftedToPhone, tvLoginWithEmail,
          tvSubscriptionGiftedTo, tvUseCode, tvVisitApp);
    }
    // Reached only by a break. getResourceName can itself throw Resources.NotFoundException for an
    // id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
