/*
 * Holds the views of the learn tab and checks every required id through the shared helper req, so
 * a missing view fails at bind time with its id named. inflate builds the tree from
 * R.layout.fragment_learn_new and passes the root to bind. bind gathers the top-level views and
 * hands the header ids to Header.bind on that same root. req is package-visible and is also used
 * by the quiz result binding. Banner checks its four ids against whatever root it is given, and
 * its views can be handed on in the listener's shape.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.util.ViewPagerCustomDuration;

/**
 * View binding for fragment_learn_new, the learn tab of the home screen. The header and the banner
 * section are held in their own small bindings, as the tab and its listeners reach them.
 */
public final class FragmentLearnNewBinding implements ViewBinding {
    public final NestedScrollView rootView;
    /**
     * Set to the same object as rootView, so scrolling through either field acts on the root.
     */
    public final NestedScrollView mScroll;
    public final LinearLayout contentContainer;
    public final Header layoutHeader;
    /**
     * Filled from R.id.layoutBanner, the same id Banner.bind uses for its own layoutBanner field.
     */
    public final ConstraintLayout bannerLayout;
    public final View viewSeparator;
    public final FrameLayout viewStub;
    public final LinearLayout llBannerAd;
    public final LinearLayout removeCategoryBanner;
    public final TextView tvRemoveCategory;
    public final TextView tvKeepCategory;
    public final TextView tvLeaveCategory;
    public final LinearLayout renewAdLayout;
    public final TextView tvPracticeRevise;
    public final TextView tvCoursesJoined;
    public final FrameLayout coursesContainer;
    public final TextView tvJoinCourse;

    /**
     * Takes the root once, as a NestedScrollView, and stores it in both rootView and mScroll. The
     * other arguments are stored without checks, since bind has already passed each one through
     * req.
     */
    public FragmentLearnNewBinding(NestedScrollView rootView, LinearLayout contentContainer, Header layoutHeader,
                                   ConstraintLayout bannerLayout, View viewSeparator, FrameLayout viewStub,
                                   LinearLayout llBannerAd, LinearLayout removeCategoryBanner, TextView tvRemoveCategory,
                                   TextView tvKeepCategory, TextView tvLeaveCategory, LinearLayout renewAdLayout,
                                   TextView tvPracticeRevise, TextView tvCoursesJoined, FrameLayout coursesContainer,
                                   TextView tvJoinCourse) {
        this.rootView = rootView;
        this.mScroll = rootView;
        this.contentContainer = contentContainer;
        this.layoutHeader = layoutHeader;
        this.bannerLayout = bannerLayout;
        this.viewSeparator = viewSeparator;
        this.viewStub = viewStub;
        this.llBannerAd = llBannerAd;
        this.removeCategoryBanner = removeCategoryBanner;
        this.tvRemoveCategory = tvRemoveCategory;
        this.tvKeepCategory = tvKeepCategory;
        this.tvLeaveCategory = tvLeaveCategory;
        this.renewAdLayout = renewAdLayout;
        this.tvPracticeRevise = tvPracticeRevise;
        this.tvCoursesJoined = tvCoursesJoined;
        this.coursesContainer = coursesContainer;
        this.tvJoinCourse = tvJoinCourse;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentLearnNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the layout's root rather than the parent. Attaching
        // is then done by hand when asked.
        View root = inflater.inflate(R.layout.fragment_learn_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Java evaluates arguments left to right, so ids are tried in the order listed and the first
     * null stops the build. For example, with both tvTitle and tvJoinCourse absent, tvTitle is
     * reported, because Header.bind runs third and checks clHeader, then tvTitle.
     */
    public static FragmentLearnNewBinding bind(View root) {
        return new FragmentLearnNewBinding((NestedScrollView) root,
                req(root, R.id.contentContainer), Header.bind(root),
                req(root, R.id.layoutBanner), req(root, R.id.viewSeparator), req(root, R.id.viewStub),
                req(root, R.id.llBannerAd), req(root, R.id.removeCategoryBanner), req(root, R.id.tvRemoveCategory),
                req(root, R.id.tvKeepCategory), req(root, R.id.tvLeaveCategory), req(root, R.id.renewAdLayout),
                req(root, R.id.tvPracticeRevise), req(root, R.id.tvCoursesJoined), req(root, R.id.coursesContainer),
                req(root, R.id.tvJoinCourse));
    }

    /** The view under id, or the usual missing-view failure naming that id. */
    static <T extends View> T req(View root, int id) {
        // T is inferred from where the caller puts the result. Because of erasure, a view of the
        // wrong class under id fails with ClassCastException at the caller, not inside this
        // method.
        T view = g.t(id, root);
        if (view == null) {
            // The message carries the full resource name from getResourceName, in the same wording
            // the other bindings in this package throw.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /** The header row: category title, streak minutes and exam date. */
    public static final class Header {
        public final ConstraintLayout clHeader;
        public final TextView tvTitle;
        public final TextView tvStreakText;
        public final TextView tvExamDate;

        public Header(ConstraintLayout clHeader, TextView tvTitle, TextView tvStreakText, TextView tvExamDate) {
            this.clHeader = clHeader;
            this.tvTitle = tvTitle;
            this.tvStreakText = tvStreakText;
            this.tvExamDate = tvExamDate;
        }

        /**
         * Receives the whole fragment root from bind, not a header container, and passes that root
         * to req for each of its four ids in the order listed.
         */
        public static Header bind(View root) {
            return new Header(req(root, R.id.clHeader), req(root, R.id.tvTitle), req(root, R.id.tvStreakText),
                    req(root, R.id.tvExamDate));
        }
    }

    /** The banner pager with its dots and the countdown text. */
    public static final class Banner {
        public final ConstraintLayout layoutBanner;
        public final ViewPagerCustomDuration vpBanner;
        public final LinearLayout layoutDots;
        public final TextView tvTimer;

        public Banner(ConstraintLayout layoutBanner, ViewPagerCustomDuration vpBanner, LinearLayout layoutDots, TextView tvTimer) {
            this.layoutBanner = layoutBanner;
            this.vpBanner = vpBanner;
            this.layoutDots = layoutDots;
            this.tvTimer = tvTimer;
        }

        /**
         * Checks layoutBanner, vpBanner, layoutDots and tvTimer in that order. The first null
         * throws before a Banner is made.
         */
        public static Banner bind(View root) {
            return new Banner(req(root, R.id.layoutBanner), req(root, R.id.vpBanner), req(root, R.id.layoutDots),
                    req(root, R.id.tvTimer));
        }

        /** The same views in the shape the banner page listener reads (dots, countdown, pager). */
        public PhoneNumberDialogBinding asPagerBinding() {
            return new PhoneNumberDialogBinding(layoutBanner, layoutDots, tvTimer, vpBanner);
        }
    }
}
