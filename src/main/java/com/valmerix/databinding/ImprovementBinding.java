/*
 * Wraps an existing view tree rather than inflating one. bind requires the given view to be a
 * LinearLayout containing twelve ids, checked in a fixed order. Eight of the found views are kept
 * in final fields. The first id that yields null is named in a NullPointerException. getRoot
 * returns the same LinearLayout that bind received.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class ImprovementBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout only after every lookup has succeeded.
   */
  public final LinearLayout rootView;
  
  public final RecyclerView contentList;
  
  /**
   * Holds the view found under ViewIds.tv5.
   */
  public final TextView fifthText;
  
  public final ConstraintLayout improvementLayout;
  
  public final LinearLayout nextLayout;
  
  public final TextView nextText;
  
  /**
   * Holds the view found under ViewIds.lrShimmerLayout.
   */
  public final LinearLayout shimmerLayout;
  
  /**
   * Holds the view found under ViewIds.tv3; tv1, tv2 and tv4 are checked but not kept.
   */
  public final TextView thirdText;
  
  public final CardView viewAllCard;
  
  /**
   * Parameter order differs from field declaration order. The root comes first, then
   * ConstraintLayout, CardView, the two LinearLayouts (llNext, then lrShimmerLayout), the
   * RecyclerView, and TextViews for tv3, tv5 and tvNext. Two same-typed arguments can be swapped
   * without a compile error.
   */
  public ImprovementBinding(LinearLayout paramLinearLayout1, ConstraintLayout paramConstraintLayout, CardView paramCardView, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, RecyclerView paramRecyclerView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    this.rootView = paramLinearLayout1;
    this.improvementLayout = paramConstraintLayout;
    this.viewAllCard = paramCardView;
    this.nextLayout = paramLinearLayout2;
    this.shimmerLayout = paramLinearLayout3;
    this.contentList = paramRecyclerView;
    this.thirdText = paramTextView1;
    this.fifthText = paramTextView2;
    this.nextText = paramTextView3;
  }
  
  /**
   * Every lookup is made on the given view and null-checked before the next one. i carries the id
   * being tested, so the message after the nest can name it.
   */
  public static ImprovementBinding bind(View paramView) {
    View view = paramView;
    int i = ViewIds.clImprovement;
    ConstraintLayout constraintLayout = (ConstraintLayout)g.t(i, view);
    if (constraintLayout != null) {
      i = ViewIds.cvViewAll;
      CardView cardView = (CardView)g.t(i, view);
      if (cardView != null) {
        i = ViewIds.llNext;
        LinearLayout linearLayout1 = (LinearLayout)g.t(i, view);
        if (linearLayout1 != null) {
          i = ViewIds.lrShimmerLayout;
          LinearLayout linearLayout2 = (LinearLayout)g.t(i, view);
          if (linearLayout2 != null) {
            i = ViewIds.rvContent;
            RecyclerView recyclerView = (RecyclerView)g.t(i, view);
            if (recyclerView != null) {
              i = ViewIds.tv1;
              // tv1 must exist, but only its presence matters here.
              if ((TextView)g.t(i, view) != null) {
                i = ViewIds.tv2;
                if ((TextView)g.t(i, view) != null) {
                  i = ViewIds.tv3;
                  TextView textView1 = (TextView)g.t(i, view);
                  if (textView1 != null) {
                    i = ViewIds.tv4;
                    if ((TextView)g.t(i, view) != null) {
                      i = ViewIds.tv5;
                      TextView textView2 = (TextView)g.t(i, view);
                      if (textView2 != null) {
                        i = ViewIds.tvNext;
                        TextView textView3 = (TextView)g.t(i, view);
                        if (textView3 != null) {
                          i = ViewIds.tvViewAll;
                          // tvViewAll is the last required id; when it is present, all twelve
                          // checks have passed and the binding is built.
                          if ((TextView)g.t(i, view) != null)
                            return new ImprovementBinding((LinearLayout)paramView, constraintLayout, cardView, linearLayout1, linearLayout2, recyclerView, textView1, textView2, textView3); 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // For example, if rvContent is missing, i holds ViewIds.rvContent when its check fails, and
    // that resource name goes into the message.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
