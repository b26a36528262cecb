/*
 * One binding class serves three layouts, and variant records which one produced an instance.
 * inflateFilterCategory inflates bottom_sheet_filterby_category and sets variant 0.
 * inflateOptionsDialog inflates dialog_infinity_back and sets variant 1. bind wraps an existing
 * LinearLayout and sets variant 2. The shared firstView and secondView fields hold different view
 * types in each variant, so a caller must know the variant before casting them, and getRoot uses
 * the variant to cast rootView back.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FilterByCategoryBinding implements ViewBinding {
  // Which layout this binding was created for; decides the root's type.
  public final int variant;
  
  /**
   * Declared as ViewGroup because its concrete class depends on variant: ConstraintLayout for 0,
   * LinearLayout for 1 and 2.
   */
  public final ViewGroup rootView;
  
  /**
   * RecyclerView for variants 0 and 2, ImageView for variant 1.
   */
  public final View firstView;
  
  /**
   * TextView tvExploreOtherCategory for variant 0, ListView for variant 1, CardView for variant 2.
   */
  public final View secondView;
  
  public FilterByCategoryBinding(ViewGroup paramViewGroup, View paramView1, View paramView2, int paramInt) {
    this.variant = paramInt;
    this.rootView = paramViewGroup;
    this.firstView = paramView1;
    this.secondView = paramView2;
  }
  
  /**
   * Does not inflate; paramView must already contain the three ids and must itself be a
   * LinearLayout. tvViewAllPlans is required but not kept.
   */
  public static FilterByCategoryBinding bind(View paramView) {
    int i = ViewIds.cvViewAllPlans;
    CardView cardView = (CardView)g.t(i, paramView);
    if (cardView != null) {
      i = ViewIds.rlViewMorePlans;
      RecyclerView recyclerView = (RecyclerView)g.t(i, paramView);
      if (recyclerView != null) {
        i = ViewIds.tvViewAllPlans;
        if ((TextView)g.t(i, paramView) != null)
          return new FilterByCategoryBinding((LinearLayout)paramView, cardView, recyclerView); 
      } 
    } 
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static FilterByCategoryBinding inflateFilterCategory(LayoutInflater paramLayoutInflater) {
    // Inflated with no parent and not attached, so the caller decides where the root goes.
    View view = paramLayoutInflater.inflate(LayoutIds.bottom_sheet_filterby_category, null, false);
    int i = ViewIds.rvFilterCategory;
    RecyclerView recyclerView = (RecyclerView)g.t(i, view);
    if (recyclerView != null) {
      i = ViewIds.tvExploreOtherCategory;
      TextView textView1 = (TextView)g.t(i, view);
      if (textView1 != null) {
        // tvFilterByCategory must be present, but only its presence is checked.
        i = ViewIds.tvFilterByCategory;
        if ((TextView)g.t(i, view) != null)
          return new FilterByCategoryBinding((ConstraintLayout)view, recyclerView, textView1, 0); 
      } 
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static FilterByCategoryBinding inflateOptionsDialog(LayoutInflater paramLayoutInflater) {
    View view = paramLayoutInflater.inflate(LayoutIds.dialog_infinity_back, null, false);
    int i = ViewIds.ivIconImage;
    ImageView imageView = (ImageView)g.t(i, view);
    if (imageView != null) {
      i = ViewIds.lvOptions;
      ListView listView = (ListView)g.t(i, view);
      if (listView != null) {
        // tvHeader and tvSubHeader are both required, yet neither is stored in the binding.
        i = ViewIds.tvHeader;
        if ((TextView)g.t(i, view) != null) {
          i = ViewIds.tvSubHeader;
          if ((TextView)g.t(i, view) != null)
            return new FilterByCategoryBinding((LinearLayout)view, imageView, listView, 1); 
        } 
      } 
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final View getRoot() {
    // Each case casts to the type that the matching factory stores, and any value other than 1 or
    // 2 is treated as ConstraintLayout. A binding whose variant does not match its root's real
    // class throws a ClassCastException here.
    switch (this.variant) {
      case 0:
        return (ConstraintLayout)this.rootView;
      case 1:
        return (LinearLayout)this.rootView;
      case 2:
        return (LinearLayout)this.rootView;
      default:
        return (ConstraintLayout)this.rootView;
    } 
  }
  
  /**
   * Used only by bind for variant 2. It stores the RecyclerView in firstView and the CardView in
   * secondView, the reverse of the parameter order.
   */
  public FilterByCategoryBinding(LinearLayout paramLinearLayout, CardView paramCardView, RecyclerView paramRecyclerView) {
    this.variant = 2;
    this.rootView = paramLinearLayout;
    this.secondView = paramCardView;
    this.firstView = paramRecyclerView;
  }
}
