/*
 * Binds the LayoutIds.item layout, keeping its LinearLayout root and one TextView, tvMarked.
 * inflate creates and optionally attaches the tree, then bind checks that the tvMarked lookup is
 * non-null before constructing the binding.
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

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMarked;

  public ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMarked) {
    this.rootView = rootView;
    this.tvMarked = tvMarked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only the parent's layout params are used here. Attachment is the addView below, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the labeled block has one exit: a null result for tvMarked
    // breaks out, and the exception names R.id.tvMarked.
    missingId: {
      id = R.id.tvMarked;
      TextView tvMarked = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMarked == null) {
        break missingId;
      }

      return new ItemBinding((LinearLayout) rootView, tvMarked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
