/*
 * One binding class serves four layout shapes, told apart by the variant each constructor fixes.
 * inflate builds the dialog_share form, variant 1, after confirming four required ids. The other
 * three constructors put different widget types into the same fields, which is why most fields are
 * typed as View. getRoot reads variant to choose the cast applied to rootView.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogShareBinding implements ViewBinding {

  // Selects which layout this shared binding holds; 1 is dialog_share.
  public final int variant;

  /**
   * Typed as ViewGroup because the root is a RelativeLayout for variants 0 and 1 and a CardView
   * for 2 and 3.
   */
  public final ViewGroup rootView;

  /**
   * Field names follow dialog_share; other variants store unrelated widgets here, for example a
   * LottieAnimationView in variant 3 and a RelativeLayout in variant 0.
   */
  public final View ivHideReferral;

  /**
   * Typed as TextView because every constructor passes a TextView into it.
   */
  public final TextView tvValmeRixShare;

  public final View tvShareHeader;

  public final View tvWhatsAppShare;

  public DialogShareBinding(RelativeLayout rootView, ImageView ivHideReferral,
      TextView tvValmeRixShare, TextView tvShareHeader, TextView tvWhatsAppShare) {
    this.variant = 1;
    this.rootView = rootView;
    this.ivHideReferral = ivHideReferral;
    this.tvValmeRixShare = tvValmeRixShare;
    this.tvShareHeader = tvShareHeader;
    this.tvWhatsAppShare = tvWhatsAppShare;
  }

  @Override
  public View getRoot() {
    // Variants 0 and 1 cast to RelativeLayout, and 2 and anything else to CardView. A binding from
    // the CardView and LottieAnimationView constructor has variant 3 and takes the default branch.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (CardView) rootView;
      default:
        return (CardView) rootView;
    }
  }

  /**
   * Checks ivHideReferral, tvValmeRixShare, tvShareHeader and tvWhatsAppShare in that order; the
   * first absent one is the id named in the exception.
   */
  public static DialogShareBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_share, null, false);
    int id;
    missingId: {
      id = R.id.ivHideReferral;
      ImageView ivHideReferral = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (ivHideReferral == null) {
        break missingId;
      }

      id = R.id.tvValmeRixShare;
      TextView tvValmeRixShare = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvValmeRixShare == null) {
        break missingId;
      }

      id = R.id.tvShareHeader;
      TextView tvShareHeader = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvShareHeader == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppShare;
      TextView tvWhatsAppShare = (TextView) androidx.browser.trusted.g.t(id, root);
      if (tvWhatsAppShare == null) {
        break missingId;
      }

      // Only this path produces variant 1, through the RelativeLayout and ImageView constructor.
      return new DialogShareBinding((RelativeLayout) root, ivHideReferral, tvValmeRixShare,
          tvShareHeader, tvWhatsAppShare);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Assignment here does not follow parameter order: the rounded image goes to tvWhatsAppShare and
   * the card to tvShareHeader.
   */
  public DialogShareBinding(CardView rootView, LottieAnimationView animationView,
      RoundedImageView roundedImageView, CardView cardView, TextView textView) {
    this.variant = 3;
    this.rootView = rootView;
    this.ivHideReferral = animationView;
    this.tvWhatsAppShare = roundedImageView;
    this.tvShareHeader = cardView;
    this.tvValmeRixShare = textView;
  }

  public DialogShareBinding(RelativeLayout rootView, RoundedImageView roundedImageView,
      RelativeLayout firstLayout, RelativeLayout secondLayout, TextView textView) {
    this.variant = 0;
    this.rootView = rootView;
    this.tvWhatsAppShare = roundedImageView;
    this.ivHideReferral = firstLayout;
    this.tvShareHeader = secondLayout;
    this.tvValmeRixShare = textView;
  }

  public DialogShareBinding(CardView rootView, CardView cardView, ImageView imageView,
      TextView firstText, TextView secondText) {
    this.variant = 2;
    this.rootView = rootView;
    this.ivHideReferral = cardView;
    this.tvShareHeader = imageView;
    this.tvValmeRixShare = firstText;
    this.tvWhatsAppShare = secondText;
  }
}
