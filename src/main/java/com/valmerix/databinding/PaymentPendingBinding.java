/*
 * Binds the payment-pending layout, whose LinearLayout root must hold a tvOk view; inflate throws
 * a NullPointerException naming tvOk's id when g.t returns null for it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PaymentPendingBinding implements ViewBinding {
  /**
   * Set to 0 by inflate; getRoot returns root whatever the value is.
   */
  public final int kind;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvOk;

  public PaymentPendingBinding(@NonNull final LinearLayout root, @NonNull final TextView tvOk, final int kind) {
    this.kind = kind;
    this.root = root;
    this.tvOk = tvOk;
  }

  @NonNull
  public static PaymentPendingBinding inflate(@NonNull final LayoutInflater inflater) {
    final View rootView = inflater.inflate(LayoutIds.layout_payment_pending, null, false);
    int id;
    missingId: {
      id = ViewIds.tvOk;
      final TextView tvOk = (TextView) g.t(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root has another type; it
      // runs only after tvOk was found.
      return new PaymentPendingBinding((LinearLayout) rootView, tvOk, 0);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @Override

  @NonNull

  public View getRoot() {
    switch (kind) {
      case 0: {
        return root;
      }
      default: {
        return root;
      }
    }
  }
}
