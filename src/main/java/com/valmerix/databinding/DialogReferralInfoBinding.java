/*
 * Inflates the referral-info dialog layout and binds its required children into a fixed set of
 * final fields. inflate does the inflation itself with no parent, then checks the children in
 * order. The first child whose lookup yields null aborts it with a NullPointerException naming
 * that id. getRoot hands back the RelativeLayout root for the caller to place.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogReferralInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHideReferral;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivReferEarn;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvValmeRixShare;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvWhatsAppShare;

  /**
   * Assigns without checking; only inflate ensures that the views are non-null and come from one
   * inflated tree.
   */
  public DialogReferralInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHideReferral,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
      @NonNull ImageView ivReferEarn, @NonNull TextView tvAlertTitle, @NonNull TextView tvValmeRixShare,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvWhatsAppShare) {
    this.rootView = rootView;
    this.ivHideReferral = ivHideReferral;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivReferEarn = ivReferEarn;
    this.tvAlertTitle = tvAlertTitle;
    this.tvValmeRixShare = tvValmeRixShare;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvWhatsAppShare = tvWhatsAppShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToRoot false, the returned tree belongs to no container and the
   * root's own layout_ attributes produce no LayoutParams, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static DialogReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.dialog_referral_info, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.ivHideReferral;
      ImageView ivHideReferral = (ImageView) g.t(id, rootView);
      if (ivHideReferral == null) {
        break missingId;
      }

      id = ViewIds.ivImage1;
      ImageView ivImage1 = (ImageView) g.t(id, rootView);
      if (ivImage1 == null) {
        break missingId;
      }

      id = ViewIds.ivImage2;
      ImageView ivImage2 = (ImageView) g.t(id, rootView);
      if (ivImage2 == null) {
        break missingId;
      }

      id = ViewIds.ivImage3;
      ImageView ivImage3 = (ImageView) g.t(id, rootView);
      if (ivImage3 == null) {
        break missingId;
      }

      id = ViewIds.ivReferEarn;
      ImageView ivReferEarn = (ImageView) g.t(id, rootView);
      if (ivReferEarn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, partway through the checks. A root of another
      // class throws ClassCastException before tvAlertTitle and the later children are looked up,
      // not after all of them.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;
      id = ViewIds.tvAlertTitle;
      TextView tvAlertTitle = (TextView) g.t(id, rootView);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = ViewIds.tvValmeRixShare;
      TextView tvValmeRixShare = (TextView) g.t(id, rootView);
      if (tvValmeRixShare == null) {
        break missingId;
      }

      id = ViewIds.tvText1;
      TextView tvText1 = (TextView) g.t(id, rootView);
      if (tvText1 == null) {
        break missingId;
      }

      id = ViewIds.tvText2;
      TextView tvText2 = (TextView) g.t(id, rootView);
      if (tvText2 == null) {
        break missingId;
      }

      id = ViewIds.tvText3;
      TextView tvText3 = (TextView) g.t(id, rootView);
      if (tvText3 == null) {
        break missingId;
      }

      id = ViewIds.tvWhatsAppShare;
      TextView tvWhatsAppShare = (TextView) g.t(id, rootView);
      if (tvWhatsAppShare == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with tvValmeRixShare before tvText2. The ten
      // children are five ImageViews and five TextViews, so a swap within either group would still
      // compile.
      return new DialogReferralInfoBinding(relativeLayout, ivHideReferral, ivImage1,
          ivImage2, ivImage3, ivReferEarn, tvAlertTitle, tvValmeRixShare, tvText2, tvText3,
          tvWhatsAppShare);
    }
    // id still holds the last id tried. For example, it is ViewIds.ivImage2 if ivImage1 was found
    // and ivImage2 was not, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
