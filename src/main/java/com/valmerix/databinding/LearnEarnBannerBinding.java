/*
 * Gives typed access to a LinearLayout root and its three TextViews: tvShareCodeLabel, tvCode and
 * tvTnc. Only bind is provided, with no inflate method, so the caller must supply a root that is
 * already inflated. bind checks the three IDs in order and throws at the first null result.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The learn-and-earn banner of the profile screen (learn_earn_banner). */
public final class LearnEarnBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvShareCodeLabel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTnc;

  public LearnEarnBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShareCodeLabel,
      @NonNull TextView tvCode, @NonNull TextView tvTnc) {
    // Stores the arguments as given; the @NonNull contract depends on bind's checks.
    this.rootView = rootView;
    this.tvShareCodeLabel = tvShareCodeLabel;
    this.tvCode = tvCode;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnEarnBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each check, so a break leaves it on the ID whose result was null. For
    // example, if tvCode is null, tvTnc is never tried.
    missingId: {
      id = R.id.tvShareCodeLabel;
      TextView tvShareCodeLabel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvShareCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTnc == null) {
        break missingId;
      }

      // Reached only when all three results are non-null.
      return new LearnEarnBannerBinding((LinearLayout) rootView, tvShareCodeLabel, tvCode, tvTnc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the ID in package:type/name form, and concat appends it to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
