/*
 * Binds a LinearLayout-rooted layout with many required children, from card views and recycler
 * views to text views, into one object of final typed fields. bind looks each child up by id in a
 * fixed order inside a labeled block, leaves the block on the first null and throws with that id's
 * resource name. Only when every lookup succeeds does it cast the root and call the constructor.
 * Unlike the sibling bindings there is no variant: the root is stored with its concrete type and
 * getRoot returns it as is.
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
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Fields are public and final and set once in the constructor; the binding holds view references
 * and keeps no other state.
 */
public final class PackageCoursesBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is also the tree every lookup searches; it is cast to
   * LinearLayout only at the constructor call.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the id cvViewLesssCourses, whose spelling differs from this field's name; renaming
   * one does not rename the other.
   */
  @NonNull
  public final CardView cardViewLessCourses;

  /**
   * Filled from the id cvViewMore1, not from an id matching this field's name.
   */
  @NonNull
  public final CardView cardViewMore;

  /**
   * Declared as the custom NonScrollExpandableListView, so the view with this id in the layout
   * must be that class, or bind throws ClassCastException at its cast.
   */
  @NonNull
  public final NonScrollExpandableListView elvFrequentQuestions;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAskToPay;

  @NonNull
  public final LinearLayout llCategoryCourses1;

  @NonNull
  public final LinearLayout llChangeCurrency;

  @NonNull
  public final LinearLayout llFAQ;

  @NonNull
  public final LinearLayout llFAQTitle;

  @NonNull
  public final LinearLayout llGetWithPackage;

  @NonNull
  public final LinearLayout llGiftToSomeone;

  @NonNull
  public final LinearLayout llIncludeCourse;

  @NonNull
  public final LinearLayout llNeedHelp;

  @NonNull
  public final LinearLayout llNumbers;

  @NonNull
  public final LinearLayout llShortCuts;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final LinearLayout llWhatYouGet;

  @NonNull
  public final LinearLayout llWhyThisPackage;

  /**
   * The field type and the cast in bind are both LinearLayout, so the layout element with this id
   * must be a LinearLayout or subclass of it.
   */
  @NonNull
  public final LinearLayout rlUserJoined;

  /**
   * The RecyclerView fields are bare references; bind sets no adapter or layout manager on them,
   * so callers must do that before any items show.
   */
  @NonNull
  public final RecyclerView rvCategoryCourses1;

  @NonNull
  public final RecyclerView rvCourseFilters1;

  @NonNull
  public final RecyclerView rvWhyCourse;

  @NonNull
  public final TextView tvAskToPay;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvChangeCurrency;

  @NonNull
  public final TextView tvFAQTitle;

  @NonNull
  public final TextView tvGetWithPackage;

  @NonNull
  public final TextView tvGiftToSomeone;

  @NonNull
  public final TextView tvUserJoined;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvViewMore1;

  @NonNull
  public final TextView tvViewallSubShortcuts;

  @NonNull
  public final TextView tvWhyThisCourse;

  @NonNull
  public final TextView tvdropDownsMainTitle;

  @NonNull
  public final TextView tvdropDownsTitlePartner;

  /**
   * Takes every reference in field declaration order, and bind passes them positionally; inserting
   * or reordering two parameters of the same type would swap fields silently instead of failing to
   * compile.
   */
  public PackageCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewLessCourses, @NonNull CardView cardViewMore,
      @NonNull NonScrollExpandableListView elvFrequentQuestions, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llAskToPay, @NonNull LinearLayout llCategoryCourses1,
      @NonNull LinearLayout llChangeCurrency, @NonNull LinearLayout llFAQ,
      @NonNull LinearLayout llFAQTitle, @NonNull LinearLayout llGetWithPackage,
      @NonNull LinearLayout llGiftToSomeone, @NonNull LinearLayout llIncludeCourse,
      @NonNull LinearLayout llNeedHelp, @NonNull LinearLayout llNumbers,
      @NonNull LinearLayout llShortCuts, @NonNull LinearLayout llViewAll,
      @NonNull LinearLayout llViewMore, @NonNull LinearLayout llWhatYouGet,
      @NonNull LinearLayout llWhyThisPackage, @NonNull LinearLayout rlUserJoined,
      @NonNull RecyclerView rvCategoryCourses1, @NonNull RecyclerView rvCourseFilters1,
      @NonNull RecyclerView rvWhyCourse, @NonNull TextView tvAskToPay,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvChangeCurrency,
      @NonNull TextView tvFAQTitle, @NonNull TextView tvGetWithPackage,
      @NonNull TextView tvGiftToSomeone, @NonNull TextView tvUserJoined,
      @NonNull TextView tvViewAll, @NonNull TextView tvViewMore1,
      @NonNull TextView tvViewallSubShortcuts, @NonNull TextView tvWhyThisCourse,
      @NonNull TextView tvdropDownsMainTitle, @NonNull TextView tvdropDownsTitlePartner) {
    this.rootView = rootView;
    this.cardViewLessCourses = cardViewLessCourses;
    this.cardViewMore = cardViewMore;
    this.elvFrequentQuestions = elvFrequentQuestions;
    this.ivArrow = ivArrow;
    this.llAskToPay = llAskToPay;
    this.llCategoryCourses1 = llCategoryCourses1;
    this.llChangeCurrency = llChangeCurrency;
    this.llFAQ = llFAQ;
    this.llFAQTitle = llFAQTitle;
    this.llGetWithPackage = llGetWithPackage;
    this.llGiftToSomeone = llGiftToSomeone;
    this.llIncludeCourse = llIncludeCourse;
    this.llNeedHelp = llNeedHelp;
    this.llNumbers = llNumbers;
    this.llShortCuts = llShortCuts;
    this.llViewAll = llViewAll;
    this.llViewMore = llViewMore;
    this.llWhatYouGet = llWhatYouGet;
    this.llWhyThisPackage = llWhyThisPackage;
    this.rlUserJoined = rlUserJoined;
    this.rvCategoryCourses1 = rvCategoryCourses1;
    this.rvCourseFilters1 = rvCourseFilters1;
    this.rvWhyCourse = rvWhyCourse;
    this.tvAskToPay = tvAskToPay;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChangeCurrency = tvChangeCurrency;
    this.tvFAQTitle = tvFAQTitle;
    this.tvGetWithPackage = tvGetWithPackage;
    this.tvGiftToSomeone = tvGiftToSomeone;
    this.tvUserJoined = tvUserJoined;
    this.tvViewAll = tvViewAll;
    this.tvViewMore1 = tvViewMore1;
    this.tvViewallSubShortcuts = tvViewallSubShortcuts;
    this.tvWhyThisCourse = tvWhyThisCourse;
    this.tvdropDownsMainTitle = tvdropDownsMainTitle;
    this.tvdropDownsTitlePartner = tvdropDownsTitlePartner;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned without a cast or switch because the field already has its concrete type.
    return rootView;
  }

  @NonNull
  public static PackageCoursesBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read only after the block, so at the throw it always
    // holds the id of the lookup that broke out.
    int id;
    // The label lets any failed check jump past the return to the shared throw with one break.
    missingId: {
      // Each lookup is cast to the field's declared class; a view of another class under this id
      // throws ClassCastException at the cast instead of the missing-view exception.
      id = ViewIds.cvViewLesssCourses;
      CardView cardViewLessCourses = (CardView) g.t(id, rootView);
      if (cardViewLessCourses == null) {
        break missingId;
      }

      id = ViewIds.cvViewMore1;
      CardView cardViewMore = (CardView) g.t(id, rootView);
      if (cardViewMore == null) {
        break missingId;
      }

      id = ViewIds.elvFrequentQuestions;
      NonScrollExpandableListView elvFrequentQuestions =
          (NonScrollExpandableListView) g.t(id, rootView);
      if (elvFrequentQuestions == null) {
        break missingId;
      }

      id = ViewIds.ivArrow;
      ImageView ivArrow = (ImageView) g.t(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.llAskToPay;
      LinearLayout llAskToPay = (LinearLayout) g.t(id, rootView);
      if (llAskToPay == null) {
        break missingId;
      }

      id = ViewIds.llCategoryCourses1;
      LinearLayout llCategoryCourses1 = (LinearLayout) g.t(id, rootView);
      if (llCategoryCourses1 == null) {
        break missingId;
      }

      id = ViewIds.llChangeCurrency;
      LinearLayout llChangeCurrency = (LinearLayout) g.t(id, rootView);
      if (llChangeCurrency == null) {
        break missingId;
      }

      id = ViewIds.llFAQ;
      LinearLayout llFAQ = (LinearLayout) g.t(id, rootView);
      if (llFAQ == null) {
        break missingId;
      }

      id = ViewIds.llFAQTitle;
      LinearLayout llFAQTitle = (LinearLayout) g.t(id, rootView);
      if (llFAQTitle == null) {
        break missingId;
      }

      id = ViewIds.llGetWithPackage;
      LinearLayout llGetWithPackage = (LinearLayout) g.t(id, rootView);
      if (llGetWithPackage == null) {
        break missingId;
      }

      id = ViewIds.llGiftToSomeone;
      LinearLayout llGiftToSomeone = (LinearLayout) g.t(id, rootView);
      if (llGiftToSomeone == null) {
        break missingId;
      }

      id = ViewIds.llIncludeCourse;
      LinearLayout llIncludeCourse = (LinearLayout) g.t(id, rootView);
      if (llIncludeCourse == null) {
        break missingId;
      }

      id = ViewIds.llNeedHelp;
      LinearLayout llNeedHelp = (LinearLayout) g.t(id, rootView);
      if (llNeedHelp == null) {
        break missingId;
      }

      id = ViewIds.llNumbers;
      LinearLayout llNumbers = (LinearLayout) g.t(id, rootView);
      if (llNumbers == null) {
        break missingId;
      }

      id = ViewIds.llShortCuts;
      LinearLayout llShortCuts = (LinearLayout) g.t(id, rootView);
      if (llShortCuts == null) {
        break missingId;
      }

      id = ViewIds.llViewAll;
      LinearLayout llViewAll = (LinearLayout) g.t(id, rootView);
      if (llViewAll == null) {
        break missingId;
      }

      id = ViewIds.llViewMore;
      LinearLayout llViewMore = (LinearLayout) g.t(id, rootView);
      if (llViewMore == null) {
        break missingId;
      }

      id = ViewIds.llWhatYouGet;
      LinearLayout llWhatYouGet = (LinearLayout) g.t(id, rootView);
      if (llWhatYouGet == null) {
        break missingId;
      }

      id = ViewIds.llWhyThisPackage;
      LinearLayout llWhyThisPackage = (LinearLayout) g.t(id, rootView);
      if (llWhyThisPackage == null) {
        break missingId;
      }

      id = ViewIds.rlUserJoined;
      LinearLayout rlUserJoined = (LinearLayout) g.t(id, rootView);
      if (rlUserJoined == null) {
        break missingId;
      }

      id = ViewIds.rvCategoryCourses1;
      RecyclerView rvCategoryCourses1 = (RecyclerView) g.t(id, rootView);
      if (rvCategoryCourses1 == null) {
        break missingId;
      }

      id = ViewIds.rvCourseFilters1;
      RecyclerView rvCourseFilters1 = (RecyclerView) g.t(id, rootView);
      if (rvCourseFilters1 == null) {
        break missingId;
      }

      id = ViewIds.rvWhyCourse;
      RecyclerView rvWhyCourse = (RecyclerView) g.t(id, rootView);
      if (rvWhyCourse == null) {
        break missingId;
      }

      id = ViewIds.tvAskToPay;
      TextView tvAskToPay = (TextView) g.t(id, rootView);
      if (tvAskToPay == null) {
        break missingId;
      }

      id = ViewIds.tvCategoryTitle;
      TextView tvCategoryTitle = (TextView) g.t(id, rootView);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = ViewIds.tvChangeCurrency;
      TextView tvChangeCurrency = (TextView) g.t(id, rootView);
      if (tvChangeCurrency == null) {
        break missingId;
      }

      id = ViewIds.tvFAQTitle;
      TextView tvFAQTitle = (TextView) g.t(id, rootView);
      if (tvFAQTitle == null) {
        break missingId;
      }

      id = ViewIds.tvGetWithPackage;
      TextView tvGetWithPackage = (TextView) g.t(id, rootView);
      if (tvGetWithPackage == null) {
        break missingId;
      }

      id = ViewIds.tvGiftToSomeone;
      TextView tvGiftToSomeone = (TextView) g.t(id, rootView);
      if (tvGiftToSomeone == null) {
        break missingId;
      }

      id = ViewIds.tvNeedHelp;
      TextView tvNeedHelp = (TextView) g.t(id, rootView);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = ViewIds.tvNumbers;
      TextView tvNumbers = (TextView) g.t(id, rootView);
      if (tvNumbers == null) {
        break missingId;
      }

      id = ViewIds.tvUserJoined;
      TextView tvUserJoined = (TextView) g.t(id, rootView);
      if (tvUserJoined == null) {
        break missingId;
      }

      id = ViewIds.tvViewAll;
      TextView tvViewAll = (TextView) g.t(id, rootView);
      if (tvViewAll == null) {
        break missingId;
      }

      id = ViewIds.tvViewAllCourses;
      TextView tvViewAllCourses = (TextView) g.t(id, rootView);
      if (tvViewAllCourses == null) {
        break missingId;
      }

      id = ViewIds.tvViewMore1;
      TextView tvViewMore1 = (TextView) g.t(id, rootView);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = ViewIds.tvViewallSubShortcuts;
      TextView tvViewallSubShortcuts = (TextView) g.t(id, rootView);
      if (tvViewallSubShortcuts == null) {
        break missingId;
      }

      id = ViewIds.tvWhyThisCourse;
      TextView tvWhyThisCourse = (TextView) g.t(id, rootView);
      if (tvWhyThisCourse == null) {
        break missingId;
      }

      id = ViewIds.tvdropDownsMainTitle;
      TextView tvdropDownsMainTitle = (TextView) g.t(id, rootView);
      if (tvdropDownsMainTitle == null) {
        break missingId;
      }

      id = ViewIds.tvdropDownsTitlePartner;
      TextView tvdropDownsTitlePartner = (TextView) g.t(id, rootView);
      if (tvdropDownsTitlePartner == null) {
        break missingId;
      }

      // Runs only after every lookup above returned non-null; the root cast comes last, so a wrong
      // root type shows up as ClassCastException only once all children exist.
      return new PackageCoursesBinding((LinearLayout) rootView, cardViewLessCourses, cardViewMore,
          elvFrequentQuestions, ivArrow, llAskToPay, llCategoryCourses1, llChangeCurrency, llFAQ,
          llFAQTitle, llGetWithPackage, llGiftToSomeone, llIncludeCourse, llNeedHelp, llNumbers,
          llShortCuts, llViewAll, llViewMore, llWhatYouGet, llWhyThisPackage, rlUserJoined,
          rvCategoryCourses1, rvCourseFilters1, rvWhyCourse, tvAskToPay, tvCategoryTitle,
          tvChangeCurrency, tvFAQTitle, tvGetWithPackage, tvGiftToSomeone,
          tvUserJoined, tvViewAll, tvViewMore1, tvViewallSubShortcuts,
          tvWhyThisCourse, tvdropDownsMainTitle, tvdropDownsTitlePartner);
    }
    // Example: a layout missing tvWhyThisCourse passes every earlier check, breaks with id equal
    // to ViewIds.tvWhyThisCourse, and the message ends with that entry's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops at the first absent id and checks none after it, so fixing one missing view
    // can reveal another on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
