/*
 * A binding shared by layouts that variant tells apart. bind wraps an existing LinearLayout and
 * keeps two TextViews (variant 1). inflate builds youtubeshorts_dialog and keeps a ProgressBar and
 * a WebView (variant 3). The four-argument constructor takes a CardView root (variant 2).
 * firstView and secondView change type with the variant, and getRoot casts rootView to the type
 * each variant implies.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class RatingAndShortsBinding implements ViewBinding {
  // Which layout this binding was created for; decides the root's type.
  public final int variant;
  
  public final ViewGroup rootView;
  
  /**
   * tvNotNow in variant 1, ProgressBar in variant 3, CardView in variant 2.
   */
  public final View firstView;
  
  /**
   * tvOkay in variant 1, WebView in variant 3, ImageView in variant 2.
   */
  public final View secondView;
  
  public RatingAndShortsBinding(ViewGroup paramViewGroup, View paramView1, View paramView2, int paramInt) {
    this.variant = paramInt;
    this.rootView = paramViewGroup;
    this.firstView = paramView1;
    this.secondView = paramView2;
  }
  
  public static RatingAndShortsBinding bind(View paramView) {
    int i = ViewIds.llPlayStoreRating;
    // llPlayStoreRating and mCardView must exist but are not kept.
    if ((LinearLayout)g.t(i, paramView) != null) {
      i = ViewIds.mCardView;
      if ((CardView)g.t(i, paramView) != null) {
        i = ViewIds.tvNotNow;
        TextView textView1 = (TextView)g.t(i, paramView);
        if (textView1 != null) {
          i = ViewIds.tvOkay;
          TextView textView2 = (TextView)g.t(i, paramView);
          if (textView2 != null)
            return new RatingAndShortsBinding((LinearLayout)paramView, textView1, textView2, 1); 
        } 
      } 
    } 
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public static RatingAndShortsBinding inflate(LayoutInflater paramLayoutInflater) {
    View view = paramLayoutInflater.inflate(LayoutIds.youtubeshorts_dialog, null, false);
    int i = ViewIds.pbPlayerLoad;
    ProgressBar progressBar = (ProgressBar)g.t(i, view);
    if (progressBar != null) {
      i = ViewIds.wvVideo;
      WebView webView = (WebView)g.t(i, view);
      // Variant 3 has no case of its own in getRoot and falls to the default LinearLayout cast,
      // which matches the root cast here.
      if (webView != null)
        return new RatingAndShortsBinding((LinearLayout)view, progressBar, webView, 3); 
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final View getRoot() {
    // Variant 0 expects a RelativeLayout, though none of the factories shown builds one; it comes
    // only through the general constructor. A root of another class would throw a
    // ClassCastException.
    switch (this.variant) {
      case 0:
        return (RelativeLayout)this.rootView;
      case 1:
        return (LinearLayout)this.rootView;
      case 2:
        return (CardView)this.rootView;
      default:
        return (LinearLayout)this.rootView;
    } 
  }
  
  /**
   * Variant 2 constructor; the TextView argument is accepted but not stored in any field.
   */
  public RatingAndShortsBinding(CardView paramCardView1, CardView paramCardView2, ImageView paramImageView, TextView paramTextView) {
    this.variant = 2;
    this.rootView = paramCardView1;
    this.firstView = paramCardView2;
    this.secondView = paramImageView;
  }
}
