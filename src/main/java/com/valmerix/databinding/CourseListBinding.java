/*
 * Holds typed references to the views of one course-list layout, built through bind from a root
 * that is already inflated. bind checks each required child in a fixed order and wraps the
 * gift-banner child in its own DialogIncorrectTestBinding. It then passes everything to the
 * constructor, whose fields are final and set only once. A child whose lookup yields null ends
 * bind at once with a NullPointerException naming that id, so bind never returns a partly filled
 * binding.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class CourseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView attemptTest;

  @NonNull
  public final CardView cvViewAll;

  @NonNull
  public final CardView exploreCourse;

  @NonNull
  public final ImageView iVGirl;

  /**
   * Bound from the child with id llGiftValmerixBanner, so the field name and the layout id differ.
   */
  @NonNull
  public final DialogIncorrectTestBinding giftBanner;

  @NonNull
  public final LinearLayout llIncludedCourses;

  @NonNull
  public final LinearLayout llQuickLink;

  @NonNull
  public final LinearLayout llShare1;

  @NonNull
  public final LinearLayout llWhatsApp1;

  @NonNull
  public final RecyclerView rvCategoryCourses;

  @NonNull
  public final RecyclerView rvCourseFilters;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvQuickLink;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View vGiftSeperator;

  @NonNull
  public final View vQuickLinkBottom;

  @NonNull
  public final View vSeparatorBottom;

  @NonNull
  public final View view1;

  @NonNull
  public final CardView viewDoc;

  /**
   * Stores the views as given, with no checks. Only bind guarantees that they are non-null and
   * come from the same root, so code that calls this constructor directly takes on that duty.
   */
  public CourseListBinding(@NonNull LinearLayout rootView, @NonNull CardView attemptTest,
      @NonNull CardView cvViewAll, @NonNull CardView exploreCourse, @NonNull ImageView iVGirl,
      @NonNull DialogIncorrectTestBinding giftBanner, @NonNull LinearLayout llIncludedCourses,
      @NonNull LinearLayout llQuickLink, @NonNull LinearLayout llShare1,
      @NonNull LinearLayout llWhatsApp1, @NonNull RecyclerView rvCategoryCourses,
      @NonNull RecyclerView rvCourseFilters, @NonNull TextView tvCategory,
      @NonNull TextView tvQuickLink, @NonNull TextView tvViewAll, @NonNull View vGiftSeperator,
      @NonNull View vQuickLinkBottom, @NonNull View vSeparatorBottom, @NonNull View view1,
      @NonNull CardView viewDoc) {
    this.rootView = rootView;
    this.attemptTest = attemptTest;
    this.cvViewAll = cvViewAll;
    this.exploreCourse = exploreCourse;
    this.iVGirl = iVGirl;
    this.giftBanner = giftBanner;
    this.llIncludedCourses = llIncludedCourses;
    this.llQuickLink = llQuickLink;
    this.llShare1 = llShare1;
    this.llWhatsApp1 = llWhatsApp1;
    this.rvCategoryCourses = rvCategoryCourses;
    this.rvCourseFilters = rvCourseFilters;
    this.tvCategory = tvCategory;
    this.tvQuickLink = tvQuickLink;
    this.tvViewAll = tvViewAll;
    this.vGiftSeperator = vGiftSeperator;
    this.vQuickLinkBottom = vQuickLinkBottom;
    this.vSeparatorBottom = vSeparatorBottom;
    this.view1 = view1;
    this.viewDoc = viewDoc;
  }

  /**
   * Returns the LinearLayout given to the constructor, which for bind is the very View that was
   * passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be a LinearLayout, but that cast is made only in the final return. A root
   * of another type therefore fails with ClassCastException rather than the missing-id message,
   * and only after every child has been found.
   */
  @NonNull
  public static CourseListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // break missingId jumps past the return straight to the throw below, with id still holding the
    // id whose lookup failed. That is why id is assigned before each lookup and not after.
    missingId: {
      // Example: if attemptTest is found but the cvViewAll lookup yields null, id was set to
      // ViewIds.cvViewAll just before, so the message names cvViewAll and the later children are
      // never checked.
      id = ViewIds.attemptTest;
      CardView attemptTest = (CardView) g.t(id, rootView);
      if (attemptTest == null) {
        break missingId;
      }

      id = ViewIds.cvViewAll;
      CardView cvViewAll = (CardView) g.t(id, rootView);
      if (cvViewAll == null) {
        break missingId;
      }

      id = ViewIds.exploreCourse;
      CardView exploreCourse = (CardView) g.t(id, rootView);
      if (exploreCourse == null) {
        break missingId;
      }

      id = ViewIds.iVGirl;
      ImageView iVGirl = (ImageView) g.t(id, rootView);
      if (iVGirl == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; it is then handed to
      // DialogIncorrectTestBinding.bind, whose result becomes the giftBanner field.
      id = ViewIds.llGiftValmerixBanner;
      View llGiftValmerixBanner = g.t(id, rootView);
      if (llGiftValmerixBanner == null) {
        break missingId;
      }
      // Runs only after the null check, so bind never receives null. Any exception it raises is
      // not caught here and leaves this method as it is, without the missing-id message.
      DialogIncorrectTestBinding binding_llGiftValmerixBanner = DialogIncorrectTestBinding.bind(llGiftValmerixBanner);

      id = ViewIds.llIncludedCourses;
      LinearLayout llIncludedCourses = (LinearLayout) g.t(id, rootView);
      if (llIncludedCourses == null) {
        break missingId;
      }

      id = ViewIds.llQuickLink;
      LinearLayout llQuickLink = (LinearLayout) g.t(id, rootView);
      if (llQuickLink == null) {
        break missingId;
      }

      id = ViewIds.llShare1;
      LinearLayout llShare1 = (LinearLayout) g.t(id, rootView);
      if (llShare1 == null) {
        break missingId;
      }

      id = ViewIds.llWhatsApp1;
      LinearLayout llWhatsApp1 = (LinearLayout) g.t(id, rootView);
      if (llWhatsApp1 == null) {
        break missingId;
      }

      id = ViewIds.rvCategoryCourses;
      RecyclerView rvCategoryCourses = (RecyclerView) g.t(id, rootView);
      if (rvCategoryCourses == null) {
        break missingId;
      }

      id = ViewIds.rvCourseFilters;
      RecyclerView rvCourseFilters = (RecyclerView) g.t(id, rootView);
      if (rvCourseFilters == null) {
        break missingId;
      }

      id = ViewIds.tvCategory;
      TextView tvCategory = (TextView) g.t(id, rootView);
      if (tvCategory == null) {
        break missingId;
      }

      id = ViewIds.tvLikeSubtitle;
      TextView tvLikeSubtitle = (TextView) g.t(id, rootView);
      if (tvLikeSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tvLikeTitle;
      TextView tvLikeTitle = (TextView) g.t(id, rootView);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = ViewIds.tvQuickLink;
      TextView tvQuickLink = (TextView) g.t(id, rootView);
      if (tvQuickLink == null) {
        break missingId;
      }

      id = ViewIds.tvViewAll;
      TextView tvViewAll = (TextView) g.t(id, rootView);
      if (tvViewAll == null) {
        break missingId;
      }

      id = ViewIds.vGiftSeperator;
      View vGiftSeperator = g.t(id, rootView);
      if (vGiftSeperator == null) {
        break missingId;
      }

      id = ViewIds.vQuickLinkBottom;
      View vQuickLinkBottom = g.t(id, rootView);
      if (vQuickLinkBottom == null) {
        break missingId;
      }

      id = ViewIds.vSeparatorBottom;
      View vSeparatorBottom = g.t(id, rootView);
      if (vSeparatorBottom == null) {
        break missingId;
      }

      id = ViewIds.view1;
      View view1 = g.t(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = ViewIds.viewDoc;
      CardView viewDoc = (CardView) g.t(id, rootView);
      if (viewDoc == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as the four CardView children and the four View separators, so a swap among them
      // would still compile and wire the wrong view to a field.
      return new CourseListBinding((LinearLayout) rootView, attemptTest, cvViewAll, exploreCourse,
          iVGirl, binding_llGiftValmerixBanner, llIncludedCourses, llQuickLink, llShare1, llWhatsApp1,
          rvCategoryCourses, rvCourseFilters, tvCategory, tvQuickLink, tvViewAll, vGiftSeperator,
          vQuickLinkBottom, vSeparatorBottom, view1, viewDoc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers need no try block, and a layout without a required
    // child fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
