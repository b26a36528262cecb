/*
 * Binds the offer_banner tree: a LinearLayout root holding two CardViews, an icon image and four
 * text views, all required. The class is used both standalone through inflate and nested inside
 * PartnerFragmentBinding, which passes one of its children to bind. In both paths bind walks the
 * seven ids in a fixed order and throws on the first absent one, so a partial binding is never
 * returned.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class OfferBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * cvOffer and cvOfferBanner are two distinct ids and bind requires both. A layout that drops
   * either one makes every bind of this banner throw, including the nested bind in
   * PartnerFragmentBinding.
   */
  @NonNull
  public final CardView cvOffer;

  @NonNull
  public final CardView cvOfferBanner;

  @NonNull
  public final ImageView ivOfferIcon;

  @NonNull
  public final TextView tvCoursesCount;

  @NonNull
  public final TextView tvOfferSubtitle;

  @NonNull
  public final TextView tvOfferTimer;

  @NonNull
  public final TextView tvOfferTitle;

  public OfferBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView cvOffer,
      @NonNull CardView cvOfferBanner, @NonNull ImageView ivOfferIcon,
      @NonNull TextView tvCoursesCount, @NonNull TextView tvOfferSubtitle,
      @NonNull TextView tvOfferTimer, @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.cvOffer = cvOffer;
    this.cvOfferBanner = cvOfferBanner;
    this.ivOfferIcon = ivOfferIcon;
    this.tvCoursesCount = tvCoursesCount;
    this.tvOfferSubtitle = tvOfferSubtitle;
    this.tvOfferTimer = tvOfferTimer;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the banner's own root for bind instead of the
    // parent. Attaching is done afterwards by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.offer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is one exit for all seven checks. A null result breaks out with id still
    // set to the failing resource, so the message names the right view.
    missingId: {
      id = R.id.cvOffer;
      // Each cast runs before its null check, so a view of the wrong class under an id throws
      // ClassCastException rather than the missing-view exception.
      CardView cvOffer = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvOffer == null) {
        break missingId;
      }

      id = R.id.cvOfferBanner;
      CardView cvOfferBanner = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvOfferBanner == null) {
        break missingId;
      }

      id = R.id.ivOfferIcon;
      ImageView ivOfferIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivOfferIcon == null) {
        break missingId;
      }

      id = R.id.tvCoursesCount;
      TextView tvCoursesCount = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCoursesCount == null) {
        break missingId;
      }

      id = R.id.tvOfferSubtitle;
      TextView tvOfferSubtitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOfferTimer;
      TextView tvOfferTimer = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOfferTimer == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      TextView tvOfferTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // Reached only after all seven checks passed. The root cast throws ClassCastException if the
      // banner's root is not a LinearLayout, and that also applies to the llBanner child passed in
      // by PartnerFragmentBinding.
      return new OfferBannerBinding((LinearLayout) rootView, cvOffer, cvOfferBanner, ivOfferIcon,
          tvCoursesCount, tvOfferSubtitle, tvOfferTimer, tvOfferTitle);
    }
    // Example: if only tvOfferTimer is absent, the first five checks pass, the sixth breaks, and
    // the resource name of R.id.tvOfferTimer is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle this failure must catch NullPointerException; the failing id appears
    // only in the message text.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
