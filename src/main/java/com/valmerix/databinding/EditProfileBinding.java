/*
 * Binds a profile-editing layout with a LinearLayout root to five required children: an EditText,
 * a LinearLayout, a ContentLoadingProgressBar and two TextViews. inflate creates the root
 * unattached, adds it to parent when requested, and hands it to bind. bind resolves each child in
 * declaration order and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final ContentLoadingProgressBar progressView;

  @NonNull
  public final TextView tvLocateMe;

  @NonNull
  public final TextView tvViewMore;

  public EditProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText etLocation,
      @NonNull LinearLayout llOthers, @NonNull ContentLoadingProgressBar progressView,
      @NonNull TextView tvLocateMe, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.etLocation = etLocation;
    this.llOthers = llOthers;
    this.progressView = progressView;
    this.tvLocateMe = tvLocateMe;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(LayoutIds.edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the check, so a break leaves id naming the view that was
    // missing. For example, if etLocation and llOthers resolve but progressView does not, the
    // message names progressView.
    missingId: {
      id = R.id.etLocation;
      EditText etLocation = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.llOthers;
      LinearLayout llOthers = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Cast before the null check, so a view of a different class under progressView throws
      // ClassCastException rather than the missing-view exception.
      ContentLoadingProgressBar progressView = (ContentLoadingProgressBar) androidx.browser.trusted.g.t(id,
          rootView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvLocateMe;
      TextView tvLocateMe = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLocateMe == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new EditProfileBinding((LinearLayout) rootView, etLocation, llOthers, progressView,
          tvLocateMe, tvViewMore);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
