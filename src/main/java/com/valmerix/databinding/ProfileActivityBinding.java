/*
 * Collects the views of the profile_activity layout into one binding with final fields. inflate
 * produces the root, and bind tries thirteen children in declaration order, turning the
 * rlPlaceholder child into a nested PlaceholderRetryBinding on the way. The first null value stops
 * the walk and raises a NullPointerException carrying that child's resource name. Each field is
 * set once in the constructor, so the references stay those obtained at bind time.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llLevel;

  /**
   * Nested binding built from the view returned for R.id.rlPlaceholder. Only the wrapper that
   * PlaceholderRetryBinding.bind returns is stored, not the raw View.
   */
  @NonNull
  public final PlaceholderRetryBinding rlPlaceholder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfinity;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvUserName;

  /**
   * The ViewPager and the TabLayout above are bound independently. Nothing here connects them, so
   * any pairing is left to the code that uses this binding.
   */
  @NonNull
  public final ViewPager viewPager;

  public ProfileActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserImage,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llLevel,
      @NonNull PlaceholderRetryBinding rlPlaceholder, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAbout, @NonNull TextView tvBlocked, @NonNull TextView tvFollow,
      @NonNull TextView tvInfinity, @NonNull TextView tvLevel, @NonNull TextView tvSeeMore,
      @NonNull TextView tvUserName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.llAbout = llAbout;
    this.llLevel = llLevel;
    this.rlPlaceholder = rlPlaceholder;
    this.tabLayout = tabLayout;
    this.tvAbout = tvAbout;
    this.tvBlocked = tvBlocked;
    this.tvFollow = tvFollow;
    this.tvInfinity = tvInfinity;
    this.tvLevel = tvLevel;
    this.tvSeeMore = tvSeeMore;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the root. The optional addView below performs the attach, and a null
    // parent there throws.
    View root = inflater.inflate(LayoutIds.profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, and a null value breaks to the throw. For example, a layout lacking
    // tvFollow passes the first seven checks and reports the name for R.id.tvFollow.
    missingId: {
      id = R.id.ivUserImage;
      ImageView ivUserImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      View rlPlaceholder = androidx.browser.trusted.g.t(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }
      // Any exception from PlaceholderRetryBinding.bind propagates from here, before tabLayout and
      // the later views are checked.
      PlaceholderRetryBinding rlPlaceholderBinding = PlaceholderRetryBinding.bind(rlPlaceholder);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) androidx.browser.trusted.g.t(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBlocked;
      TextView tvBlocked = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvBlocked == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvInfinity;
      TextView tvInfinity = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvInfinity == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) androidx.browser.trusted.g.t(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Every other argument is
      // already known to be non-null from the checks above.
      return new ProfileActivityBinding((LinearLayout) rootView, ivUserImage, llAbout, llLevel,
          rlPlaceholderBinding, tabLayout, tvAbout, tvBlocked, tvFollow, tvInfinity, tvLevel,
          tvSeeMore, tvUserName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
