/*
 * Binds the three step image views of the activity_gift_main layout under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind checks step1Iv, step2Iv and step3Iv in that
 * order and throws a NullPointerException naming the first one that is absent; otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class GiftMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView step1Iv;

  @NonNull
  public final ImageView step2Iv;

  @NonNull
  public final ImageView step3Iv;

  public GiftMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView step1Iv,
      @NonNull ImageView step2Iv, @NonNull ImageView step3Iv) {
    this.rootView = rootView;
    this.step1Iv = step1Iv;
    this.step2Iv = step2Iv;
    this.step3Iv = step3Iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_gift_main, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If step1Iv is missing, id still holds R.id.step1Iv at the throw and the later steps are
      // never looked up.
      id = R.id.step1Iv;
      ImageView step1Iv = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (step1Iv == null) {
        break missingId;
      }

      id = R.id.step2Iv;
      ImageView step2Iv = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (step2Iv == null) {
        break missingId;
      }

      id = R.id.step3Iv;
      ImageView step3Iv = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (step3Iv == null) {
        break missingId;
      }

      // The root itself is not looked up but cast to ConstraintLayout, so a root of another class
      // throws ClassCastException.
      return new GiftMainBinding((ConstraintLayout) rootView, step1Iv, step2Iv, step3Iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
