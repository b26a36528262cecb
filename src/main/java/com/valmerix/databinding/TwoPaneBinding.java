/*
 * Holds a root plus five child references, for a layout whose root type depends on variant. No
 * bind or inflate method is defined here, so callers pass in every view and the variant through
 * the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoPaneBinding implements ViewBinding {
  // Which layout this binding was created for; decides the root's type.
  public final int variant;
  
  public final ViewGroup rootView;
  
  public final View firstView;
  
  public final View secondView;
  
  public final ViewGroup innerLayout;
  
  public final View viewLine;
  
  public final View viewInline;
  
  public TwoPaneBinding(ViewGroup paramViewGroup1, View paramView1, View paramView2, ViewGroup paramViewGroup2, View paramView3, View paramView4, int paramInt) {
    this.variant = paramInt;
    this.rootView = paramViewGroup1;
    this.firstView = paramView1;
    this.secondView = paramView2;
    this.innerLayout = paramViewGroup2;
    this.viewLine = paramView3;
    this.viewInline = paramView4;
  }
  
  @Override
  public final View getRoot() {
    // Variant 0 expects a RelativeLayout root; any other value, not just 1, is cast to
    // ConstraintLayout. A mismatched root throws a ClassCastException here.
    switch (this.variant) {
      case 0:
        return (RelativeLayout)this.rootView;
      default:
        return (ConstraintLayout)this.rootView;
    } 
  }
}
