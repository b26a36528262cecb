/*
 * Inflates the fragment_learn layout and collects typed references to its views into one holder,
 * including hand-built bindings for several nested sections. inflate looks up each required ID in
 * a fixed order and keeps the ID it is trying in a single variable. The first absent view, whether
 * on the root or inside a nested container, ends the process with a NullPointerException that
 * names that ID. Only when every lookup succeeds does it call the constructor, which copies the
 * references into final fields. getRoot then returns the inflated root, the same
 * SwipeRefreshLayout that is also exposed as mainLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.ViewPagerCustomDuration;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The fields are public and final, so code using this binding reads views straight from it, and
 * none is reassigned after the constructor sets it. The nested *Binding fields wrap whole
 * sub-sections of the layout, so their inner views sit one level further down, for example inside
 * the binding held by streakActivation.
 */
public final class FragmentLearnBinding implements ViewBinding {
   /**
    * getRoot returns this field. When the instance comes from inflate, it is the inflated root
    * view itself and the same object stored in mainLayout, so either field reaches the
    * swipe-to-refresh container.
    */
   public final SwipeRefreshLayout rootLayout;
   public final Button btnEnroll;
   public final CardView cvCourseCleaning;
   public final CardView cvValmeRixPricing;
   public final CardView cvOtherOptions;
   public final CardView cvViewAll1;
   public final LinearLayout cvViewMore1;
   /**
    * inflate builds this inline from the valmerixMoney card rather than through a static bind
    * call. It is assembled from the card, ivMoney and tvWalletAmount once all five required
    * children of the card have been found.
    */
   public final RatingAndShortsBinding valmerixMoney;
   public final InfinityAdBinding infinity;
   public final AdBannerBinding2 infinityOld;
   public final ImageView ivCourseCleaning;
   public final ImageView ivGridToggle;
   public final ImageView ivHowToImprove;
   public final ImageView ivShareWithFriends;
   public final ImageView ivSpeakToExperts;
   /**
    * Wraps the lSessionBanner ConstraintLayout. inflate confirms four child views inside it before
    * creating this binding, but passes only the container itself to the constructor.
    */
   public final SessionBannerBinding lSessionBanner;
   /**
    * Built from the lWebsitePromo RelativeLayout and its ivPromo image. The tv1 text must also
    * exist inside that container or inflate throws before this binding is made.
    */
   public final ItemProgressBarBinding lWebsitePromo;
   public final View lineSeparator;
   public final LinearLayout llBannerAd;
   public final BannerPlanBinding llBannerPlan;
   public final AdDialogBinding llContactUS;
   public final LinearLayout llEnrolledCourses;
   public final AboutCourseBinding llInfinityOptions;
   public final InfinityTestBottomSheetBinding llPerMonthBanner;
   public final LinearLayout llRecentlyViewed;
   public final LinearLayout llRecommendedContent;
   public final UpNextBinding llUpNext;
   public final DialogAttemptAgainBinding llWeakTopics;
   public final BottomSheetBinding llWhatToDo;
   /**
    * The NestedScrollView inside the root. inflate treats it like every other root-level view: if
    * it is absent, inflate breaks out with the mScroll ID as the reported name.
    */
   public final NestedScrollView mScroll;
   public final SwipeRefreshLayout mainLayout;
   /**
    * Produced by PlaceholderRetryBinding.bind on the placeholder container once that container is
    * found under the root.
    */
   public final PlaceholderRetryBinding placeholder;
   /**
    * recommendScale and referral share one binding type but are built through different factories.
    * bindFeedback runs on the recommend_scale container and bindRefer on the referral container.
    */
   public final ReferAndFeedbackBinding recommendScale;
   public final ReferAndFeedbackBinding referral;
   public final PlanExpiryBinding renew;
   public final RecyclerView rvBannerAd;
   public final RecyclerView rvCourseCategories;
   public final RecyclerView rvEnrolledCourses;
   public final RecyclerView rvFeaturedContent;
   public final RecyclerView rvRecentlyViewed;
   public final RecyclerView rvRecommendedContent;
   public final StreakActivationBinding streakActivation;
   public final StreakProgressBinding streakProgress;
   public final TextView tvCourseMessage;
   public final TextView tvCoursesJoined;
   public final TextView tvStreakText;
   public final TextView tvViewAllRecent;
   public final TextView tvViewMore1;
   public final VideoFragmentBinding userActivationNew;
   public final View vContinueWhereULeft;
   public final View vDemoRecommended;
   public final View view1;
   public final View viewReferralSeparator;
   /**
    * Typed as the app's ViewPagerCustomDuration rather than a stock pager. inflate casts the found
    * view to this class, so the layout must declare that class or a subclass at vpBanner, or the
    * cast throws ClassCastException.
    */
   public final ViewPagerCustomDuration vpBanner;
   public final LockedContentBinding waterMark;

   /**
    * Copies the given references into the final fields and does no null checks or lookups of its
    * own. The null checks in inflate are what make every stored reference non-null. A direct
    * caller is responsible for that itself, and getRoot returns whatever is passed as rootLayout.
    */
   public FragmentLearnBinding(SwipeRefreshLayout rootLayout, Button btnEnroll, CongratulationsBinding correctQuestions, CardView cvCourseCleaning, CardView cvValmeRixPricing, CardView cvHowToImprove, CardView cvOtherOptions, CardView cvScheduleCall, CardView cvShareWithFriends, CardView cvSpeakToExperts, CardView cvUnAttemptedTest, CardView cvViewAll1, LinearLayout cvViewMore1, RatingAndShortsBinding valmerixMoney, InfinityAdBinding infinity, AdBannerBinding2 infinityOld, ImageView ivCourseCleaning, ImageView ivGridToggle, ImageView ivHowToImprove, ImageView ivShareWithFriends, ImageView ivSpeakToExperts, SessionBannerBinding lSessionBanner, ItemProgressBarBinding lWebsitePromo, LinearLayout layoutDots, View lineSeparator, LinearLayout llBanner, LinearLayout llBannerAd, BannerPlanBinding llBannerPlan, AdDialogBinding llContactUS, LinearLayout llContainer, LinearLayout llEnrolledCourses, LinearLayout llFeaturedContent, DialogIncorrectTestBinding llGiftValmerixBanner, AboutCourseBinding llInfinityOptions, InfinityTestBottomSheetBinding llPerMonthBanner, LinearLayout llRecentlyViewed, LinearLayout llRecommendedContent, UpNextBinding llUpNext, DialogAttemptAgainBinding llWeakTopics, BottomSheetBinding llWhatToDo, NestedScrollView mScroll, SwipeRefreshLayout mainLayout, PlaceholderRetryBinding placeholder, ReferAndFeedbackBinding recommendScale, ReferAndFeedbackBinding referral, PlanExpiryBinding renew, RecyclerView rvBannerAd, RecyclerView rvCourseCategories, RecyclerView rvEnrolledCourses, RecyclerView rvFeaturedContent, RecyclerView rvRecentlyViewed, RecyclerView rvRecommendedContent, StreakActivationBinding streakActivation, StreakProgressBinding streakProgress, WebsiteViewBinding tryValmeRix, TextView tvCourseMessage, TextView tvCoursesJoined, TextView tvHowToImprove, TextView tvRecommendedContent, TextView tvShareWithFriends, TextView tvStreakText, TextView tvTimer2, TextView tvViewAllRecent, TextView tvViewMore1, VideoFragmentBinding userActivationNew, View vContinueWhereULeft, View vDemoRecommended, View view1, View viewReferralSeparator, ViewPagerCustomDuration vpBanner, LockedContentBinding waterMark) {
      // The assignments follow field declaration order. None reads another field, so their order
      // carries no dependency.
      this.rootLayout = rootLayout;
      this.btnEnroll = btnEnroll;
      this.cvCourseCleaning = cvCourseCleaning;
      this.cvValmeRixPricing = cvValmeRixPricing;
      this.cvOtherOptions = cvOtherOptions;
      this.cvViewAll1 = cvViewAll1;
      this.cvViewMore1 = cvViewMore1;
      this.valmerixMoney = valmerixMoney;
      this.infinity = infinity;
      this.infinityOld = infinityOld;
      this.ivCourseCleaning = ivCourseCleaning;
      this.ivGridToggle = ivGridToggle;
      this.ivHowToImprove = ivHowToImprove;
      this.ivShareWithFriends = ivShareWithFriends;
      this.ivSpeakToExperts = ivSpeakToExperts;
      this.lSessionBanner = lSessionBanner;
      this.lWebsitePromo = lWebsitePromo;
      this.lineSeparator = lineSeparator;
      this.llBannerAd = llBannerAd;
      this.llBannerPlan = llBannerPlan;
      this.llContactUS = llContactUS;
      this.llEnrolledCourses = llEnrolledCourses;
      this.llInfinityOptions = llInfinityOptions;
      this.llPerMonthBanner = llPerMonthBanner;
      this.llRecentlyViewed = llRecentlyViewed;
      this.llRecommendedContent = llRecommendedContent;
      this.llUpNext = llUpNext;
      this.llWeakTopics = llWeakTopics;
      this.llWhatToDo = llWhatToDo;
      this.mScroll = mScroll;
      this.mainLayout = mainLayout;
      this.placeholder = placeholder;
      this.recommendScale = recommendScale;
      this.referral = referral;
      this.renew = renew;
      this.rvBannerAd = rvBannerAd;
      this.rvCourseCategories = rvCourseCategories;
      this.rvEnrolledCourses = rvEnrolledCourses;
      this.rvFeaturedContent = rvFeaturedContent;
      this.rvRecentlyViewed = rvRecentlyViewed;
      this.rvRecommendedContent = rvRecommendedContent;
      this.streakActivation = streakActivation;
      this.streakProgress = streakProgress;
      this.tvCourseMessage = tvCourseMessage;
      this.tvCoursesJoined = tvCoursesJoined;
      this.tvStreakText = tvStreakText;
      this.tvViewAllRecent = tvViewAllRecent;
      this.tvViewMore1 = tvViewMore1;
      this.userActivationNew = userActivationNew;
      this.vContinueWhereULeft = vContinueWhereULeft;
      this.vDemoRecommended = vDemoRecommended;
      this.view1 = view1;
      this.viewReferralSeparator = viewReferralSeparator;
      this.vpBanner = vpBanner;
      this.waterMark = waterMark;
   }

   // Inflates fragment_learn without a parent and binds its views; fails on the first missing required view.
   public static FragmentLearnBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the inflated root comes back on its own and is
      // not added to any container, so whoever uses getRoot must attach it. In this mode, layout
      // parameters declared on the root element are not resolved against a parent.
      View rootView = inflater.inflate(LayoutIds.fragment_learn, null, false);
      // Holds the resource ID of the lookup being attempted. Each step assigns it before
      // searching, so on either failure path the message built from id names exactly the view that
      // was absent.
      int id;
      // Labeled block: any missing view looked up against rootView breaks out of it. The break
      // skips the final return and falls through to the single throw after the block. Views found
      // before the break are discarded, and nothing partial is returned.
      missingId: {
         // Example: if the layout lacked btnEnroll, id would equal ViewIds.btnEnroll and the null
         // check would break the block at once. The exception message would then read the fixed
         // prefix followed by that ID's resource name. A view that is present but of a different
         // class fails at the cast with ClassCastException instead.
         id = ViewIds.btnEnroll;
         Button btnEnroll = (Button) g.t(id, rootView);
         if (btnEnroll == null) break missingId;
         // correctQuestions is required only as a container. Once found, it is handed to
         // CongratulationsBinding.bind, so its inner views are wired by that call rather than
         // here.
         id = ViewIds.correctQuestions;
         View correctQuestionsView = g.t(id, rootView);
         if (correctQuestionsView == null) break missingId;
         CongratulationsBinding correctQuestions = CongratulationsBinding.bind(correctQuestionsView);
         id = ViewIds.cvCourseCleaning;
         CardView cvCourseCleaning = (CardView) g.t(id, rootView);
         if (cvCourseCleaning == null) break missingId;
         id = ViewIds.cvValmeRixPricing;
         CardView cvValmeRixPricing = (CardView) g.t(id, rootView);
         if (cvValmeRixPricing == null) break missingId;
         id = ViewIds.cvHowToImprove;
         CardView cvHowToImprove = (CardView) g.t(id, rootView);
         if (cvHowToImprove == null) break missingId;
         id = ViewIds.cvOtherOptions;
         CardView cvOtherOptions = (CardView) g.t(id, rootView);
         if (cvOtherOptions == null) break missingId;
         id = ViewIds.cvScheduleCall;
         CardView cvScheduleCall = (CardView) g.t(id, rootView);
         if (cvScheduleCall == null) break missingId;
         id = ViewIds.cvShareWithFriends;
         CardView cvShareWithFriends = (CardView) g.t(id, rootView);
         if (cvShareWithFriends == null) break missingId;
         id = ViewIds.cvSpeakToExperts;
         CardView cvSpeakToExperts = (CardView) g.t(id, rootView);
         if (cvSpeakToExperts == null) break missingId;
         // cvTelegram is checked for presence only, and no reference is kept, yet its absence
         // still aborts inflation. The same presence-only pattern recurs below at the root for
         // tvValmeRixPricing, tvSpeakToExperts, tvViewAll1 and ttContinuew.
         id = ViewIds.cvTelegram;
         if ((CardView) g.t(id, rootView) == null) break missingId;
         id = ViewIds.cvUnAttemptedTest;
         CardView cvUnAttemptedTest = (CardView) g.t(id, rootView);
         if (cvUnAttemptedTest == null) break missingId;
         id = ViewIds.cvViewAll1;
         CardView cvViewAll1 = (CardView) g.t(id, rootView);
         if (cvViewAll1 == null) break missingId;
         id = ViewIds.cvViewMore1;
         LinearLayout cvViewMore1 = (LinearLayout) g.t(id, rootView);
         if (cvViewMore1 == null) break missingId;

         // The valmerixMoney section is bound inline, and its lookups work differently from
         // root-level ones. A missing child throws at once, with the resource name taken from
         // valmerixMoneyView's Resources, instead of breaking out to the shared throw. The message
         // text is the same either way.
         id = ViewIds.valmerixMoney;
         View valmerixMoneyView = g.t(id, rootView);
         if (valmerixMoneyView == null) break missingId;
         // The cast comes before any child is checked, so a valmerixMoney view of another class
         // fails with ClassCastException before the ivMoney lookup runs.
         CardView valmerixMoneyCard = (CardView) valmerixMoneyView;
         id = ViewIds.ivMoney;
         ImageView ivMoney = (ImageView) g.t(id, valmerixMoneyView);
         if (ivMoney == null) {
            String resourceName = valmerixMoneyView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // llApplyWallet, llEduMoneyLabel and tvApplyWallet must exist inside the card but are not
         // passed on. Only ivMoney and tvWalletAmount reach the nested binding.
         id = ViewIds.llApplyWallet;
         if ((LinearLayout) g.t(id, valmerixMoneyView) == null) {
            String resourceName = valmerixMoneyView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.llEduMoneyLabel;
         if ((LinearLayout) g.t(id, valmerixMoneyView) == null) {
            String resourceName = valmerixMoneyView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvApplyWallet;
         if ((TextView) g.t(id, valmerixMoneyView) == null) {
            String resourceName = valmerixMoneyView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvWalletAmount;
         TextView tvWalletAmount = (TextView) g.t(id, valmerixMoneyView);
         if (tvWalletAmount == null) {
            String resourceName = valmerixMoneyView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The same CardView is passed as both of the first two arguments, followed by ivMoney and
         // tvWalletAmount in that order.
         RatingAndShortsBinding valmerixMoney = new RatingAndShortsBinding(valmerixMoneyCard, valmerixMoneyCard, ivMoney, tvWalletAmount);

         // The infinity section checks nine children inside its container and keeps five:
         // cvInfinityBanner, ivLogo, tvAdMainText, tvAdSubText and tvTimer. llInfinityBanner,
         // tvAdSubText2, tvPrice and tvStart are presence-only checks, and each missing one throws
         // immediately.
         id = ViewIds.infinity;
         View infinityView = g.t(id, rootView);
         if (infinityView == null) break missingId;
         id = ViewIds.cvInfinityBanner;
         CardView cvInfinityBanner = (CardView) g.t(id, infinityView);
         if (cvInfinityBanner == null) {
            String resourceName = infinityView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.ivLogo;
         ImageView ivLogo = (ImageView) g.t(id, infinityView);
         if (ivLogo == null) {
            String resourceName = infinityView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.llInfinityBanner;
         if ((ConstraintLayout) g.t(id, infinityView) == null) {
            String resourceName = infinityView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvAdMainText;
         TextView tvAdMainText = (TextView) g.t(id, infinityView);
         if (tvAdMainText == null) {
            String resourceName = infinityView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvAdSubText;
         TextView tvAdSubText = (TextView) g.t(id, infinityView);
         if (tvAdSubText == null) {
            String resourceName = infinityView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvAdSubText2;
         if ((TextView) g.t(id, infinityView) == null) {
            String resourceName = infinityView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvPrice;
         if ((TextView) g.t(id, infinityView) == null) {
            String resourceName = infinityView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvStart;
         if ((TextView) g.t(id, infinityView) == null) {
            String resourceName = infinityView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvTimer;
         TextView tvTimer = (TextView) g.t(id, infinityView);
         if (tvTimer == null) {
            String resourceName = infinityView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Unlike valmerixMoney, this container is cast to LinearLayout only here, after all nine
         // child checks. A type mismatch therefore shows up as ClassCastException only once every
         // child has been found.
         InfinityAdBinding infinity = new InfinityAdBinding((LinearLayout) infinityView, cvInfinityBanner, ivLogo, tvAdMainText, tvAdSubText, tvTimer);

         // infinityOld, like correctQuestions, only has to exist at this level. Its inner views
         // are bound by AdBannerBinding2.bind.
         id = ViewIds.infinityOld;
         View infinityOldView = g.t(id, rootView);
         if (infinityOldView == null) break missingId;
         AdBannerBinding2 infinityOld = AdBannerBinding2.bind(infinityOldView);
         // Five root-level images follow, each required. The first missing one ends the block with
         // its own ID in the message, even if later ones are also absent.
         id = ViewIds.ivCourseCleaning;
         ImageView ivCourseCleaning = (ImageView) g.t(id, rootView);
         if (ivCourseCleaning == null) break missingId;
         id = ViewIds.ivGridToggle;
         ImageView ivGridToggle = (ImageView) g.t(id, rootView);
         if (ivGridToggle == null) break missingId;
         id = ViewIds.ivHowToImprove;
         ImageView ivHowToImprove = (ImageView) g.t(id, rootView);
         if (ivHowToImprove == null) break missingId;
         id = ViewIds.ivShareWithFriends;
         ImageView ivShareWithFriends = (ImageView) g.t(id, rootView);
         if (ivShareWithFriends == null) break missingId;
         id = ViewIds.ivSpeakToExperts;
         ImageView ivSpeakToExperts = (ImageView) g.t(id, rootView);
         if (ivSpeakToExperts == null) break missingId;

         // The session banner container is cast to ConstraintLayout before its children are
         // checked. It must hold cvStartSurvey, guideline, tvLikeToUSe and tvSurvey, yet the
         // binding is built from the container alone.
         id = ViewIds.lSessionBanner;
         View sessionBannerView = g.t(id, rootView);
         if (sessionBannerView == null) break missingId;
         ConstraintLayout sessionBannerLayout = (ConstraintLayout) sessionBannerView;
         id = ViewIds.cvStartSurvey;
         if ((TextView) g.t(id, sessionBannerView) == null) {
            String resourceName = sessionBannerView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.guideline;
         if ((Guideline) g.t(id, sessionBannerView) == null) {
            String resourceName = sessionBannerView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvLikeToUSe;
         if ((TextView) g.t(id, sessionBannerView) == null) {
            String resourceName = sessionBannerView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvSurvey;
         if ((TextView) g.t(id, sessionBannerView) == null) {
            String resourceName = sessionBannerView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The container is passed twice, once for each argument of SessionBannerBinding.
         SessionBannerBinding lSessionBanner = new SessionBannerBinding(sessionBannerLayout, sessionBannerLayout);

         // Requires ivPromo and tv1 inside lWebsitePromo and keeps ivPromo. The container is cast
         // to RelativeLayout only in the constructor call, after both checks pass.
         id = ViewIds.lWebsitePromo;
         View websitePromoView = g.t(id, rootView);
         if (websitePromoView == null) break missingId;
         id = ViewIds.ivPromo;
         ImageView ivPromo = (ImageView) g.t(id, websitePromoView);
         if (ivPromo == null) {
            String resourceName = websitePromoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tv1;
         if ((TextView) g.t(id, websitePromoView) == null) {
            String resourceName = websitePromoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         ItemProgressBarBinding lWebsitePromo = new ItemProgressBarBinding(1, ivPromo, (RelativeLayout) websitePromoView);

         // layoutDots, lineSeparator, llBanner and llBannerAd are plain lookups against the root.
         // lineSeparator is kept as a bare View, so no cast can fail for it, only the null check.
         id = ViewIds.layoutDots;
         LinearLayout layoutDots = (LinearLayout) g.t(id, rootView);
         if (layoutDots == null) break missingId;
         id = ViewIds.lineSeparator;
         View lineSeparator = g.t(id, rootView);
         if (lineSeparator == null) break missingId;
         id = ViewIds.llBanner;
         LinearLayout llBanner = (LinearLayout) g.t(id, rootView);
         if (llBanner == null) break missingId;
         id = ViewIds.llBannerAd;
         LinearLayout llBannerAd = (LinearLayout) g.t(id, rootView);
         if (llBannerAd == null) break missingId;

         // The plan banner section runs the longest inner chain here: fifteen children are checked
         // inside bannerPlanView and eleven are kept. clBanner, coloured, non_coloured and text_1
         // are presence-only. Any child that is missing throws at once, with the name resolved
         // through bannerPlanView's Resources.
         id = ViewIds.llBannerPlan;
         View bannerPlanView = g.t(id, rootView);
         if (bannerPlanView == null) break missingId;
         id = ViewIds.amount_deducted;
         TextView amountDeducted = (TextView) g.t(id, bannerPlanView);
         if (amountDeducted == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.apply_text;
         TextView applyText = (TextView) g.t(id, bannerPlanView);
         if (applyText == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.buyNow;
         TextView buyNow = (TextView) g.t(id, bannerPlanView);
         if (buyNow == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.category_sel;
         TextView categorySel = (TextView) g.t(id, bannerPlanView);
         if (categorySel == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.clBanner;
         if ((ConstraintLayout) g.t(id, bannerPlanView) == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.coloured;
         if ((ConstraintLayout) g.t(id, bannerPlanView) == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.coupon_applied;
         TextView couponApplied = (TextView) g.t(id, bannerPlanView);
         if (couponApplied == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.coupon_tab;
         CardView couponTab = (CardView) g.t(id, bannerPlanView);
         if (couponTab == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.final_price;
         TextView finalPrice = (TextView) g.t(id, bannerPlanView);
         if (finalPrice == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.image_view;
         ImageView imageView = (ImageView) g.t(id, bannerPlanView);
         if (imageView == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.initial_price;
         TextView initialPrice = (TextView) g.t(id, bannerPlanView);
         if (initialPrice == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.non_coloured;
         if ((ConstraintLayout) g.t(id, bannerPlanView) == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.text_1;
         if ((TextView) g.t(id, bannerPlanView) == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.textView;
         TextView textView = (TextView) g.t(id, bannerPlanView);
         if (textView == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.viewPlans;
         TextView viewPlans = (TextView) g.t(id, bannerPlanView);
         if (viewPlans == null) {
            String resourceName = bannerPlanView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The container is cast to CardView only at this call, so a container of another class is
         // caught after its children pass. The eleven kept views follow in the order they were
         // looked up.
         BannerPlanBinding llBannerPlan = new BannerPlanBinding((CardView) bannerPlanView, amountDeducted, applyText, buyNow, categorySel, couponApplied, couponTab, finalPrice, imageView, initialPrice, textView, viewPlans);

         // The contact section requires four images inside its container, ivCall, ivInstagram,
         // ivTelegram and ivYoutube, and keeps all four.
         id = ViewIds.llContactUS;
         View contactUsView = g.t(id, rootView);
         if (contactUsView == null) break missingId;
         id = ViewIds.ivCall;
         ImageView ivCall = (ImageView) g.t(id, contactUsView);
         if (ivCall == null) {
            String resourceName = contactUsView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.ivInstagram;
         ImageView ivInstagram = (ImageView) g.t(id, contactUsView);
         if (ivInstagram == null) {
            String resourceName = contactUsView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.ivTelegram;
         ImageView ivTelegram = (ImageView) g.t(id, contactUsView);
         if (ivTelegram == null) {
            String resourceName = contactUsView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.ivYoutube;
         ImageView ivYoutube = (ImageView) g.t(id, contactUsView);
         if (ivYoutube == null) {
            String resourceName = contactUsView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The container is cast to LinearLayout at this call, after all four image checks, and
         // the images are passed in lookup order.
         AdDialogBinding llContactUS = new AdDialogBinding((LinearLayout) contactUsView, ivCall, ivInstagram, ivTelegram, ivYoutube, 3);

         // llContainer, llEnrolledCourses and llFeaturedContent are required LinearLayouts at the
         // root. Each is cast before its null check, so a present view of another class fails as
         // ClassCastException.
         id = ViewIds.llContainer;
         LinearLayout llContainer = (LinearLayout) g.t(id, rootView);
         if (llContainer == null) break missingId;
         id = ViewIds.llEnrolledCourses;
         LinearLayout llEnrolledCourses = (LinearLayout) g.t(id, rootView);
         if (llEnrolledCourses == null) break missingId;
         id = ViewIds.llFeaturedContent;
         LinearLayout llFeaturedContent = (LinearLayout) g.t(id, rootView);
         if (llFeaturedContent == null) break missingId;
         // The gift banner, infinity options, per-month banner, up-next and weak-topics containers
         // all follow one pattern: a null check that breaks the block, then a static bind on the
         // found view. When several are absent, the first absent one in this sequence is the one
         // named in the error.
         id = ViewIds.llGiftValmerixBanner;
         View giftBannerView = g.t(id, rootView);
         if (giftBannerView == null) break missingId;
         DialogIncorrectTestBinding llGiftValmerixBanner = DialogIncorrectTestBinding.bind(giftBannerView);
         id = ViewIds.llInfinityOptions;
         View infinityOptionsView = g.t(id, rootView);
         if (infinityOptionsView == null) break missingId;
         AboutCourseBinding llInfinityOptions = AboutCourseBinding.bind(infinityOptionsView);
         id = ViewIds.llPerMonthBanner;
         View perMonthBannerView = g.t(id, rootView);
         if (perMonthBannerView == null) break missingId;
         InfinityTestBottomSheetBinding llPerMonthBanner = InfinityTestBottomSheetBinding.bind(perMonthBannerView);
         id = ViewIds.llRecentlyViewed;
         LinearLayout llRecentlyViewed = (LinearLayout) g.t(id, rootView);
         if (llRecentlyViewed == null) break missingId;
         id = ViewIds.llRecommendedContent;
         LinearLayout llRecommendedContent = (LinearLayout) g.t(id, rootView);
         if (llRecommendedContent == null) break missingId;
         id = ViewIds.llUpNext;
         View upNextView = g.t(id, rootView);
         if (upNextView == null) break missingId;
         UpNextBinding llUpNext = UpNextBinding.bind(upNextView);
         id = ViewIds.llWeakTopics;
         View weakTopicsView = g.t(id, rootView);
         if (weakTopicsView == null) break missingId;
         DialogAttemptAgainBinding llWeakTopics = DialogAttemptAgainBinding.bind(weakTopicsView);

         // Nine children are checked inside whatToDoView and four are kept: ivCheckCourse,
         // ivDocVideo, ivTakeTest and tvToday. glDoc, glTest, tvCourse, tvDocVid and tvTest are
         // presence-only.
         id = ViewIds.llWhatToDo;
         View whatToDoView = g.t(id, rootView);
         if (whatToDoView == null) break missingId;
         id = ViewIds.glDoc;
         if ((Guideline) g.t(id, whatToDoView) == null) {
            String resourceName = whatToDoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.glTest;
         if ((Guideline) g.t(id, whatToDoView) == null) {
            String resourceName = whatToDoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.ivCheckCourse;
         ImageView ivCheckCourse = (ImageView) g.t(id, whatToDoView);
         if (ivCheckCourse == null) {
            String resourceName = whatToDoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.ivDocVideo;
         ImageView ivDocVideo = (ImageView) g.t(id, whatToDoView);
         if (ivDocVideo == null) {
            String resourceName = whatToDoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.ivTakeTest;
         ImageView ivTakeTest = (ImageView) g.t(id, whatToDoView);
         if (ivTakeTest == null) {
            String resourceName = whatToDoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The cast to ConstraintLayout sits between the image and text checks. A container of
         // another class therefore fails after the three images are found but before tvCourse is
         // looked up.
         ConstraintLayout whatToDoLayout = (ConstraintLayout) whatToDoView;
         id = ViewIds.tvCourse;
         if ((TextView) g.t(id, whatToDoView) == null) {
            String resourceName = whatToDoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvDocVid;
         if ((TextView) g.t(id, whatToDoView) == null) {
            String resourceName = whatToDoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvTest;
         if ((TextView) g.t(id, whatToDoView) == null) {
            String resourceName = whatToDoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvToday;
         TextView tvToday = (TextView) g.t(id, whatToDoView);
         if (tvToday == null) {
            String resourceName = whatToDoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Passes the ConstraintLayout cast above, then the three images and tvToday, in that
         // order.
         BottomSheetBinding llWhatToDo = new BottomSheetBinding(whatToDoLayout, ivCheckCourse, ivDocVideo, ivTakeTest, tvToday);

         id = ViewIds.mScroll;
         NestedScrollView mScroll = (NestedScrollView) g.t(id, rootView);
         if (mScroll == null) break missingId;
         // mainLayout needs no lookup, because it is the inflated root itself cast to
         // SwipeRefreshLayout. If the layout's root element is any other class, this throws
         // ClassCastException before placeholder and the later views are searched.
         SwipeRefreshLayout mainLayout = (SwipeRefreshLayout) rootView;
         id = ViewIds.placeholder;
         View placeholderView = g.t(id, rootView);
         if (placeholderView == null) break missingId;
         PlaceholderRetryBinding placeholder = PlaceholderRetryBinding.bind(placeholderView);
         // rating is a required root-level view. If it is missing, the block breaks with the
         // rating ID even though everything before it was found.
         id = ViewIds.rating;
         View ratingView = g.t(id, rootView);
         if (ratingView == null) break missingId;
         RatingAndShortsBinding.bind(ratingView);
         // recommend_scale and referral are bound through bindFeedback and bindRefer respectively,
         // after null checks that break the block like the other root-level containers.
         id = ViewIds.recommend_scale;
         View recommendScaleView = g.t(id, rootView);
         if (recommendScaleView == null) break missingId;
         ReferAndFeedbackBinding recommendScale = ReferAndFeedbackBinding.bindFeedback(recommendScaleView);
         id = ViewIds.referral;
         View referralView = g.t(id, rootView);
         if (referralView == null) break missingId;
         ReferAndFeedbackBinding referral = ReferAndFeedbackBinding.bindRefer(referralView);
         id = ViewIds.renew;
         View renewView = g.t(id, rootView);
         if (renewView == null) break missingId;
         PlanExpiryBinding renew = PlanExpiryBinding.bind(renewView);
         // Six RecyclerViews are looked up against the root in the same order the fields declare
         // them. Nothing here configures them beyond the lookup and cast.
         id = ViewIds.rvBannerAd;
         RecyclerView rvBannerAd = (RecyclerView) g.t(id, rootView);
         if (rvBannerAd == null) break missingId;
         id = ViewIds.rvCourseCategories;
         RecyclerView rvCourseCategories = (RecyclerView) g.t(id, rootView);
         if (rvCourseCategories == null) break missingId;
         id = ViewIds.rvEnrolledCourses;
         RecyclerView rvEnrolledCourses = (RecyclerView) g.t(id, rootView);
         if (rvEnrolledCourses == null) break missingId;
         id = ViewIds.rvFeaturedContent;
         RecyclerView rvFeaturedContent = (RecyclerView) g.t(id, rootView);
         if (rvFeaturedContent == null) break missingId;
         id = ViewIds.rvRecentlyViewed;
         RecyclerView rvRecentlyViewed = (RecyclerView) g.t(id, rootView);
         if (rvRecentlyViewed == null) break missingId;
         id = ViewIds.rvRecommendedContent;
         RecyclerView rvRecommendedContent = (RecyclerView) g.t(id, rootView);
         if (rvRecommendedContent == null) break missingId;

         // Twelve children are checked inside streakActivationView and seven are kept. rl_time,
         // rl_timeText, tvProgress, tvStreakSubTitle and tvTimeTaken are presence-only. Each
         // missing child throws at once with the name taken from streakActivationView's Resources.
         id = ViewIds.streakActivation;
         View streakActivationView = g.t(id, rootView);
         if (streakActivationView == null) break missingId;
         id = ViewIds.cvStreakActivation;
         CardView cvStreakActivation = (CardView) g.t(id, streakActivationView);
         if (cvStreakActivation == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.ll_streak_progress;
         RelativeLayout llStreakProgress = (RelativeLayout) g.t(id, streakActivationView);
         if (llStreakProgress == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.pbStreakActivation;
         ProgressBar pbStreakActivation = (ProgressBar) g.t(id, streakActivationView);
         if (pbStreakActivation == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.rlStreakActivation;
         RelativeLayout rlStreakActivation = (RelativeLayout) g.t(id, streakActivationView);
         if (rlStreakActivation == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.rl_time;
         if ((RelativeLayout) g.t(id, streakActivationView) == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.rl_timeText;
         if ((RelativeLayout) g.t(id, streakActivationView) == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvProgress;
         if ((TextView) g.t(id, streakActivationView) == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvStreakDays;
         TextView tvStreakDays = (TextView) g.t(id, streakActivationView);
         if (tvStreakDays == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvStreakSubTitle;
         if ((TextView) g.t(id, streakActivationView) == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvStreakTitle;
         TextView tvStreakTitle = (TextView) g.t(id, streakActivationView);
         if (tvStreakTitle == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvTimeRemaining;
         TextView tvTimeRemaining = (TextView) g.t(id, streakActivationView);
         if (tvTimeRemaining == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvTimeTaken;
         if ((TextView) g.t(id, streakActivationView) == null) {
            String resourceName = streakActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Eight arguments: the container cast to LinearLayout first, then the seven kept children
         // in lookup order. The cast runs only after all twelve checks pass.
         StreakActivationBinding streakActivation = new StreakActivationBinding((LinearLayout) streakActivationView, cvStreakActivation, llStreakProgress, pbStreakActivation, rlStreakActivation, tvStreakDays, tvStreakTitle, tvTimeRemaining);

         // streakProgress, unlike streakActivation just above, leaves its inner views to
         // StreakProgressBinding.bind instead of checking them here.
         id = ViewIds.streakProgress;
         View streakProgressView = g.t(id, rootView);
         if (streakProgressView == null) break missingId;
         StreakProgressBinding streakProgress = StreakProgressBinding.bind(streakProgressView);

         // Eight children are checked inside tryValmeRixView and three are kept: ivClose, ivImage
         // and mCardView. Each result is cast before its null check, so a present view of another
         // class fails with ClassCastException rather than the missing-view message.
         id = ViewIds.tryValmeRix;
         View tryValmeRixView = g.t(id, rootView);
         if (tryValmeRixView == null) break missingId;
         id = ViewIds.ivClose;
         ImageView ivClose = (ImageView) g.t(id, tryValmeRixView);
         if (ivClose == null) {
            String resourceName = tryValmeRixView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.ivImage;
         ImageView ivImage = (ImageView) g.t(id, tryValmeRixView);
         if (ivImage == null) {
            String resourceName = tryValmeRixView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.linearLayout;
         if ((LinearLayout) g.t(id, tryValmeRixView) == null) {
            String resourceName = tryValmeRixView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.llImage;
         if ((LinearLayout) g.t(id, tryValmeRixView) == null) {
            String resourceName = tryValmeRixView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.mCardView;
         CardView mCardView = (CardView) g.t(id, tryValmeRixView);
         if (mCardView == null) {
            String resourceName = tryValmeRixView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvText1;
         if ((TextView) g.t(id, tryValmeRixView) == null) {
            String resourceName = tryValmeRixView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvText2;
         if ((TextView) g.t(id, tryValmeRixView) == null) {
            String resourceName = tryValmeRixView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvText3;
         if ((LinearLayout) g.t(id, tryValmeRixView) == null) {
            String resourceName = tryValmeRixView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The container is cast to LinearLayout here, after all eight inner checks.
         WebsiteViewBinding tryValmeRix = new WebsiteViewBinding((LinearLayout) tryValmeRixView, ivClose, ivImage, mCardView);

         // A run of root-level TextViews. ttContinuew, tvValmeRixPricing, tvSpeakToExperts and
         // tvViewAll1 are presence-only, and the rest are held as locals for the constructor call.
         id = ViewIds.ttContinuew;
         if ((TextView) g.t(id, rootView) == null) break missingId;
         id = ViewIds.tvCourseMessage;
         TextView tvCourseMessage = (TextView) g.t(id, rootView);
         if (tvCourseMessage == null) break missingId;
         id = ViewIds.tvCoursesJoined;
         TextView tvCoursesJoined = (TextView) g.t(id, rootView);
         if (tvCoursesJoined == null) break missingId;
         id = ViewIds.tvValmeRixPricing;
         if ((TextView) g.t(id, rootView) == null) break missingId;
         id = ViewIds.tvHowToImprove;
         TextView tvHowToImprove = (TextView) g.t(id, rootView);
         if (tvHowToImprove == null) break missingId;
         id = ViewIds.tvRecommendedContent;
         TextView tvRecommendedContent = (TextView) g.t(id, rootView);
         if (tvRecommendedContent == null) break missingId;
         id = ViewIds.tvShareWithFriends;
         TextView tvShareWithFriends = (TextView) g.t(id, rootView);
         if (tvShareWithFriends == null) break missingId;
         id = ViewIds.tvSpeakToExperts;
         if ((TextView) g.t(id, rootView) == null) break missingId;
         id = ViewIds.tvStreakText;
         TextView tvStreakText = (TextView) g.t(id, rootView);
         if (tvStreakText == null) break missingId;
         id = ViewIds.tvTimer2;
         TextView tvTimer2 = (TextView) g.t(id, rootView);
         if (tvTimer2 == null) break missingId;
         id = ViewIds.tvViewAll1;
         if ((TextView) g.t(id, rootView) == null) break missingId;
         id = ViewIds.tvViewAllRecent;
         TextView tvViewAllRecent = (TextView) g.t(id, rootView);
         if (tvViewAllRecent == null) break missingId;
         id = ViewIds.tvViewMore1;
         TextView tvViewMore1 = (TextView) g.t(id, rootView);
         if (tvViewMore1 == null) break missingId;

         // Twelve children are checked inside userActivationView and ten are kept.
         // llCongratulation and rlProgress are presence-only. pbGetStarted is cast to the Material
         // CircularProgressIndicator, so the layout must use that class there.
         id = ViewIds.userActivationNew;
         View userActivationView = g.t(id, rootView);
         if (userActivationView == null) break missingId;
         id = ViewIds.ivConfetti;
         ImageView ivConfetti = (ImageView) g.t(id, userActivationView);
         if (ivConfetti == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.llCongratulation;
         if ((LinearLayout) g.t(id, userActivationView) == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.llGetStartedNew;
         LinearLayout llGetStartedNew = (LinearLayout) g.t(id, userActivationView);
         if (llGetStartedNew == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.pbGetStarted;
         CircularProgressIndicator pbGetStarted = (CircularProgressIndicator) g.t(id, userActivationView);
         if (pbGetStarted == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.rlActivationComplete;
         RelativeLayout rlActivationComplete = (RelativeLayout) g.t(id, userActivationView);
         if (rlActivationComplete == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.rlProgress;
         if ((RelativeLayout) g.t(id, userActivationView) == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.rvGetStartedBlock;
         RecyclerView rvGetStartedBlock = (RecyclerView) g.t(id, userActivationView);
         if (rvGetStartedBlock == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvGetStartedRatio;
         TextView tvGetStartedRatio = (TextView) g.t(id, userActivationView);
         if (tvGetStartedRatio == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvSubText;
         TextView tvSubText = (TextView) g.t(id, userActivationView);
         if (tvSubText == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvSubTitle;
         TextView tvSubTitle = (TextView) g.t(id, userActivationView);
         if (tvSubTitle == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvTitle;
         TextView tvTitle = (TextView) g.t(id, userActivationView);
         if (tvTitle == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         id = ViewIds.tvUserName;
         TextView tvUserName = (TextView) g.t(id, userActivationView);
         if (tvUserName == null) {
            String resourceName = userActivationView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // Eleven arguments: the container cast to LinearLayout, then the ten kept children in
         // lookup order.
         VideoFragmentBinding userActivationNew = new VideoFragmentBinding((LinearLayout) userActivationView, ivConfetti, llGetStartedNew, pbGetStarted, rlActivationComplete, rvGetStartedBlock, tvGetStartedRatio, tvSubText, tvSubTitle, tvTitle, tvUserName);

         // The last root-level Views. vContinueWhereULeft, vDemoRecommended, view1 and
         // viewReferralSeparator stay plain View references, so only their presence is enforced.
         id = ViewIds.vContinueWhereULeft;
         View vContinueWhereULeft = g.t(id, rootView);
         if (vContinueWhereULeft == null) break missingId;
         id = ViewIds.vDemoRecommended;
         View vDemoRecommended = g.t(id, rootView);
         if (vDemoRecommended == null) break missingId;
         id = ViewIds.view1;
         View view1 = g.t(id, rootView);
         if (view1 == null) break missingId;
         id = ViewIds.viewReferralSeparator;
         View viewReferralSeparator = g.t(id, rootView);
         if (viewReferralSeparator == null) break missingId;
         // id is reassigned before this lookup, so a missing vpBanner is reported as vpBanner and
         // not as the preceding viewReferralSeparator.
         id = ViewIds.vpBanner;
         ViewPagerCustomDuration vpBanner = (ViewPagerCustomDuration) g.t(id, rootView);
         if (vpBanner == null) break missingId;
         // waterMark is the final required ID. Getting past its null check means every lookup in
         // the block has succeeded.
         id = ViewIds.waterMark;
         View waterMarkView = g.t(id, rootView);
         if (waterMarkView == null) break missingId;
         LockedContentBinding waterMark = LockedContentBinding.bind(waterMarkView);
         // Reached only after every lookup above succeeded. mainLayout is passed twice, as the
         // root argument and as the mainLayout argument, which is why getRoot and the mainLayout
         // field return the same view.
         return new FragmentLearnBinding(mainLayout, btnEnroll, correctQuestions, cvCourseCleaning, cvValmeRixPricing, cvHowToImprove, cvOtherOptions, cvScheduleCall, cvShareWithFriends, cvSpeakToExperts, cvUnAttemptedTest, cvViewAll1, cvViewMore1, valmerixMoney, infinity, infinityOld, ivCourseCleaning, ivGridToggle, ivHowToImprove, ivShareWithFriends, ivSpeakToExperts, lSessionBanner, lWebsitePromo, layoutDots, lineSeparator, llBanner, llBannerAd, llBannerPlan, llContactUS, llContainer, llEnrolledCourses, llFeaturedContent, llGiftValmerixBanner, llInfinityOptions, llPerMonthBanner, llRecentlyViewed, llRecommendedContent, llUpNext, llWeakTopics, llWhatToDo, mScroll, mainLayout, placeholder, recommendScale, referral, renew, rvBannerAd, rvCourseCategories, rvEnrolledCourses, rvFeaturedContent, rvRecentlyViewed, rvRecommendedContent, streakActivation, streakProgress, tryValmeRix, tvCourseMessage, tvCoursesJoined, tvHowToImprove, tvRecommendedContent, tvShareWithFriends, tvStreakText, tvTimer2, tvViewAllRecent, tvViewMore1, userActivationNew, vContinueWhereULeft, vDemoRecommended, view1, viewReferralSeparator, vpBanner, waterMark);
      }
      // Reached only through a break. id still holds the ID that failed, and its name is resolved
      // through the root view's Resources. For example, a missing tvViewMore1 yields the fixed
      // prefix followed by its resource name in Android's package:type/entry form.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Meets the ViewBinding contract by returning the root captured at construction, which after
    * inflate is the SwipeRefreshLayout inflated from fragment_learn. Each call returns that same
    * object, and nothing is inflated again.
    */
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
