package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ContentHomeBinding primaryText;

  @NonNull
  public final EmoneyBinding secondaryText;

  @NonNull
  public final DrawerLayout gifImage;

  public ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ContentHomeBinding primaryText, @NonNull EmoneyBinding secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.gifImage = rootView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_screen_layout;
      View primaryText = androidx.browser.trusted.g.t(id, rootView);
      if (primaryText == null) {
        break missingId;
      }
      ContentHomeBinding primaryTextBinding = ContentHomeBinding.bind(primaryText);

      id = R.id.emoney;
      View secondaryText = androidx.browser.trusted.g.t(id, rootView);
      if (secondaryText == null) {
        break missingId;
      }
      EmoneyBinding secondaryTextBinding = EmoneyBinding.bind(secondaryText);

      return new ActivityHomeBinding((DrawerLayout) rootView, primaryTextBinding,
          secondaryTextBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
