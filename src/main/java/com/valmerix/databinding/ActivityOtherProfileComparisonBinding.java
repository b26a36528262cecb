/*
 * Binds the other-profile comparison layout into one object of final fields: inflate builds the
 * layout and passes its root to bind, bind tests each required id in a fixed order, and the
 * constructor stores what bind found. Three of the fields are not views but bindings of included
 * sub-layouts, built by handing the container found under their id to that sub-layout's own bind.
 * The first missing id stops the chain and becomes an exception naming it, so a binding returned
 * by bind has every field filled. All references are fixed at bind time and shared by whoever
 * holds the binding.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityOtherProfileComparisonBinding implements ViewBinding {
  /**
   * The exact view bind received; bind casts it only after all child ids are found, so a root of
   * another type fails with ClassCastException at that point rather than earlier.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView byUser;

  @NonNull
  public final CardView cardLearnEarnBanner;

  @NonNull
  public final CardView cvVIewMoreCategories;

  @NonNull
  public final TextView enrolledCourseTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfinity;

  @NonNull
  public final ImageView ivMoreNew;

  @NonNull
  public final ImageView ivMoreNew1;

  @NonNull
  public final ImageView ivTrophyCorrectAns;

  @NonNull
  public final ImageView ivTrophyLevel;

  @NonNull
  public final ImageView ivTrophyStudyTime;

  @NonNull
  public final ImageView ivTrophyUpVotes;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llAllCourses;

  @NonNull
  public final LinearLayout llBundle;

  @NonNull
  public final LinearLayout llContentCreated;

  @NonNull
  public final LinearLayout llCorrectAnswers;

  /**
   * Holds a LearnEarnBannerBinding rather than a view: the banner's own views are reached through
   * this object's fields, and the container view found under R.id.lLearnEarnBanner is not kept in
   * a separate field of this class.
   */
  @NonNull
  public final LearnEarnBannerBinding lLearnEarnBanner;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llTotalStudyTime;

  @NonNull
  public final LinearLayout llTotalUpvotes;

  /**
   * Declared as plain View, like the other parent fields, teacherParent and toolbar, and bind
   * applies no cast to it, so the layout may use any view class under this id; callers that need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View parentCount;

  @NonNull
  public final View parentCurPrep;

  @NonNull
  public final View parentDisTimeLine;

  @NonNull
  public final View parentEnrolledCourse;

  @NonNull
  public final View parentFandF;

  @NonNull
  public final View parentMain;

  @NonNull
  public final View parentTopScoring;

  @NonNull
  public final View patrent5Start;

  @NonNull
  public final View profileParent;

  /**
   * Another nested binding: the view under R.id.rlPlaceholder is passed to
   * PlaceholderRetryBinding.bind and only the result is stored, so the placeholder's inner views
   * are reached as this object's own fields.
   */
  @NonNull
  public final PlaceholderRetryBinding rlPlaceholder;

  /**
   * bind sets no adapter or layout manager on any RecyclerView field; RecyclerView lays out no
   * items without a LayoutManager, so one must come from the layout or be set by the caller before
   * data is shown.
   */
  @NonNull
  public final RecyclerView rvAllCourses;

  @NonNull
  public final RecyclerView rvBundlePackage;

  @NonNull
  public final RecyclerView rvCatEnrolled;

  @NonNull
  public final RecyclerView rvContentCreted;

  @NonNull
  public final RecyclerView rvDiscussTimeLine;

  @NonNull
  public final RecyclerView rvEnrolledCourseYouCanJoin;

  @NonNull
  public final RecyclerView rvPopularCourses;

  @NonNull
  public final RecyclerView rvRatedFiveStar;

  /**
   * A QuotesBinding built from the view under R.id.shimmerLayout, kept as a binding so its inner
   * views are reached through its own fields.
   */
  @NonNull
  public final QuotesBinding shimmerLayout;

  @NonNull
  public final View teacherParent;

  /**
   * Typed View like the parent fields, so no toolbar-specific method is available without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final RecyclerView topScoringByOther;

  @NonNull
  public final TextView topScoringUserName;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvContentCretaedTv;

  @NonNull
  public final TextView tvCourseAndUsers;

  @NonNull
  public final TextView tvFollowersValue;

  @NonNull
  public final TextView tvFollowingValue;

  @NonNull
  public final TextView tvInfinityNew;

  @NonNull
  public final TextView tvOtherUserCorrectAnswers;

  @NonNull
  public final TextView tvOtherUserLevel;

  @NonNull
  public final TextView tvOtherUserName1;

  @NonNull
  public final TextView tvOtherUserTotalStudyTime;

  @NonNull
  public final TextView tvOtherUserTotalUpvotes;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvUserCorrectAnswers;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserTotalStudyTime;

  @NonNull
  public final TextView tvUserTotalUpvotes;

  @NonNull
  public final TextView tvVIewMore;

  @NonNull
  public final TextView tvViewMore1;

  @NonNull
  public final TextView tvViewMoreConCreated;

  @NonNull
  public final TextView tvViewMoreDisTimeLine;

  @NonNull
  public final TextView tvViewMoreEnrolCourse;

  @NonNull
  public final TextView tvVIewMoreRated5Star;

  @NonNull
  public final TextView tvViewMoreTeacherCourse;

  public ActivityOtherProfileComparisonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView byUser, @NonNull CardView cardLearnEarnBanner,
      @NonNull CardView cvVIewMoreCategories, @NonNull TextView enrolledCourseTv,
      @NonNull ImageView ivClose, @NonNull ImageView ivInfinity, @NonNull ImageView ivMoreNew,
      @NonNull ImageView ivMoreNew1, @NonNull ImageView ivTrophyCorrectAns,
      @NonNull ImageView ivTrophyLevel, @NonNull ImageView ivTrophyStudyTime,
      @NonNull ImageView ivTrophyUpVotes, @NonNull ImageView ivUserImage,
      @NonNull LinearLayout llAllCourses, @NonNull LinearLayout llBundle,
      @NonNull LinearLayout llContentCreated, @NonNull LinearLayout llCorrectAnswers,
      @NonNull LearnEarnBannerBinding lLearnEarnBanner, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llTotalStudyTime, @NonNull LinearLayout llTotalUpvotes,
      @NonNull View parentCount, @NonNull View parentCurPrep, @NonNull View parentDisTimeLine,
      @NonNull View parentEnrolledCourse, @NonNull View parentFandF, @NonNull View parentMain,
      @NonNull View parentTopScoring, @NonNull View patrent5Start, @NonNull View profileParent,
      @NonNull PlaceholderRetryBinding rlPlaceholder, @NonNull RecyclerView rvAllCourses,
      @NonNull RecyclerView rvBundlePackage, @NonNull RecyclerView rvCatEnrolled,
      @NonNull RecyclerView rvContentCreted, @NonNull RecyclerView rvDiscussTimeLine,
      @NonNull RecyclerView rvEnrolledCourseYouCanJoin, @NonNull RecyclerView rvPopularCourses,
      @NonNull RecyclerView rvRatedFiveStar, @NonNull QuotesBinding shimmerLayout,
      @NonNull View teacherParent, @NonNull View toolbar, @NonNull RecyclerView topScoringByOther,
      @NonNull TextView topScoringUserName, @NonNull TextView tvAbout,
      @NonNull TextView tvAllCourse, @NonNull TextView tvBlocked,
      @NonNull TextView tvContentCretaedTv, @NonNull TextView tvCourseAndUsers,
      @NonNull TextView tvFollowersValue, @NonNull TextView tvFollowingValue,
      @NonNull TextView tvInfinityNew, @NonNull TextView tvOtherUserCorrectAnswers,
      @NonNull TextView tvOtherUserLevel, @NonNull TextView tvOtherUserName1,
      @NonNull TextView tvOtherUserTotalStudyTime, @NonNull TextView tvOtherUserTotalUpvotes,
      @NonNull TextView tvSeeMore, @NonNull TextView tvUserCorrectAnswers,
      @NonNull TextView tvUserLevel, @NonNull TextView tvUserName, @NonNull TextView tvUserName1,
      @NonNull TextView tvUserTotalStudyTime, @NonNull TextView tvUserTotalUpvotes,
      @NonNull TextView tvVIewMore, @NonNull TextView tvViewMore1,
      @NonNull TextView tvViewMoreConCreated, @NonNull TextView tvViewMoreDisTimeLine,
      @NonNull TextView tvViewMoreEnrolCourse, @NonNull TextView tvVIewMoreRated5Star,
      @NonNull TextView tvViewMoreTeacherCourse) {
    // Fields are final and assigned once here, so a view replaced in the hierarchy after bind is
    // not reflected; inflate or bind again to get fresh references.
    this.rootView = rootView;
    this.byUser = byUser;
    this.cardLearnEarnBanner = cardLearnEarnBanner;
    this.cvVIewMoreCategories = cvVIewMoreCategories;
    this.enrolledCourseTv = enrolledCourseTv;
    this.ivClose = ivClose;
    this.ivInfinity = ivInfinity;
    this.ivMoreNew = ivMoreNew;
    this.ivMoreNew1 = ivMoreNew1;
    this.ivTrophyCorrectAns = ivTrophyCorrectAns;
    this.ivTrophyLevel = ivTrophyLevel;
    this.ivTrophyStudyTime = ivTrophyStudyTime;
    this.ivTrophyUpVotes = ivTrophyUpVotes;
    this.ivUserImage = ivUserImage;
    this.llAllCourses = llAllCourses;
    this.llBundle = llBundle;
    this.llContentCreated = llContentCreated;
    this.llCorrectAnswers = llCorrectAnswers;
    this.lLearnEarnBanner = lLearnEarnBanner;
    this.llLevel = llLevel;
    this.llTotalStudyTime = llTotalStudyTime;
    this.llTotalUpvotes = llTotalUpvotes;
    this.parentCount = parentCount;
    this.parentCurPrep = parentCurPrep;
    this.parentDisTimeLine = parentDisTimeLine;
    this.parentEnrolledCourse = parentEnrolledCourse;
    this.parentFandF = parentFandF;
    this.parentMain = parentMain;
    this.parentTopScoring = parentTopScoring;
    this.patrent5Start = patrent5Start;
    this.profileParent = profileParent;
    this.rlPlaceholder = rlPlaceholder;
    this.rvAllCourses = rvAllCourses;
    this.rvBundlePackage = rvBundlePackage;
    this.rvCatEnrolled = rvCatEnrolled;
    this.rvContentCreted = rvContentCreted;
    this.rvDiscussTimeLine = rvDiscussTimeLine;
    this.rvEnrolledCourseYouCanJoin = rvEnrolledCourseYouCanJoin;
    this.rvPopularCourses = rvPopularCourses;
    this.rvRatedFiveStar = rvRatedFiveStar;
    this.shimmerLayout = shimmerLayout;
    this.teacherParent = teacherParent;
    this.toolbar = toolbar;
    this.topScoringByOther = topScoringByOther;
    this.topScoringUserName = topScoringUserName;
    this.tvAbout = tvAbout;
    this.tvAllCourse = tvAllCourse;
    this.tvBlocked = tvBlocked;
    this.tvContentCretaedTv = tvContentCretaedTv;
    this.tvCourseAndUsers = tvCourseAndUsers;
    this.tvFollowersValue = tvFollowersValue;
    this.tvFollowingValue = tvFollowingValue;
    this.tvInfinityNew = tvInfinityNew;
    this.tvOtherUserCorrectAnswers = tvOtherUserCorrectAnswers;
    this.tvOtherUserLevel = tvOtherUserLevel;
    this.tvOtherUserName1 = tvOtherUserName1;
    this.tvOtherUserTotalStudyTime = tvOtherUserTotalStudyTime;
    this.tvOtherUserTotalUpvotes = tvOtherUserTotalUpvotes;
    this.tvSeeMore = tvSeeMore;
    this.tvUserCorrectAnswers = tvUserCorrectAnswers;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
    this.tvUserTotalStudyTime = tvUserTotalStudyTime;
    this.tvUserTotalUpvotes = tvUserTotalUpvotes;
    this.tvVIewMore = tvVIewMore;
    this.tvViewMore1 = tvViewMore1;
    this.tvViewMoreConCreated = tvViewMoreConCreated;
    this.tvViewMoreDisTimeLine = tvViewMoreDisTimeLine;
    this.tvViewMoreEnrolCourse = tvViewMoreEnrolCourse;
    this.tvVIewMoreRated5Star = tvVIewMoreRated5Star;
    this.tvViewMoreTeacherCourse = tvViewMoreTeacherCourse;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java's
   * covariant returns allow, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherProfileComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, and the caller must add it to
    // a hierarchy itself, for instance through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherProfileComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, LayoutInflater returns the parent
    // instead of the new root, and bind would then run against the parent and fail the
    // RelativeLayout cast. A non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(LayoutIds.activity_other_profile_comparison, parent, false);
    // addView runs before bind, so the root is already in the parent when its ids are looked up;
    // with attachToParent true and a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so attaching never changes which views are
    // found.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, such as a layout already set on an
   * activity, as long as its root is this layout's RelativeLayout.
   */
  @NonNull
  public static ActivityOtherProfileComparisonBinding bind(@NonNull View rootView) {
    // id records the id currently being tried and is read only after the block, which makes the
    // final message point at the first missing view.
    int id;
    // Every null check leaves this labeled block with break missingId, skipping the return at its
    // end and falling through to the throw; the block is never left normally except through that
    // return.
    missingId: {
      id = R.id.byUser;
      // Lookups run in field order and stop at the first null: if byUser through ivInfinity are
      // found but ivMoreNew is not, id is R.id.ivMoreNew, the later lookups never run and the
      // message names ivMoreNew.
      TextView byUser = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (byUser == null) {
        break missingId;
      }

      id = R.id.cardLearnEarnBanner;
      // The cast tests the type separately from the null check: a view under this id that is not a
      // CardView throws ClassCastException instead of the missing-view exception.
      CardView cardLearnEarnBanner = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cardLearnEarnBanner == null) {
        break missingId;
      }

      id = R.id.cvVIewMoreCategories;
      CardView cvVIewMoreCategories = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvVIewMoreCategories == null) {
        break missingId;
      }

      id = R.id.enrolledCourseTv;
      TextView enrolledCourseTv = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (enrolledCourseTv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInfinity;
      ImageView ivInfinity = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivInfinity == null) {
        break missingId;
      }

      id = R.id.ivMoreNew;
      ImageView ivMoreNew = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivMoreNew == null) {
        break missingId;
      }

      id = R.id.ivMoreNew1;
      ImageView ivMoreNew1 = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivMoreNew1 == null) {
        break missingId;
      }

      id = R.id.ivTrophyCorrectAns;
      ImageView ivTrophyCorrectAns = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivTrophyCorrectAns == null) {
        break missingId;
      }

      id = R.id.ivTrophyLevel;
      ImageView ivTrophyLevel = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivTrophyLevel == null) {
        break missingId;
      }

      id = R.id.ivTrophyStudyTime;
      ImageView ivTrophyStudyTime = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivTrophyStudyTime == null) {
        break missingId;
      }

      id = R.id.ivTrophyUpVotes;
      ImageView ivTrophyUpVotes = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivTrophyUpVotes == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      // Image views are checked only for presence and type; no image is loaded or set during bind.
      ImageView ivUserImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llAllCourses;
      LinearLayout llAllCourses = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAllCourses == null) {
        break missingId;
      }

      id = R.id.llBundle;
      LinearLayout llBundle = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llBundle == null) {
        break missingId;
      }

      id = R.id.llContentCreated;
      LinearLayout llContentCreated = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llContentCreated == null) {
        break missingId;
      }

      id = R.id.llCorrectAnswers;
      LinearLayout llCorrectAnswers = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.lLearnEarnBanner;
      // Kept as a plain View since it only serves as the container handed to
      // LearnEarnBannerBinding.bind a few lines below.
      View lLearnEarnBanner = androidx.browser.trusted.g.t(id, rootView);
      if (lLearnEarnBanner == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before llLevel and the later ids
      // are tried, so any exception it raises leaves this method at once and the message below is
      // never built.
      LearnEarnBannerBinding lLearnEarnBannerBinding = LearnEarnBannerBinding.bind(lLearnEarnBanner);

      id = R.id.llLevel;
      LinearLayout llLevel = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llTotalStudyTime;
      LinearLayout llTotalStudyTime = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTotalStudyTime == null) {
        break missingId;
      }

      id = R.id.llTotalUpvotes;
      LinearLayout llTotalUpvotes = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTotalUpvotes == null) {
        break missingId;
      }

      id = R.id.parentCount;
      // No cast here because the field is typed View, so the only way this lookup fails is a null
      // result.
      View parentCount = androidx.browser.trusted.g.t(id, rootView);
      if (parentCount == null) {
        break missingId;
      }

      id = R.id.parentCurPrep;
      View parentCurPrep = androidx.browser.trusted.g.t(id, rootView);
      if (parentCurPrep == null) {
        break missingId;
      }

      id = R.id.parentDisTimeLine;
      View parentDisTimeLine = androidx.browser.trusted.g.t(id, rootView);
      if (parentDisTimeLine == null) {
        break missingId;
      }

      id = R.id.parentEnrolledCourse;
      View parentEnrolledCourse = androidx.browser.trusted.g.t(id, rootView);
      if (parentEnrolledCourse == null) {
        break missingId;
      }

      id = R.id.parentFandF;
      View parentFandF = androidx.browser.trusted.g.t(id, rootView);
      if (parentFandF == null) {
        break missingId;
      }

      id = R.id.parentMain;
      View parentMain = androidx.browser.trusted.g.t(id, rootView);
      if (parentMain == null) {
        break missingId;
      }

      id = R.id.parentTopScoring;
      View parentTopScoring = androidx.browser.trusted.g.t(id, rootView);
      if (parentTopScoring == null) {
        break missingId;
      }

      id = R.id.patrent5Start;
      View patrent5Start = androidx.browser.trusted.g.t(id, rootView);
      if (patrent5Start == null) {
        break missingId;
      }

      id = R.id.profileParent;
      View profileParent = androidx.browser.trusted.g.t(id, rootView);
      if (profileParent == null) {
        break missingId;
      }

      id = R.id.rlPlaceholder;
      // This local is the container view, distinct from the field of the same name, which receives
      // the binding made a few lines below.
      View rlPlaceholder = androidx.browser.trusted.g.t(id, rootView);
      if (rlPlaceholder == null) {
        break missingId;
      }
      // Binding the placeholder at this point means its own checks run between profileParent and
      // rvAllCourses in the overall order.
      PlaceholderRetryBinding rlPlaceholderBinding = PlaceholderRetryBinding.bind(rlPlaceholder);

      id = R.id.rvAllCourses;
      RecyclerView rvAllCourses = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvAllCourses == null) {
        break missingId;
      }

      id = R.id.rvBundlePackage;
      RecyclerView rvBundlePackage = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvBundlePackage == null) {
        break missingId;
      }

      id = R.id.rvCatEnrolled;
      RecyclerView rvCatEnrolled = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCatEnrolled == null) {
        break missingId;
      }

      id = R.id.rvContentCreted;
      RecyclerView rvContentCreted = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvContentCreted == null) {
        break missingId;
      }

      id = R.id.rvDiscussTimeLine;
      RecyclerView rvDiscussTimeLine = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvDiscussTimeLine == null) {
        break missingId;
      }

      id = R.id.rvEnrolledCourseYouCanJoin;
      RecyclerView rvEnrolledCourseYouCanJoin = (RecyclerView) androidx.browser.trusted.g.t(id,
          rootView);
      if (rvEnrolledCourseYouCanJoin == null) {
        break missingId;
      }

      id = R.id.rvPopularCourses;
      RecyclerView rvPopularCourses = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvPopularCourses == null) {
        break missingId;
      }

      id = R.id.rvRatedFiveStar;
      RecyclerView rvRatedFiveStar = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvRatedFiveStar == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Same pattern as the other two included layouts: the container is found and null-checked
      // here, and only its QuotesBinding is passed on.
      View shimmerLayout = androidx.browser.trusted.g.t(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }
      QuotesBinding shimmerLayoutBinding = QuotesBinding.bind(shimmerLayout);

      id = R.id.teacherParent;
      View teacherParent = androidx.browser.trusted.g.t(id, rootView);
      if (teacherParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = androidx.browser.trusted.g.t(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topScoringByOther;
      // Cast to RecyclerView like the rv fields above, so it too needs a layout manager from the
      // layout or the caller before it shows items.
      RecyclerView topScoringByOther = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (topScoringByOther == null) {
        break missingId;
      }

      id = R.id.topScoringUserName;
      TextView topScoringUserName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (topScoringUserName == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAllCourse;
      TextView tvAllCourse = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAllCourse == null) {
        break missingId;
      }

      // bind changes no visibility, so views like this one start in whatever state the layout
      // declares until the caller changes them.
      id = R.id.tvBlocked;
      TextView tvBlocked = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvBlocked == null) {
        break missingId;
      }

      id = R.id.tvContentCretaedTv;
      TextView tvContentCretaedTv = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvContentCretaedTv == null) {
        break missingId;
      }

      id = R.id.tvCourseAndUsers;
      TextView tvCourseAndUsers = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCourseAndUsers == null) {
        break missingId;
      }

      // TextViews keep whatever text the layout gave them; bind writes no text, so values such as
      // the follower counts appear only after the caller sets them.
      id = R.id.tvFollowersValue;
      TextView tvFollowersValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFollowersValue == null) {
        break missingId;
      }

      id = R.id.tvFollowingValue;
      TextView tvFollowingValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFollowingValue == null) {
        break missingId;
      }

      id = R.id.tvInfinityNew;
      TextView tvInfinityNew = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvInfinityNew == null) {
        break missingId;
      }

      // The tvOtherUser views and the tvUser views further down are looked up separately; each
      // must exist under its own id for bind to succeed.
      id = R.id.tvOtherUserCorrectAnswers;
      TextView tvOtherUserCorrectAnswers = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOtherUserCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.tvOtherUserLevel;
      TextView tvOtherUserLevel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOtherUserLevel == null) {
        break missingId;
      }

      id = R.id.tvOtherUserName1;
      TextView tvOtherUserName1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOtherUserName1 == null) {
        break missingId;
      }

      id = R.id.tvOtherUserTotalStudyTime;
      TextView tvOtherUserTotalStudyTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOtherUserTotalStudyTime == null) {
        break missingId;
      }

      id = R.id.tvOtherUserTotalUpvotes;
      TextView tvOtherUserTotalUpvotes = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvOtherUserTotalUpvotes == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvUserCorrectAnswers;
      TextView tvUserCorrectAnswers = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUserCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName1;
      TextView tvUserName1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvUserTotalStudyTime;
      TextView tvUserTotalStudyTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUserTotalStudyTime == null) {
        break missingId;
      }

      id = R.id.tvUserTotalUpvotes;
      TextView tvUserTotalUpvotes = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUserTotalUpvotes == null) {
        break missingId;
      }

      id = R.id.tvVIewMore;
      TextView tvVIewMore = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvVIewMore == null) {
        break missingId;
      }

      id = R.id.tvViewMore1;
      TextView tvViewMore1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewMore1 == null) {
        break missingId;
      }

      id = R.id.tvViewMoreConCreated;
      TextView tvViewMoreConCreated = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewMoreConCreated == null) {
        break missingId;
      }

      id = R.id.tvViewMoreDisTimeLine;
      TextView tvViewMoreDisTimeLine = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewMoreDisTimeLine == null) {
        break missingId;
      }

      id = R.id.tvViewMoreEnrolCourse;
      TextView tvViewMoreEnrolCourse = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewMoreEnrolCourse == null) {
        break missingId;
      }

      id = R.id.tvVIewMoreRated5Star;
      TextView tvVIewMoreRated5Star = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvVIewMoreRated5Star == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every id above was found and cast without
      // error.
      id = R.id.tvViewMoreTeacherCourse;
      TextView tvViewMoreTeacherCourse = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvViewMoreTeacherCourse == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the three nested bindings go in
      // place of their container views, which is why the Binding locals rather than the found
      // views appear in those positions.
      return new ActivityOtherProfileComparisonBinding((RelativeLayout) rootView, byUser,
          cardLearnEarnBanner, cvVIewMoreCategories, enrolledCourseTv, ivClose, ivInfinity,
          ivMoreNew, ivMoreNew1, ivTrophyCorrectAns, ivTrophyLevel, ivTrophyStudyTime,
          ivTrophyUpVotes, ivUserImage, llAllCourses, llBundle, llContentCreated, llCorrectAnswers,
          lLearnEarnBannerBinding, llLevel, llTotalStudyTime, llTotalUpvotes, parentCount, parentCurPrep,
          parentDisTimeLine, parentEnrolledCourse, parentFandF, parentMain, parentTopScoring,
          patrent5Start, profileParent, rlPlaceholderBinding, rvAllCourses, rvBundlePackage,
          rvCatEnrolled, rvContentCreted, rvDiscussTimeLine, rvEnrolledCourseYouCanJoin,
          rvPopularCourses, rvRatedFiveStar, shimmerLayoutBinding, teacherParent, toolbar,
          topScoringByOther, topScoringUserName, tvAbout, tvAllCourse, tvBlocked,
          tvContentCretaedTv, tvCourseAndUsers, tvFollowersValue, tvFollowingValue, tvInfinityNew,
          tvOtherUserCorrectAnswers, tvOtherUserLevel, tvOtherUserName1, tvOtherUserTotalStudyTime,
          tvOtherUserTotalUpvotes, tvSeeMore, tvUserCorrectAnswers, tvUserLevel, tvUserName,
          tvUserName1, tvUserTotalStudyTime, tvUserTotalUpvotes, tvVIewMore, tvViewMore1,
          tvViewMoreConCreated, tvViewMoreDisTimeLine, tvViewMoreEnrolCourse, tvVIewMoreRated5Star,
          tvViewMoreTeacherCourse);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form of the recorded
    // id and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so a caller of bind or inflate never
    // receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
