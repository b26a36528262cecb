/*
 * Gives typed access to the payment_options layout: inflate builds the view tree and passes its
 * root to bind, which takes the view returned for the one required id and wraps it with the root
 * in a binding whose fields are final. If that value is null, bind throws instead of building
 * anything.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class PaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout phonePeLayout;

  public PaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout phonePeLayout) {
    this.rootView = rootView;
    this.phonePeLayout = phonePeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so layout params
    // can be generated for it. Attaching is done below, and only on request, so attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phonePeLayout;
      LinearLayout phonePeLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (phonePeLayout == null) {
        break missingId;
      }

      return new PaymentOptionsBinding((LinearLayout) rootView, phonePeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
