/*
 * Binds the layout_how_gifting_works layout, a RelativeLayout root with one required ImageView,
 * crossGiftExpilainIv. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException naming the ID if g.t gives null for it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class LayoutHowGiftingWorksBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView crossGiftExpilainIv;

  public LayoutHowGiftingWorksBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossGiftExpilainIv) {
    this.rootView = rootView;
    this.crossGiftExpilainIv = crossGiftExpilainIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowGiftingWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which receives the root through addView.
   */
  @NonNull
  public static LayoutHowGiftingWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. Attaching is left to the
    // addView below.
    View root = inflater.inflate(LayoutIds.layout_how_gifting_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowGiftingWorksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so this is the only ID the error below can name.
      id = R.id.crossGiftExpilainIv;
      ImageView crossGiftExpilainIv = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (crossGiftExpilainIv == null) {
        break missingId;
      }

      return new LayoutHowGiftingWorksBinding((RelativeLayout) rootView, crossGiftExpilainIv);
    }
    // Resolves the ID to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
