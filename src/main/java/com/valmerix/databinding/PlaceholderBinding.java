/*
 * Wraps the placeholder layout. inflate creates the root, and bind checks the values returned for
 * two required ids before calling the constructor. The constructor also reads two optional
 * children through findViewById and records a variant number. The same ConstraintLayout is exposed
 * twice, as rootView and as root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAttemptTest;

  /**
   * A number passed by the caller; bind always passes 0.
   */
  public final int variant;

  @NonNull
  public final ConstraintLayout root;

  /** The placeholder's offline-content card (cvViewDownloads). */
  public final View cvOfflineContent;

  /** The placeholder's try-again text. */
  public final TextView placeholderButton;

  public PlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAttemptTest, int variant) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAttemptTest = tvAttemptTest;
    this.variant = variant;
    this.root = rootView;
    // These two findViewById calls run on every construction and are not checked. Either field is
    // null when the layout has no view with that id, so callers must test before use.
    this.cvOfflineContent = rootView.findViewById(R.id.cvViewDownloads);
    this.placeholderButton = rootView.findViewById(R.id.tvTryAgain);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being tried, so when a check breaks out of this block the
    // message below names the first one that was null. ivIcon is checked before tvAttemptTest.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAttemptTest;
      TextView tvAttemptTest = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAttemptTest == null) {
        break missingId;
      }

      return new PlaceholderBinding((ConstraintLayout) rootView, ivIcon, tvAttemptTest, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
