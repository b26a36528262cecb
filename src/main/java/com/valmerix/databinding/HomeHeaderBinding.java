/*
 * Binds the home_header layout, keeping its LinearLayout root, a notification ImageView and a
 * Button. bind looks up notificationIcon and then switchAppButton, throwing a NullPointerException
 * that names the first one absent; otherwise every field of the result is non-null.
 * HomeScreenBinding builds one of these from a child of its own layout, so bind may run on a view
 * that did not come from inflate.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final Button switchAppButton;

  public HomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView notificationIcon,
      @NonNull Button switchAppButton) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.switchAppButton = switchAppButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.home_header, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationIcon;
      ImageView notificationIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.switchAppButton;
      // Cast to Button: a view of another class with this id throws ClassCastException rather than
      // being reported as missing.
      Button switchAppButton = (Button) androidx.browser.trusted.g.t(id, rootView);
      if (switchAppButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class fails here.
      return new HomeHeaderBinding((LinearLayout) rootView, notificationIcon, switchAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
