/*
 * Binds the sign-up layout: inflate builds the view tree, bind checks the required ids one by one
 * inside a labeled block and builds the binding from the views it collected, and the fields then
 * give callers typed access. A missing id ends the block early and turns into an exception that
 * names it, so a binding returned by bind has every field set.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityNewSignUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final CardView cvGoogleButton;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final TextView tvTerms;

  public ActivityNewSignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUp,
      @NonNull CheckBox cbTerms, @NonNull CardView cvGoogleButton, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etPassword, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShow, @NonNull RadioGroup rgGender,
      @NonNull RelativeLayout rlPlaceholder, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.cbTerms = cbTerms;
    this.cvGoogleButton = cvGoogleButton;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.ivShow = ivShow;
    this.rgGender = rgGender;
    this.rlPlaceholder = rlPlaceholder;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself, so the returned object is the layout root that
    // bind expects; a parent, when present, only shapes the layout params.
    View root = inflater.inflate(LayoutIds.activity_new_sign_up, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSignUpBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the code after the block, so leaving the block at
    // all means some lookup returned null.
    missingId: {
      // id is overwritten before each lookup and read only after a break, so it names the first
      // missing view, for example R.id.etEmail when btnSignUp, cbTerms and cvGoogleButton were
      // found.
      id = R.id.btnSignUp;
      // The cast checks the type: a view with this id that is not a Button throws
      // ClassCastException rather than being reported as missing.
      Button btnSignUp = (Button) androidx.browser.trusted.g.t(id, rootView);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = (CheckBox) androidx.browser.trusted.g.t(id, rootView);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.cvGoogleButton;
      CardView cvGoogleButton = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvGoogleButton == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = (RadioGroup) androidx.browser.trusted.g.t(id, rootView);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      RelativeLayout rlPlaceholder = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTerms == null) {
        break missingId;
      }

      // Three EditText and two ImageView parameters sit side by side, so swapping two of them here
      // would still compile; the order must follow the constructor's parameter list.
      return new ActivityNewSignUpBinding((RelativeLayout) rootView, btnSignUp, cbTerms,
          cvGoogleButton, etEmail, etFirstName, etPassword, ivLogo, ivShow, rgGender,
          rlPlaceholder, tvTerms);
    }
    // getResourceName gives the package:type/entry form of the id and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
