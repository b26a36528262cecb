/*
 * Binds the single list of either of two dialog layouts into one type, with variant recording
 * which factory built it: 0 from inflate, 1 from inflatePaymentOptions. Each factory inflates its
 * layout without a parent and checks the required ids in order. It throws a NullPointerException
 * naming the first id for which g.t returned null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogRecyclerBinding implements ViewBinding {
  // 0 for the chapters dialog, 1 for the payment option dialog
  public final int variant;

  public final LinearLayout rootView;

  public final RecyclerView list;

  public DialogRecyclerBinding(LinearLayout rootView, RecyclerView list, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.list = list;
  }

  public static DialogRecyclerBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root is not attached to anything, so the caller must place
    // it, for example as a dialog's content.
    View rootView = inflater.inflate(LayoutIds.dialog_chapters, null, false);
    int id = ViewIds.rvChapters;
    RecyclerView list = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogRecyclerBinding((LinearLayout) rootView, list, 0);
  }

  public static DialogRecyclerBinding inflatePaymentOptions(LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.dialog_payment_option, null, false);
    int id;
    missingId: {
      id = ViewIds.rvPaymentOptions;
      RecyclerView list = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.tvOrderTotalLabel;
      // The order-total label must exist but is not stored, because the binding exposes only the
      // list.
      if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
        break missingId;
      }

      return new DialogRecyclerBinding((LinearLayout) rootView, list, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Both branches return the same root, so variant does not change the result.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
