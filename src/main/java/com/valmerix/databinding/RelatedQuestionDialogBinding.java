/*
 * Inflates the related-question dialog layout and binds its required children. The llButtons child
 * is wrapped in a FilterSheetBinding produced by bindActions. Checks run in a fixed order, and the
 * first null lookup ends inflate with a NullPointerException naming that id. The finished binding
 * keeps the root RelativeLayout, the question field, two images, the wrapped buttons and the
 * overlay view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class RelatedQuestionDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Built from the llButtons child via FilterSheetBinding.bindActions, not from a view of the same
   * name.
   */
  @NonNull
  public final FilterSheetBinding buttonsLayout;

  /**
   * Keeps the underscore spelling of the layout id as its field name, while the constructor
   * parameter is transOverlay.
   */
  @NonNull
  public final View trans_overlay;

  public RelatedQuestionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etQuestion, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull FilterSheetBinding buttonsLayout, @NonNull View transOverlay) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.buttonsLayout = buttonsLayout;
    this.trans_overlay = transOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.dialog_related_question, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.etQuestion;
      EditText etQuestion = (EditText) g.t(id, rootView);
      if (etQuestion == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) g.t(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivImage;
      ImageView ivImage = (ImageView) g.t(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      // Fetched as a plain View because it is not stored itself; only the FilterSheetBinding built
      // from it is kept.
      id = ViewIds.llButtons;
      View llButtons = g.t(id, rootView);
      if (llButtons == null) {
        break missingId;
      }
      // Anything bindActions throws passes straight out, not through the missing-id message.
      FilterSheetBinding binding_llButtons = FilterSheetBinding.bindActions(llButtons);

      id = ViewIds.llTitle;
      LinearLayout llTitle = (LinearLayout) g.t(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, after llButtons was already bound, so a root of the
      // wrong class throws ClassCastException only once bindActions has run.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;
      id = ViewIds.rvSuggestions;
      RecyclerView rvSuggestions = (RecyclerView) g.t(id, rootView);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = ViewIds.trans_overlay;
      View transOverlay = g.t(id, rootView);
      if (transOverlay == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitle;
      TextView tvContentTitle = (TextView) g.t(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The six arguments match the constructor's order, with binding_llButtons filling
      // buttonsLayout.
      return new RelatedQuestionDialogBinding(relativeLayout, etQuestion, ivClose,
          ivImage, binding_llButtons, transOverlay);
    }
    // Reached only by a break, with id naming the first child, in the order above, whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
