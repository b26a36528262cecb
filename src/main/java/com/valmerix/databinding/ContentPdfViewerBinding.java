/*
 * Collects typed references to the child views of an existing root view so callers can reach them
 * without repeated ID lookups. The static bind walks a fixed chain of resource IDs against that
 * root, passing each through g.t and casting the result, and the first null result stops the chain
 * and becomes a NullPointerException naming that ID. When every check passes, the root, fourteen
 * child views and a nested binding built for the llimit view go to the constructor, and getRoot
 * later returns the stored root. Three IDs are checked only for presence and are not kept.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.contentLearn.CustomWebViewNew;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContentPdfViewerBinding implements ViewBinding {
   public final RelativeLayout root;
   /**
    * Filled from the cvInfinityBanner2 ID, not an ID matching the field name, so edits to the
    * layout must follow the ID used in bind.
    */
   public final RelativeLayout rlInfinityBanner;
   public final CardView cvPageNo;
   public final RelativeLayout cvPlayTts;
   public final CardView cvTts;
   public final FloatingActionButton fabDownload;
   public final FloatingActionButton fabShare;
   public final ImageView ivCloseTts;
   public final ImageView ivPlayTts;
   public final ImageView ivScroll;
   /**
    * A nested binding built from the llimit view, so its children are reached through this object
    * rather than as fields here.
    */
   public final MultiLayoutDialogBinding limitLayout;
   public final PDFView pdfView;
   public final TextView text1;
   public final TextView tvPageNumber;
   public final CustomWebViewNew wvDoc;
   public final WebView wvPdfViewer;

   /**
    * Stores the references as given, with no null checks; bind null-checks every child before it
    * calls this.
    */
   public ContentPdfViewerBinding(RelativeLayout root, RelativeLayout rlInfinityBanner, CardView cvPageNo, RelativeLayout cvPlayTts, CardView cvTts, FloatingActionButton fabDownload, FloatingActionButton fabShare, ImageView ivCloseTts, ImageView ivPlayTts, ImageView ivScroll, MultiLayoutDialogBinding limitLayout, PDFView pdfView, TextView text1, TextView tvPageNumber, CustomWebViewNew wvDoc, WebView wvPdfViewer) {
      this.root = root;
      this.rlInfinityBanner = rlInfinityBanner;
      this.cvPageNo = cvPageNo;
      this.cvPlayTts = cvPlayTts;
      this.cvTts = cvTts;
      this.fabDownload = fabDownload;
      this.fabShare = fabShare;
      this.ivCloseTts = ivCloseTts;
      this.ivPlayTts = ivPlayTts;
      this.ivScroll = ivScroll;
      this.limitLayout = limitLayout;
      this.pdfView = pdfView;
      this.text1 = text1;
      this.tvPageNumber = tvPageNumber;
      this.wvDoc = wvDoc;
      this.wvPdfViewer = wvPdfViewer;
   }

   /**
    * Each step reassigns id before calling g.t, so when a result is null the fall-through leaves
    * id holding the failing ID. Example: if everything up to fabDownload is present but fabShare
    * yields null, id is R.id.fabShare when control reaches the throw.
    */
   public static ContentPdfViewerBinding bind(View rootView) {
      int id = R.id.cvInfinityBanner2;
      RelativeLayout rlInfinityBanner = (RelativeLayout)g.t(id, rootView);
      if (rlInfinityBanner != null) {
         id = R.id.cvPageNo;
         CardView cvPageNo = (CardView)g.t(id, rootView);
         if (cvPageNo != null) {
            id = R.id.cvPlayTts;
            RelativeLayout cvPlayTts = (RelativeLayout)g.t(id, rootView);
            if (cvPlayTts != null) {
               id = R.id.cvTTs;
               CardView cvTts = (CardView)g.t(id, rootView);
               if (cvTts != null) {
                  id = R.id.fabDownload;
                  FloatingActionButton fabDownload = (FloatingActionButton)g.t(id, rootView);
                  if (fabDownload != null) {
                     id = R.id.fabShare;
                     FloatingActionButton fabShare = (FloatingActionButton)g.t(id, rootView);
                     if (fabShare != null) {
                        id = R.id.ivCloseTTS;
                        ImageView ivCloseTts = (ImageView)g.t(id, rootView);
                        if (ivCloseTts != null) {
                           id = R.id.ivPlayTTS;
                           ImageView ivPlayTts = (ImageView)g.t(id, rootView);
                           if (ivPlayTts != null) {
                              id = R.id.ivScroll;
                              ImageView ivScroll = (ImageView)g.t(id, rootView);
                              if (ivScroll != null) {
                                 id = R.id.llad;
                                 // llad is only checked for presence and its view is not stored,
                                 // yet a layout without it still fails bind.
                                 if ((LinearLayout)g.t(id, rootView) != null) {
                                    id = R.id.llimit;
                                    View limitView = g.t(id, rootView);
                                    if (limitView != null) {
                                       // The nested binding is built as soon as llimit is found,
                                       // before the remaining IDs are checked; if a later check
                                       // fails, it is dropped with the rest.
                                       MultiLayoutDialogBinding limitLayout = MultiLayoutDialogBinding.bind(limitView);
                                       id = R.id.llpdfToast;
                                       // Same presence-only rule as llad, here for llpdfToast.
                                       if ((LinearLayout)g.t(id, rootView) != null) {
                                          id = R.id.pdfView;
                                          PDFView pdfView = (PDFView)g.t(id, rootView);
                                          if (pdfView != null) {
                                             // The root cast sits mid-chain: a root that is not a
                                             // RelativeLayout throws ClassCastException here,
                                             // before text1 and the later IDs are checked.
                                             RelativeLayout root = (RelativeLayout)rootView;
                                             id = R.id.text1;
                                             TextView text1 = (TextView)g.t(id, rootView);
                                             if (text1 != null) {
                                                id = R.id.text2;
                                                // text2 is required but not kept, like llad and
                                                // llpdfToast.
                                                if ((TextView)g.t(id, rootView) != null) {
                                                   id = R.id.tvPageNumber;
                                                   TextView tvPageNumber = (TextView)g.t(id, rootView);
                                                   if (tvPageNumber != null) {
                                                      id = R.id.wvDoc;
                                                      CustomWebViewNew wvDoc = (CustomWebViewNew)g.t(id, rootView);
                                                      if (wvDoc != null) {
                                                         id = R.id.wvPdfViewer;
                                                         WebView wvPdfViewer = (WebView)g.t(id, rootView);
                                                         if (wvPdfViewer != null) {
                                                            // Reached only when every check above passed.
                                                            // Argument order must match the constructor, because
                                                            // several share a type (cvPageNo and cvTts are both
                                                            // CardView) and would still compile if swapped.
                                                            return new ContentPdfViewerBinding(root, rlInfinityBanner, cvPageNo, cvPlayTts, cvTts, fabDownload, fabShare, ivCloseTts, ivPlayTts, ivScroll, limitLayout, pdfView, text1, tvPageNumber, wvDoc, wvPdfViewer);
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

      // getResourceName turns the saved numeric ID into its package:type/entry name for the
      // message; it throws Resources.NotFoundException instead if these resources do not know the
      // ID.
      String resourceName = rootView.getResources().getResourceName(id);
      // The failure is an unchecked NullPointerException, so bind declares nothing and callers see
      // a missing view as an NPE.
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      throw exception;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
