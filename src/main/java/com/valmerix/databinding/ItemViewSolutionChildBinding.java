/*
 * Holds typed references to every child view of one inflated R.layout.item_view_solution_child
 * layout. inflate inflates the layout without a parent, then runs twenty-four IDs through g.t in a
 * fixed order, casting each result to its field type and null-checking it before the next is
 * tried. The first null result ends the chain and is reported as a NullPointerException naming
 * that ID. If none is null, the root, cast to RelativeLayout, and all twenty-four views go to the
 * constructor, and getRoot later returns that root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class ItemViewSolutionChildBinding implements ViewBinding {
   public final RelativeLayout root;
   public final ImageView ivMarkForReview;
   /**
    * Filled from the llBottoml ID, whose spelling differs from the field name, so layout edits
    * must keep that ID, not the field name.
    */
   public final LinearLayout llBottom;
   public final LinearLayout llContainer;
   public final LinearLayout llShimmerLayout;
   public final LinearLayout llSolution;
   /**
    * Filled from the llVIewSPACE ID, with its mixed case as written.
    */
   public final LinearLayout llViewSpace;
   /**
    * Bound from the lrReport ID and typed TextView, not a layout.
    */
   public final TextView lrReport;
   public final TextView tvAverageTimeTaken;
   public final TextView tvCorrectAnswer;
   public final TextView tvDiscuss;
   public final TextView tvNegative;
   public final TextView tvNext;
   public final TextView tvPositive;
   public final TextView tvPrevious;
   public final TextView tvQlevel;
   public final TextView tvQuestionNumber;
   public final TextView tvQuestionState;
   public final TextView tvQuotes;
   public final TextView tvTimeTaken;
   public final TextView tvUserAnswer;
   /**
    * vSeparator and view2 are kept as plain View with no cast, so a widget of any type under those
    * IDs passes; only its presence is required.
    */
   public final View vSeparator;
   public final View view2;
   /**
    * Both WebViews are required: a layout lacking either ID makes inflate throw rather than return
    * a binding with a null field.
    */
   public final WebView wvQuestion;
   public final WebView wvSolution;

   /**
    * Stores the twenty-five references with no checks; inflate null-checks the twenty-four
    * children first. Many parameters share a type (thirteen are TextView), so a swapped argument
    * compiles and binds the wrong view to a field.
    */
   public ItemViewSolutionChildBinding(RelativeLayout root, ImageView ivMarkForReview, LinearLayout llBottom, LinearLayout llContainer, LinearLayout llShimmerLayout, LinearLayout llSolution, LinearLayout llViewSpace, TextView lrReport, TextView tvAverageTimeTaken, TextView tvCorrectAnswer, TextView tvDiscuss, TextView tvNegative, TextView tvNext, TextView tvPositive, TextView tvPrevious, TextView tvQlevel, TextView tvQuestionNumber, TextView tvQuestionState, TextView tvQuotes, TextView tvTimeTaken, TextView tvUserAnswer, View vSeparator, View view2, WebView wvQuestion, WebView wvSolution) {
      this.root = root;
      this.ivMarkForReview = ivMarkForReview;
      this.llBottom = llBottom;
      this.llContainer = llContainer;
      this.llShimmerLayout = llShimmerLayout;
      this.llSolution = llSolution;
      this.llViewSpace = llViewSpace;
      this.lrReport = lrReport;
      this.tvAverageTimeTaken = tvAverageTimeTaken;
      this.tvCorrectAnswer = tvCorrectAnswer;
      this.tvDiscuss = tvDiscuss;
      this.tvNegative = tvNegative;
      this.tvNext = tvNext;
      this.tvPositive = tvPositive;
      this.tvPrevious = tvPrevious;
      this.tvQlevel = tvQlevel;
      this.tvQuestionNumber = tvQuestionNumber;
      this.tvQuestionState = tvQuestionState;
      this.tvQuotes = tvQuotes;
      this.tvTimeTaken = tvTimeTaken;
      this.tvUserAnswer = tvUserAnswer;
      this.vSeparator = vSeparator;
      this.view2 = view2;
      this.wvQuestion = wvQuestion;
      this.wvSolution = wvSolution;
   }

   public static ItemViewSolutionChildBinding inflate(LayoutInflater inflater) {
      // A null parent with attachToRoot false returns the layout's own root unattached, and no
      // parent turns its layout_ attributes into LayoutParams.
      View rootView = inflater.inflate(R.layout.item_view_solution_child, null, false);
      // The order of these checks decides which ID the error names when several are missing: the
      // first null in the sequence wins. For example, if both tvNext and wvSolution are absent,
      // the chain stops at tvNext and the message names it.
      int id = R.id.ivMarkForReview;
      ImageView ivMarkForReview = (ImageView)g.t(id, rootView);
      if (ivMarkForReview != null) {
         id = R.id.llBottoml;
         LinearLayout llBottom = (LinearLayout)g.t(id, rootView);
         if (llBottom != null) {
            id = R.id.llContainer;
            LinearLayout llContainer = (LinearLayout)g.t(id, rootView);
            if (llContainer != null) {
               id = R.id.llShimmerLayout;
               LinearLayout llShimmerLayout = (LinearLayout)g.t(id, rootView);
               if (llShimmerLayout != null) {
                  id = R.id.llSolution;
                  LinearLayout llSolution = (LinearLayout)g.t(id, rootView);
                  if (llSolution != null) {
                     id = R.id.llVIewSPACE;
                     LinearLayout llViewSpace = (LinearLayout)g.t(id, rootView);
                     if (llViewSpace != null) {
                        id = R.id.lrReport;
                        TextView lrReport = (TextView)g.t(id, rootView);
                        if (lrReport != null) {
                           id = R.id.tvAverageTimeTaken;
                           TextView tvAverageTimeTaken = (TextView)g.t(id, rootView);
                           if (tvAverageTimeTaken != null) {
                              id = R.id.tvCorrectAnswer;
                              TextView tvCorrectAnswer = (TextView)g.t(id, rootView);
                              if (tvCorrectAnswer != null) {
                                 id = R.id.tvDiscuss;
                                 TextView tvDiscuss = (TextView)g.t(id, rootView);
                                 if (tvDiscuss != null) {
                                    id = R.id.tvNegative;
                                    TextView tvNegative = (TextView)g.t(id, rootView);
                                    if (tvNegative != null) {
                                       id = R.id.tvNext;
                                       TextView tvNext = (TextView)g.t(id, rootView);
                                       if (tvNext != null) {
                                          id = R.id.tvPositive;
                                          TextView tvPositive = (TextView)g.t(id, rootView);
                                          if (tvPositive != null) {
                                             id = R.id.tvPrevious;
                                             TextView tvPrevious = (TextView)g.t(id, rootView);
                                             if (tvPrevious != null) {
                                                id = R.id.tvQlevel;
                                                TextView tvQlevel = (TextView)g.t(id, rootView);
                                                if (tvQlevel != null) {
                                                   id = R.id.tvQuestionNumber;
                                                   TextView tvQuestionNumber = (TextView)g.t(id, rootView);
                                                   if (tvQuestionNumber != null) {
                                                      id = R.id.tvQuestionState;
                                                      TextView tvQuestionState = (TextView)g.t(id, rootView);
                                                      if (tvQuestionState != null) {
                                                         id = R.id.tvQuotes;
                                                         TextView tvQuotes = (TextView)g.t(id, rootView);
                                                         if (tvQuotes != null) {
                                                            id = R.id.tvTimeTaken;
                                                            TextView tvTimeTaken = (TextView)g.t(id, rootView);
                                                            if (tvTimeTaken != null) {
                                                               id = R.id.tvUserAnswer;
                                                               TextView tvUserAnswer = (TextView)g.t(id, rootView);
                                                               if (tvUserAnswer != null) {
                                                                  id = R.id.vSeparator;
                                                                  View vSeparator = g.t(id, rootView);
                                                                  if (vSeparator != null) {
                                                                     id = R.id.view2;
                                                                     View view2 = g.t(id, rootView);
                                                                     if (view2 != null) {
                                                                        id = R.id.wvQuestion;
                                                                        WebView wvQuestion = (WebView)g.t(id, rootView);
                                                                        if (wvQuestion != null) {
                                                                           id = R.id.wvSolution;
                                                                           WebView wvSolution = (WebView)g.t(id, rootView);
                                                                           if (wvSolution != null) {
                                                                              // The RelativeLayout cast runs only after all
                                                                              // children pass, so a root of another type throws
                                                                              // ClassCastException here rather than the
                                                                              // missing-view error.
                                                                              return new ItemViewSolutionChildBinding((RelativeLayout)rootView, ivMarkForReview, llBottom, llContainer, llShimmerLayout, llSolution, llViewSpace, lrReport, tvAverageTimeTaken, tvCorrectAnswer, tvDiscuss, tvNegative, tvNext, tvPositive, tvPrevious, tvQlevel, tvQuestionNumber, tvQuestionState, tvQuotes, tvTimeTaken, tvUserAnswer, vSeparator, view2, wvQuestion, wvSolution);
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
         }
      }

      // Because each branch reassigned id just before its check, id names the view whose result
      // was null; getResourceName throws Resources.NotFoundException instead if these resources do
      // not know that ID.
      String resourceName = rootView.getResources().getResourceName(id);
      // The failure is an unchecked NullPointerException, so inflate declares nothing and callers
      // need not catch it.
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      throw exception;
   }

   @Override
   public final View getRoot() {
      // Returns the root set by the constructor, as the plain View the ViewBinding interface asks
      // for.
      return this.root;
   }
}
