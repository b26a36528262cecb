package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class LayoutGiftEnterUserDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etEmailGift;

  @NonNull
  public final TextInputEditText etNameGift;

  @NonNull
  public final TextInputEditText etPhoneGift;

  @NonNull
  public final TextInputLayout filledTextFieldEmail;

  @NonNull
  public final TextInputLayout filledTextFieldGiftName;

  @NonNull
  public final TextInputLayout filledTextFieldPhone;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView tvProceedToPayment;

  @NonNull
  public final View view2;

  public LayoutGiftEnterUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etEmailGift, @NonNull TextInputEditText etNameGift,
      @NonNull TextInputEditText etPhoneGift, @NonNull TextInputLayout filledTextFieldEmail,
      @NonNull TextInputLayout filledTextFieldGiftName,
      @NonNull TextInputLayout filledTextFieldPhone, @NonNull ImageView imageView19,
      @NonNull TextView tvProceedToPayment, @NonNull View view2) {
    this.rootView = rootView;
    this.etEmailGift = etEmailGift;
    this.etNameGift = etNameGift;
    this.etPhoneGift = etPhoneGift;
    this.filledTextFieldEmail = filledTextFieldEmail;
    this.filledTextFieldGiftName = filledTextFieldGiftName;
    this.filledTextFieldPhone = filledTextFieldPhone;
    this.imageView19 = imageView19;
    this.tvProceedToPayment = tvProceedToPayment;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftEnterUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftEnterUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_gift_enter_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftEnterUserDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etEmailGift;
      TextInputEditText etEmailGift = (TextInputEditText) androidx.browser.trusted.g.t(id,
          rootView);
      if (etEmailGift == null) {
        break missingId;
      }

      id = R.id.etNameGift;
      TextInputEditText etNameGift = (TextInputEditText) androidx.browser.trusted.g.t(id, rootView);
      if (etNameGift == null) {
        break missingId;
      }

      id = R.id.etPhoneGift;
      TextInputEditText etPhoneGift = (TextInputEditText) androidx.browser.trusted.g.t(id,
          rootView);
      if (etPhoneGift == null) {
        break missingId;
      }

      id = R.id.filledTextFieldEmail;
      TextInputLayout filledTextFieldEmail = (TextInputLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (filledTextFieldEmail == null) {
        break missingId;
      }

      id = R.id.filledTextFieldGiftName;
      TextInputLayout filledTextFieldGiftName = (TextInputLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (filledTextFieldGiftName == null) {
        break missingId;
      }

      id = R.id.filledTextFieldPhone;
      TextInputLayout filledTextFieldPhone = (TextInputLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (filledTextFieldPhone == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.tvProceedToPayment;
      TextView tvProceedToPayment = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvProceedToPayment == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = androidx.browser.trusted.g.t(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutGiftEnterUserDetailBinding((RelativeLayout) rootView, etEmailGift,
          etNameGift, etPhoneGift, filledTextFieldEmail, filledTextFieldGiftName,
          filledTextFieldPhone, imageView19, tvProceedToPayment, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
