/*
 * One binding class covers two layouts. inflate builds dynamic_test_infinity_bottom_sheet and
 * produces variant 0; bind wraps an existing LinearLayout and produces variant 1. Each path
 * null-checks its required children in order and throws, naming the first id that is missing. Only
 * two children are kept, in actionView and textView, and their concrete types differ by variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class InfinityTestBottomSheetBinding implements ViewBinding {
  // Which layout this binding was created for.
  public final int variant;
  
  public final LinearLayout rootView;
  
  /**
   * ImageView ivinfinty in variant 0, TextView tvViewPlans in variant 1.
   */
  public final View actionView;
  
  /**
   * tvUpgrade in variant 0, tvPerMonthCost in variant 1.
   */
  public final TextView textView;
  
  /**
   * Variant 1 constructor; the first TextView goes to textView and the second to actionView.
   */
  public InfinityTestBottomSheetBinding(LinearLayout paramLinearLayout, TextView paramTextView1, TextView paramTextView2) {
    this.variant = 1;
    this.rootView = paramLinearLayout;
    this.textView = paramTextView1;
    this.actionView = paramTextView2;
  }
  
  public static InfinityTestBottomSheetBinding bind(View paramView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing id is reported.
    LinearLayout linearLayout = (LinearLayout)paramView;
    int i = ViewIds.tvPerMonthCost;
    TextView textView1 = (TextView)g.t(i, paramView);
    if (textView1 != null) {
      i = ViewIds.tvTitleText;
      // tvTitleText is required but not stored.
      if ((TextView)g.t(i, paramView) != null) {
        i = ViewIds.tvViewPlans;
        TextView textView2 = (TextView)g.t(i, paramView);
        if (textView2 != null)
          return new InfinityTestBottomSheetBinding(linearLayout, textView1, textView2); 
      } 
    } 
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static InfinityTestBottomSheetBinding inflate(LayoutInflater paramLayoutInflater) {
    View view = paramLayoutInflater.inflate(LayoutIds.dynamic_test_infinity_bottom_sheet, null, false);
    int i = ViewIds.ivinfinty;
    ImageView imageView = (ImageView)g.t(i, view);
    if (imageView != null) {
      i = ViewIds.tvUpgrade;
      TextView textView1 = (TextView)g.t(i, view);
      if (textView1 != null) {
        i = ViewIds.tvdynamictest;
        // tvdynamictest and tvunlimited are checked for presence only.
        if ((TextView)g.t(i, view) != null) {
          i = ViewIds.tvunlimited;
          if ((TextView)g.t(i, view) != null)
            return new InfinityTestBottomSheetBinding((LinearLayout)view, imageView, textView1); 
        } 
      } 
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final View getRoot() {
    // Both branches return rootView, so the variant has no effect on getRoot.
    switch (this.variant) {
      case 0:
        return this.rootView;
      default:
        return this.rootView;
    }
  }
  
  /**
   * Variant 0 constructor, used by inflate; the ImageView becomes actionView.
   */
  public InfinityTestBottomSheetBinding(LinearLayout paramLinearLayout, ImageView paramImageView, TextView paramTextView) {
    this.variant = 0;
    this.rootView = paramLinearLayout;
    this.actionView = paramImageView;
    this.textView = paramTextView;
  }
}
