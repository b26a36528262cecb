/*
 * Binds a row for one educator: a RoundedImageView and two TextViews held under a LinearLayout
 * root. Both inflate overloads build the tree from LayoutIds.item_view_top_educator and pass it to
 * bind. bind checks ivUserImage, tvExp and tvName in that order and throws a NullPointerException
 * naming the first id whose result is null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class TopEducatorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivUserImage;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  public TopEducatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivUserImage, @NonNull TextView tvExp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.tvExp = tvExp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopEducatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopEducatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand, so the binding's root is always the
    // inflated row and parent only supplies layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(LayoutIds.item_view_top_educator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopEducatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserImage;
      RoundedImageView ivUserImage = (RoundedImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the row's top view is a LinearLayout. ivUserImage likewise has to be a
      // RoundedImageView, not a plain ImageView, or its cast above fails.
      return new TopEducatorItemBinding((LinearLayout) rootView, ivUserImage, tvExp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
