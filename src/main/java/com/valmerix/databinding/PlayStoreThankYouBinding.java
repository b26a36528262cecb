/*
 * Wraps a layout whose only required child is tvThankYou; inflate builds variant 1 over a
 * ConstraintLayout, while the constructor also allows variant 0 for a LinearLayout root, and
 * getRoot casts by variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PlayStoreThankYouBinding implements ViewBinding {
  // Selects which layout this shared binding wraps.
  public final int variant;
  public final ViewGroup rootView;
  public final View tvThankYou;

  public PlayStoreThankYouBinding(int variant, View tvThankYou, ViewGroup rootView) {
    this.variant = variant;
    this.rootView = rootView;
    this.tvThankYou = tvThankYou;
  }

  /**
   * With one required view there is no chain: a null result throws at once, naming tvThankYou.
   * Inflated without a parent, so the caller attaches the root itself, and variant 1 reaches
   * getRoot's default branch.
   */
  public static PlayStoreThankYouBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.playstore_thankyou_feedback, null, false);
    int id = ViewIds.tvThankYou;
    TextView tvThankYou = (TextView) g.t(id, root);
    if (tvThankYou == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return new PlayStoreThankYouBinding(1, tvThankYou, (ConstraintLayout) root);
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
