/*
 * Holds the views of one of several layouts under shared fields, with layoutVariant telling
 * getRoot which view to return and how to cast it. inflateNeedHelpDrawer() inflates
 * dialog_need_help_drawer and checks seven IDs in order. It throws naming the first whose g.t
 * result is null, and otherwise builds variant 0. The second constructor builds variant 2 from a
 * card-based set of views, which is why several fields are typed Object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

/** A {@link ViewBinding} shared by several layouts, among them dialog_need_help_drawer.xml. */
public final class NeedHelpDrawerBinding implements ViewBinding {
  /** Which of the merged layouts this binding was created for; selects the root view. */
  public final int layoutVariant;

  /**
   * For variant 2 this holds the inner ConstraintLayout, not the view that getRoot returns.
   */
  public final ViewGroup root;

  public final View image;

  public final Object faqsText;

  public final Object privacyPolicyText;

  public final View reportText;

  public final Object scheduleCallText;

  public final Object supportText;

  /**
   * General constructor. The variant number comes from the caller and must match the real type of
   * rootView, because getRoot casts on it: 0 for ConstraintLayout, 1 for RelativeLayout.
   */
  public NeedHelpDrawerBinding(@NonNull ViewGroup rootView, @NonNull View firstChild,
      @NonNull Object secondChild, @NonNull Object thirdChild, @NonNull View fourthChild,
      @NonNull Object fifthChild, @NonNull Object sixthChild, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.root = rootView;
    this.image = firstChild;
    this.faqsText = secondChild;
    this.privacyPolicyText = thirdChild;
    this.reportText = fourthChild;
    this.scheduleCallText = fifthChild;
    this.supportText = sixthChild;
  }

  /** Inflates the dialog_need_help_drawer layout without a parent and binds its views. */
  @NonNull
  public static NeedHelpDrawerBinding inflateNeedHelpDrawer(@NonNull LayoutInflater inflater) {
  View root = inflater.inflate(LayoutIds.dialog_need_help_drawer, null, false);
    int id;
    missingId: {
      id = ViewIds.ivImage;
      // Each check breaks out of the labelled block on null, leaving id set to the ID that failed.
      ImageView ivImage = androidx.browser.trusted.g.t(id, root);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.tvFaqs;
      TextView tvFaqs = androidx.browser.trusted.g.t(id, root);
      if (tvFaqs == null) {
        break missingId;
      }

      id = ViewIds.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = androidx.browser.trusted.g.t(id, root);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.tvReport;
      TextView tvReport = androidx.browser.trusted.g.t(id, root);
      if (tvReport == null) {
        break missingId;
      }

      id = ViewIds.tvScheduleCall;
      TextView tvScheduleCall = androidx.browser.trusted.g.t(id, root);
      if (tvScheduleCall == null) {
        break missingId;
      }

      id = ViewIds.tvSupport;
      TextView tvSupport = androidx.browser.trusted.g.t(id, root);
      if (tvSupport == null) {
        break missingId;
      }

      id = ViewIds.tvType;
      // tvType must be present for the call to succeed, like the six views that are stored.
      TextView tvType = androidx.browser.trusted.g.t(id, root);
      if (tvType == null) {
        break missingId;
      }

      // Variant 0 makes getRoot cast root to ConstraintLayout; the cast here already fails with
      // ClassCastException if the layout's top view is another type.
      return new NeedHelpDrawerBinding((ConstraintLayout) root, ivImage, tvFaqs, tvPrivacyPolicy,
          tvReport, tvScheduleCall, tvSupport, 0);
    }
    // getResourceName gives the full resource name of the failed ID for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // A cast that does not match the stored object throws ClassCastException; for variant 2 the
    // card held in image is returned, not root.
    switch (layoutVariant) {
      case 0:
       return (ConstraintLayout) root;
      case 1:
       return (RelativeLayout) root;
      default:
       return (CardView) image;
    }
  }

  /**
   * Variant 2 constructor. image holds the card that getRoot returns, scheduleCallText holds the
   * LinearLayout and supportText the RoundedImageView. The three TextViews go into faqsText,
   * privacyPolicyText and reportText in that order.
   */
  public NeedHelpDrawerBinding(@NonNull CardView cardView, @NonNull LinearLayout contentLayout,
      @NonNull RoundedImageView roundedImage, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.layoutVariant = 2;
    this.image = cardView;
    this.scheduleCallText = contentLayout;
    this.supportText = roundedImage;
    this.root = constraintLayout;
    this.faqsText = firstText;
    this.privacyPolicyText = secondText;
    this.reportText = thirdText;
  }

}
