/*
 * Binds the home_content2 layout: a LinearLayout root, two TextViews, one ImageView and six
 * children kept as plain View. inflate builds the tree and hands it to bind, which looks up each
 * of the ten children in a fixed order and throws a NullPointerException naming the first one that
 * is absent. Only when every lookup succeeds does bind call the constructor, so each field of a
 * bound instance is non-null. HomeScreenBinding also calls bind on a child view of its own layout,
 * so this root may come from a larger tree as well as from inflate.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class HomeContentBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class for this id; the other group fields and
   * infinityBanner work the same way.
   */
  @NonNull
  public final View bannerGroup;

  @NonNull
  public final View contentGroup;

  @NonNull
  public final TextView emoneyText;

  @NonNull
  public final View infinityBanner;

  @NonNull
  public final View learnGroup;

  @NonNull
  public final View profileGroup;

  @NonNull
  public final View secondaryGroup;

  @NonNull
  public final View storeGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView walletIcon;

  public HomeContentBinding2(@NonNull LinearLayout rootView, @NonNull View bannerGroup,
      @NonNull View contentGroup, @NonNull TextView emoneyText, @NonNull View infinityBanner,
      @NonNull View learnGroup, @NonNull View profileGroup, @NonNull View secondaryGroup,
      @NonNull View storeGroup, @NonNull TextView titleText, @NonNull ImageView walletIcon) {
    this.rootView = rootView;
    this.bannerGroup = bannerGroup;
    this.contentGroup = contentGroup;
    this.emoneyText = emoneyText;
    this.infinityBanner = infinityBanner;
    this.learnGroup = learnGroup;
    this.profileGroup = profileGroup;
    this.secondaryGroup = secondaryGroup;
    this.storeGroup = storeGroup;
    this.titleText = titleText;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent, which only
    // supplies layout params; the root is added by hand below when asked.
    View root = inflater.inflate(LayoutIds.home_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBinding2 bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id at that child's id; for example, if learnGroup is
    // absent, id holds R.id.learnGroup at the throw and nothing after it is looked up.
    missingId: {
      id = R.id.bannerGroup;
      // No cast is applied, so null is the only result treated as missing.
      View bannerGroup = androidx.browser.trusted.g.t(id, rootView);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      View contentGroup = androidx.browser.trusted.g.t(id, rootView);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.emoneyText;
      // Cast before the null check: null passes through, while a view of another class with this
      // id throws ClassCastException rather than being reported as missing.
      TextView emoneyText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (emoneyText == null) {
        break missingId;
      }

      id = R.id.infinityBanner;
      View infinityBanner = androidx.browser.trusted.g.t(id, rootView);
      if (infinityBanner == null) {
        break missingId;
      }

      id = R.id.learnGroup;
      View learnGroup = androidx.browser.trusted.g.t(id, rootView);
      if (learnGroup == null) {
        break missingId;
      }

      id = R.id.profileGroup;
      View profileGroup = androidx.browser.trusted.g.t(id, rootView);
      if (profileGroup == null) {
        break missingId;
      }

      id = R.id.secondaryGroup;
      View secondaryGroup = androidx.browser.trusted.g.t(id, rootView);
      if (secondaryGroup == null) {
        break missingId;
      }

      id = R.id.storeGroup;
      View storeGroup = androidx.browser.trusted.g.t(id, rootView);
      if (storeGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      ImageView walletIcon = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (walletIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root is cast to LinearLayout, so
      // a root of another class throws ClassCastException.
      return new HomeContentBinding2((LinearLayout) rootView, bannerGroup, contentGroup,
          emoneyText, infinityBanner, learnGroup, profileGroup, secondaryGroup, storeGroup,
          titleText, walletIcon);
    }
    // getResourceName gives the id's package:type/name form for the message, such as a name ending
    // in id/walletIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
