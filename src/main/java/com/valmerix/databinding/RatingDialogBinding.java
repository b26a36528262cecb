/*
 * Turns the activity_phone_verify layout into a binding with a ScrollView root and twelve required
 * children, among them an EditText, a CountryCodePicker and a RoundedImageView from third-party
 * libraries. inflate creates the tree, optionally attaches it, and hands it to bind. bind checks
 * the children one by one and stops at the first null one with a NullPointerException naming it.
 * Only bind's success path calls the constructor with all twelve references.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as the library's CountryCodePicker, so the cast in bind fails with ClassCastException if
   * the value returned for this id is a different widget.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final CardView cvDone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RoundedImageView ivItemImage;

  @NonNull
  public final ImageView ivSuccessFailIcon;

  @NonNull
  public final ImageView ivZigzag;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSuccessFailText;

  public RatingDialogBinding(@NonNull ScrollView rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull CardView cvDone,
      @NonNull EditText etPhone, @NonNull RoundedImageView ivItemImage,
      @NonNull ImageView ivSuccessFailIcon, @NonNull ImageView ivZigzag,
      @NonNull TextView tvContinue, @NonNull TextView tvHeader, @NonNull TextView tvItemTitle,
      @NonNull TextView tvSkip, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSuccessFailText) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.cvDone = cvDone;
    this.etPhone = etPhone;
    this.ivItemImage = ivItemImage;
    this.ivSuccessFailIcon = ivSuccessFailIcon;
    this.ivZigzag = ivZigzag;
    this.tvContinue = tvContinue;
    this.tvHeader = tvHeader;
    this.tvItemTitle = tvItemTitle;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvSuccessFailText = tvSuccessFailText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource used here is activity_phone_verify, so this binding and that layout must
    // stay in step. A view added or renamed there needs a matching field and check in bind.
    View root = inflater.inflate(LayoutIds.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current step. Since the block ends in a return, the statements after it run
    // only when a check breaks out, and id then names the view that was null.
    missingId: {
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = (CountryCodePicker) androidx.browser.trusted.g.t(id,
          rootView);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.cvDone;
      CardView cvDone = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvDone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      RoundedImageView ivItemImage = (RoundedImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivSuccessFailIcon;
      ImageView ivSuccessFailIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivSuccessFailIcon == null) {
        break missingId;
      }

      // This id uses the resource name iv_zigzag while the field is ivZigzag, so a failure message
      // reports iv_zigzag.
      id = R.id.iv_zigzag;
      ImageView ivZigzag = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivZigzag == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSuccessFailText;
      TextView tvSuccessFailText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSuccessFailText == null) {
        break missingId;
      }

      // The argument order must match the constructor signature exactly. Many arguments share the
      // TextView type, so a swap would compile and bind the wrong views.
      return new RatingDialogBinding((ScrollView) rootView, countryCodePicker, cvDone, etPhone,
          ivItemImage, ivSuccessFailIcon, ivZigzag, tvContinue, tvHeader, tvItemTitle, tvSkip,
          tvSubTitle, tvSuccessFailText);
    }
    // getResourceName resolves the id against the root's Resources. The result is wrapped in a
    // NullPointerException, so callers that handle failures of bind must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
