/*
 * Binds a layout whose root is a LinearLayout holding a ProgressBar. inflate inflates
 * LayoutIds.item_view_progress_bar and passes the root to bind, which resolves R.id.progressBar
 * and calls the LinearLayout constructor with variant 0.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

/**
 * Shared by layouts item_view_progress_bar and item_progress_bar.
 * Each constructor fills the fields of its own layout and leaves the others null. inflate and
 * bind use item_view_progress_bar.
 */
public final class ItemProgressBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Set from the constructor argument. bind always passes 0, and nothing in this class reads the
   * value.
   */
  public final int variant;

  public final ProgressBar progressBar;

  public final ImageView ivPromo;

  public ItemProgressBarBinding(int variant, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootView) {
    this.variant = variant;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.ivPromo = null;
  }

  public ItemProgressBarBinding(int variant, @NonNull ImageView ivPromo,
      @NonNull RelativeLayout rootView) {
    this.variant = variant;
    this.ivPromo = ivPromo;
    this.rootView = rootView;
    this.progressBar = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_view_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // Only the ProgressBar form is built here, so ivPromo stays null. The root cast throws
      // ClassCastException if the bound root is not a LinearLayout.
      return new ItemProgressBarBinding(0, progressBar, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
