/*
 * Gathers the child views of one layout into public final fields so callers can use them directly.
 * bind tries 33 ids from ViewIds in a fixed order, passing each id and the root to
 * androidx.browser.trusted.g.t and testing the returned value for null. The first null aborts with
 * a NullPointerException that names that id's resource. When every value is present, the root is
 * cast to LinearLayout and all views go to the constructor, which keeps a subset as fields.
 * getRoot then hands back that same root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.util.NonScrollExpandableListView;

public final class AboutCourseBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned by getRoot; bind fails with
   * ClassCastException if the root is of any other class.
   */
  public final LinearLayout rootView;

  /**
   * Stored as a plain View, so whatever class sits at ViewIds.aboutSeperator is accepted without a
   * cast.
   */
  public final View aboutSeperator;

  public final LinearLayout applyCouponContainer;

  public final LinearLayout categoryCoursesContainer;

  public final RecyclerView categoryCoursesList;

  public final TextView categoryText;

  public final LinearLayout getWithPackageContainer;

  public final TextView getWithPackageText;

  public final LinearLayout includeCourseContainer;

  public final TextView dropDownsTitle;

  public final LinearLayout viewAllContainer;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tv4;

  public final TextView tv5;

  public final TextView tv6;

  public final TextView tv7;

  public final TextView tv8;

  public final TextView tv9;

  public final CardView upgradeCard;

  public final TextView upgradeText;

  public final TextView viewAllText;

  public final CardView viewLessCoursesCard;

  public final LinearLayout whatYouGetContainer;

  // viewMoreFaqCard, faqList, faqTitleContainer and viewMoreText are required by bind but not kept.
  public AboutCourseBinding(LinearLayout rootView, View aboutSeperator,
      LinearLayout viewAllContainer, CardView viewLessCoursesCard, CardView viewMoreFaqCard,
      NonScrollExpandableListView faqList, LinearLayout applyCouponContainer,
      LinearLayout categoryCoursesContainer, LinearLayout faqTitleContainer,
      LinearLayout getWithPackageContainer, LinearLayout includeCourseContainer,
      CardView upgradeCard, LinearLayout whatYouGetContainer, TextView dropDownsTitle,
      RecyclerView categoryCoursesList, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9,
      TextView categoryText, TextView getWithPackageText, TextView upgradeText,
      TextView viewAllText, TextView viewMoreText
       ) {
    // Arguments are stored without null checks. bind only calls this after all its null tests
    // pass, but code calling the constructor directly can leave fields null.
    this.rootView = rootView;
    this.aboutSeperator = aboutSeperator;
    this.viewAllContainer = viewAllContainer;
    this.viewLessCoursesCard = viewLessCoursesCard;
    this.applyCouponContainer = applyCouponContainer;
    this.categoryCoursesContainer = categoryCoursesContainer;
    this.getWithPackageContainer = getWithPackageContainer;
    this.includeCourseContainer = includeCourseContainer;
    this.upgradeCard = upgradeCard;
    this.whatYouGetContainer = whatYouGetContainer;
    this.dropDownsTitle = dropDownsTitle;
    this.categoryCoursesList = categoryCoursesList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.categoryText = categoryText;
    this.getWithPackageText = getWithPackageText;
    this.upgradeText = upgradeText;
    this.viewAllText = viewAllText;
  }

  /**
   * Works on a view tree that is already built and inflates nothing, so the caller supplies the
   * root.
   */
  public static AboutCourseBinding bind(View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the last id
    // that was tried.
    int id;
    // Any break out of this block skips the return below and lands on the throw at the end, so the
    // method either returns a full binding or throws.
    missingId: {
      // The id is assigned before each call so that, when a check breaks out, id holds exactly the
      // failing one. For example, if aboutSeperator is found but cvViewAll is not, id is
      // ViewIds.cvViewAll at the break and the message names that resource.
      id = ViewIds.aboutSeperator;
      View aboutSeperator = androidx.browser.trusted.g.t(id, rootView);
      if (aboutSeperator == null) { break missingId; }

      id = ViewIds.cvViewAll;
      // The cast runs before the null test, so a view of a different class at this id throws
      // ClassCastException instead of the missing-view message. A null value passes the cast and
      // reaches the test.
      LinearLayout viewAllContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (viewAllContainer == null) { break missingId; }

      id = ViewIds.cvViewLesssCourses;
      CardView viewLessCoursesCard = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (viewLessCoursesCard == null) { break missingId; }

      id = ViewIds.cvViewMoreFAQ;
      CardView viewMoreFaqCard = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (viewMoreFaqCard == null) { break missingId; }

      id = ViewIds.elvFrequentQuestions;
      // Any view at this id that is not a NonScrollExpandableListView or a subclass of it fails
      // the cast.
      NonScrollExpandableListView faqList = (NonScrollExpandableListView) androidx.browser.trusted.g.t(id, rootView);
      if (faqList == null) { break missingId; }

      id = ViewIds.llApplyCoupon;
      LinearLayout applyCouponContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (applyCouponContainer == null) { break missingId; }

      id = ViewIds.llCategoryCourses;
      LinearLayout categoryCoursesContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (categoryCoursesContainer == null) { break missingId; }

      id = ViewIds.llFAQ;
      // faqContainer is never handed to the constructor, yet a null here still aborts bind, so the
      // view stays required in the layout. The same holds for courseFiltersList, applyCouponText,
      // faqTitleText and viewAllCoursesText.
      LinearLayout faqContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (faqContainer == null) { break missingId; }

      id = ViewIds.llFAQTitle;
      LinearLayout faqTitleContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (faqTitleContainer == null) { break missingId; }

      id = ViewIds.llGetWithPackage;
      LinearLayout getWithPackageContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (getWithPackageContainer == null) { break missingId; }

      id = ViewIds.llIncludeCourse;
      LinearLayout includeCourseContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (includeCourseContainer == null) { break missingId; }

      id = ViewIds.llUpgrade2;
      CardView upgradeCard = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (upgradeCard == null) { break missingId; }

      id = ViewIds.llWhatYouGet;
      LinearLayout whatYouGetContainer = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (whatYouGetContainer == null) { break missingId; }

      id = ViewIds.lldropDownsMainTitle;
      TextView dropDownsTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (dropDownsTitle == null) { break missingId; }

      id = ViewIds.rvCategoryCourses;
      RecyclerView categoryCoursesList = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (categoryCoursesList == null) { break missingId; }

      id = ViewIds.rvCourseFilters;
      RecyclerView courseFiltersList = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (courseFiltersList == null) { break missingId; }

      // The nine numbered text views are checked from tv1 to tv9, so when several are absent the
      // message names the lowest-numbered one.
      id = ViewIds.tv1;
      TextView tv1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tv1 == null) { break missingId; }

      id = ViewIds.tv2;
      TextView tv2 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tv2 == null) { break missingId; }

      id = ViewIds.tv3;
      TextView tv3 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tv3 == null) { break missingId; }

      id = ViewIds.tv4;
      TextView tv4 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tv4 == null) { break missingId; }

      id = ViewIds.tv5;
      TextView tv5 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tv5 == null) { break missingId; }

      id = ViewIds.tv6;
      TextView tv6 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tv6 == null) { break missingId; }

      id = ViewIds.tv7;
      TextView tv7 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tv7 == null) { break missingId; }

      id = ViewIds.tv8;
      TextView tv8 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tv8 == null) { break missingId; }

      id = ViewIds.tv9;
      TextView tv9 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tv9 == null) { break missingId; }

      id = ViewIds.tvApplyCoupon;
      TextView applyCouponText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (applyCouponText == null) { break missingId; }

      id = ViewIds.tvCategory;
      TextView categoryText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (categoryText == null) { break missingId; }

      id = ViewIds.tvFAQTitle;
      TextView faqTitleText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (faqTitleText == null) { break missingId; }

      id = ViewIds.tvGetWithPackage;
      TextView getWithPackageText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (getWithPackageText == null) { break missingId; }

      id = ViewIds.tvUpgrade1;
      TextView upgradeText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (upgradeText == null) { break missingId; }

      id = ViewIds.tvViewAll;
      TextView viewAllText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (viewAllText == null) { break missingId; }

      id = ViewIds.tvViewAllCourses;
      TextView viewAllCoursesText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (viewAllCoursesText == null) { break missingId; }

      id = ViewIds.tvViewMore1;
      TextView viewMoreText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (viewMoreText == null) { break missingId; }

      // Reached only when all 33 checks pass. The constructor's parameter order differs from the
      // lookup order, so arguments are matched by position, not by name. Swapping two views of the
      // same type, such as two TextViews, would compile but wire the wrong fields.
      return new AboutCourseBinding((LinearLayout) rootView, aboutSeperator, viewAllContainer,
          viewLessCoursesCard, viewMoreFaqCard, faqList, applyCouponContainer,
          categoryCoursesContainer, faqTitleContainer, getWithPackageContainer,
          includeCourseContainer, upgradeCard, whatYouGetContainer, dropDownsTitle, categoryCoursesList, tv1, tv2, tv3, tv4
          , tv5, tv6, tv7, tv8,
              tv9, categoryText, getWithPackageText, upgradeText, viewAllText, viewMoreText);
    }
    // id still holds the value from the check that broke out. getResourceName turns it into the
    // package:type/entry form for the message, and it throws Resources.NotFoundException itself if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than by returning null,
    // so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the exact root object passed to bind, typed as View to satisfy the ViewBinding
   * interface.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
