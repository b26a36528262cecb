/*
 * Binds the layout_gift_enter_user_detail layout, whose root is a RelativeLayout. It has three
 * text input fields with their TextInputLayout wrappers, an image, a proceed label and a plain
 * view. inflate inflates LayoutIds.layout_gift_enter_user_detail and passes the root to bind. bind
 * resolves each required R.id through g.t, stops at the first null, and names it in a
 * NullPointerException. Several fields do not match their IDs by name, and each edit field is
 * reachable under two field names.
 */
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
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputEditText phoneEdit;

  /** The same fields under the names the proceed handler (Course.ClickDispatcher) reads. */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView proceedText;

  @NonNull
  public final View view2;

  /**
   * Takes only the three edit fields. The emailInput, nameInput and phoneInput fields are not
   * parameters and are filled from them.
   */
  public LayoutGiftEnterUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText emailEdit, @NonNull TextInputEditText nameEdit,
      @NonNull TextInputEditText phoneEdit, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull ImageView imageView19, @NonNull TextView proceedText, @NonNull View view2) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    // Each Input field is the same object as its Edit field, so text read or set through either
    // name is the same text.
    this.emailInput = emailEdit;
    this.nameInput = nameEdit;
    this.phoneInput = phoneEdit;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.imageView19 = imageView19;
    this.proceedText = proceedText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received as rootView, after the cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static LayoutGiftEnterUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static LayoutGiftEnterUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. The addView
    // below attaches the root before bind runs.
    View root = inflater.inflate(LayoutIds.layout_gift_enter_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftEnterUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out of this block, and id then names that view in the
    // exception.
    missingId: {
      // The field names differ from the IDs: etEmailGift is stored as emailEdit, and etNameGift
      // and etPhoneGift likewise become nameEdit and phoneEdit.
      id = R.id.etEmailGift;
      TextInputEditText emailEdit = (TextInputEditText) androidx.browser.trusted.g.t(id, rootView);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.etNameGift;
      TextInputEditText nameEdit = (TextInputEditText) androidx.browser.trusted.g.t(id, rootView);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.etPhoneGift;
      TextInputEditText phoneEdit = (TextInputEditText) androidx.browser.trusted.g.t(id, rootView);
      if (phoneEdit == null) {
        break missingId;
      }

      // The wrapper layouts bind from the filledTextField IDs; the name wrapper's ID is
      // filledTextFieldGiftName.
      id = R.id.filledTextFieldEmail;
      TextInputLayout emailLayout = (TextInputLayout) androidx.browser.trusted.g.t(id, rootView);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.filledTextFieldGiftName;
      TextInputLayout nameLayout = (TextInputLayout) androidx.browser.trusted.g.t(id, rootView);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.filledTextFieldPhone;
      TextInputLayout phoneLayout = (TextInputLayout) androidx.browser.trusted.g.t(id, rootView);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (imageView19 == null) {
        break missingId;
      }

      // tvProceedToPayment is stored as proceedText.
      id = R.id.tvProceedToPayment;
      TextView proceedText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (proceedText == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = androidx.browser.trusted.g.t(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, with the three edit
      // fields first and then the three wrappers.
      return new LayoutGiftEnterUserDetailBinding((RelativeLayout) rootView, emailEdit, nameEdit,
          phoneEdit, emailLayout, nameLayout, phoneLayout, imageView19, proceedText, view2);
    }
    // Turns the failing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
