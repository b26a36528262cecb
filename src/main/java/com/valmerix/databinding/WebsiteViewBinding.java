/*
 * Binds a layout with a close icon, a second ImageView and a CardView under a LinearLayout root.
 * Both inflate overloads create it from LayoutIds.website_view and pass it to bind. bind checks
 * ivClose, ivImage and mCardView in that order and throws a NullPointerException naming the first
 * id whose result is null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class WebsiteViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView mCardView;

  public WebsiteViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull CardView mCardView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebsiteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebsiteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the binding's root is this layout. The addView below attaches
    // it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.website_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebsiteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (mCardView == null) {
        break missingId;
      }

      // Every check passed. Each found view was cast to its field type, so a mismatch between
      // layout and field types fails with ClassCastException rather than with the missing-id
      // message.
      return new WebsiteViewBinding((LinearLayout) rootView, ivClose, ivImage, mCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
