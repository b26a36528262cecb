/*
 * Holds view references for three different layouts in one ViewBinding type, with layoutType
 * telling which layout an instance describes. Each static factory walks a fixed sequence of view
 * ids and passes each id with the root to g.t. It stores the results it needs, and the other
 * results only have to be non-null. The first null ends the walk, and the id then held in the
 * shared int variable becomes the resource name in a NullPointerException. The ten public fields
 * are reused across layouts, so their meaning depends on which constructor filled them, and
 * getRoot casts the root according to layoutType.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PlanUpgradeBinding implements ViewBinding {
    /**
     * Set to 0, 1 or 2 by the three constructors, matching the declared type of the root each one
     * accepts (ScrollView, CardView, RelativeLayout); getRoot relies on this pairing for its
     * casts.
     */
    public final int layoutType;
    /**
     * Typed as ViewGroup so one field can carry any of the three roots; getRoot recovers the
     * concrete type.
     */
    public final ViewGroup rootView;
    /**
     * tvAceYourNext in layout 0, tvContentTitle in layout 1 and, through bindPlanExpire, the
     * tvDays view in layout 2.
     */
    public final TextView aceYourNextText;
    /**
     * An ImageView in every layout: ivBottom for 0, ivArror for 1 and ivTimer for 2.
     */
    public final ImageView bottomImage;
    /**
     * Typed as View because it is the ivClose ImageView in layout 0 but a CardView in layouts 1
     * and 2; in layout 1 inflate passes the root card here, so it is the same object as rootView.
     */
    public final View closeImage;
    /**
     * tvExploreApp in layout 0, tvContentType in layout 1 and the tvEpired view in layout 2.
     */
    public final TextView exploreAppText;
    /**
     * lastView in layout 0, tvUnlock in layout 1 and tvSeconds in layout 2.
     */
    public final View lastView;
    /**
     * ivPopupImage in layout 0, the rlVidIcon RelativeLayout in layout 1 and the tvMinutes text in
     * layout 2, hence the View type.
     */
    public final View popupImage;
    /**
     * tvSubText in layout 0, tvPageCount in layout 1 and tvExpires in layout 2.
     */
    public final TextView subText;
    /**
     * tvViewPricingPlan in layout 0, tvTotalTime in layout 1 and tvHours in layout 2.
     */
    public final TextView viewPricingPlanText;
    /**
     * clUpgrade in layout 0, the ivIconImage RoundedImageView in layout 1 and the cvPlanExpire
     * card in layout 2.
     */
    public final View upgradeLayout;

    /**
     * Used by bind for the ScrollView-rooted layout; each view goes to the field of matching name
     * and layoutType is fixed at 0.
     */
    public PlanUpgradeBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clUpgrade, @NonNull ImageView ivBottom, @NonNull ImageView ivClose, @NonNull ImageView ivPopupImage, @NonNull View lastView, @NonNull TextView tvAceYourNext, @NonNull TextView tvExploreApp, @NonNull TextView tvSubText, @NonNull TextView tvViewPricingPlan) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.upgradeLayout = clUpgrade;
        this.bottomImage = ivBottom;
        this.closeImage = ivClose;
        this.popupImage = ivPopupImage;
        this.lastView = lastView;
        this.aceYourNextText = tvAceYourNext;
        this.exploreAppText = tvExploreApp;
        this.subText = tvSubText;
        this.viewPricingPlanText = tvViewPricingPlan;
    }

    /**
     * Used by inflate for the list item layout; the parameter names describe that layout, but the
     * values land in fields named for layout 0, for example tvContentTitle in aceYourNextText.
     */
    public PlanUpgradeBinding(@NonNull CardView rlContentItem, @NonNull ImageView ivArror, @NonNull RoundedImageView ivIconImage, @NonNull CardView cardView, @NonNull RelativeLayout rlVidIcon, @NonNull TextView tvContentTitle, @NonNull TextView tvContentType, @NonNull TextView tvPageCount, @NonNull TextView tvTotalTime, @NonNull TextView tvUnlock) {
        this.layoutType = 1;
        this.rootView = rlContentItem;
        this.bottomImage = ivArror;
        this.upgradeLayout = ivIconImage;
        this.closeImage = cardView;
        this.popupImage = rlVidIcon;
        this.aceYourNextText = tvContentTitle;
        this.exploreAppText = tvContentType;
        this.subText = tvPageCount;
        this.viewPricingPlanText = tvTotalTime;
        this.lastView = tvUnlock;
    }

    /**
     * Used by bindPlanExpire. The eighth argument goes to viewPricingPlanText and the ninth to
     * popupImage, so callers must pass views by position as listed here, not by field name.
     */
    public PlanUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPlanExpire, @NonNull CardView cvplanTime, @NonNull ImageView imageView3, @NonNull TextView tvExpireTitle, @NonNull TextView tvPlanExpire, @NonNull TextView tvUpgrade, @NonNull TextView upgradeLayout, @NonNull TextView tvHelpUpgrade, @NonNull TextView lastView) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.upgradeLayout = cvPlanExpire;
        this.closeImage = cvplanTime;
        this.bottomImage = imageView3;
        this.aceYourNextText = tvExpireTitle;
        this.exploreAppText = tvPlanExpire;
        this.subText = tvUpgrade;
        this.viewPricingPlanText = upgradeLayout;
        this.popupImage = tvHelpUpgrade;
        this.lastView = lastView;
    }

    /**
     * Binds the ScrollView-rooted upgrade layout. clUpgrade is reassigned to each id just before
     * its lookup, so on failure it holds the first id whose result was null; for example a null
     * for ivClose makes the message end with the resource name of ViewIds.ivClose. tvMockTest,
     * tvNotesFromTopper, tvStructureCourse and tvTrustedBy must be non-null but are not kept. The
     * root is cast to ScrollView only after every check passes, so a root of another type fails
     * with ClassCastException rather than NullPointerException.
     */
    public static PlanUpgradeBinding bind(@NonNull View rootView) {
        int clUpgrade = ViewIds.clUpgrade;
        ConstraintLayout upgradeLayout = (ConstraintLayout) g.t(clUpgrade, rootView);
        if (upgradeLayout != null) {
            clUpgrade = ViewIds.ivBottom;
            ImageView bottomImage = (ImageView) g.t(clUpgrade, rootView);
            if (bottomImage != null) {
                clUpgrade = ViewIds.ivClose;
                ImageView closeImage = (ImageView) g.t(clUpgrade, rootView);
                if (closeImage != null) {
                    clUpgrade = ViewIds.ivPopupImage;
                    ImageView popupImage = (ImageView) g.t(clUpgrade, rootView);
                    if (popupImage != null) {
                        clUpgrade = ViewIds.lastView;
                        View lastView = g.t(clUpgrade, rootView);
                        if (lastView != null) {
                            clUpgrade = ViewIds.tvAceYourNext;
                            TextView aceYourNextText = (TextView) g.t(clUpgrade, rootView);
                            if (aceYourNextText != null) {
                                clUpgrade = ViewIds.tvExploreApp;
                                TextView exploreAppText = (TextView) g.t(clUpgrade, rootView);
                                if (exploreAppText != null) {
                                    clUpgrade = ViewIds.tvMockTest;
                                    if (((TextView) g.t(clUpgrade, rootView)) != null) {
                                        clUpgrade = ViewIds.tvNotesFromTopper;
                                        if (((TextView) g.t(clUpgrade, rootView)) != null) {
                                            clUpgrade = ViewIds.tvStructureCourse;
                                            if (((TextView) g.t(clUpgrade, rootView)) != null) {
                                                clUpgrade = ViewIds.tvSubText;
                                                TextView subText = (TextView) g.t(clUpgrade, rootView);
                                                if (subText != null) {
                                                    clUpgrade = ViewIds.tvTrustedBy;
                                                    if (((TextView) g.t(clUpgrade, rootView)) != null) {
                                                        clUpgrade = ViewIds.tvViewPricingPlan;
                                                        TextView viewPricingPlanText = (TextView) g.t(clUpgrade, rootView);
                                                        if (viewPricingPlanText != null) {
                                                            return new PlanUpgradeBinding((ScrollView) rootView, upgradeLayout, bottomImage, closeImage, popupImage, lastView, aceYourNextText, exploreAppText, subText, viewPricingPlanText);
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
        // Reached only when some check failed; clUpgrade then holds that id, and getResourceName
        // turns it into a readable name for the message.
        String resourceName = rootView.getResources().getResourceName(clUpgrade);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds the RelativeLayout-rooted plan expiry layout as layout 2. The barrier, the five
     * guidelines and the colon, title, extend and renew texts only have to be non-null. The two
     * cards, ivTimer and the days, expired, expires, hours, minutes and seconds texts are kept.
     * The barrier variable tracks the current id the same way clUpgrade does in bind.
     */
    public static PlanUpgradeBinding bindPlanExpire(@NonNull View rootView) {
        int barrier = ViewIds.barrier;
        if (((Barrier) g.t(barrier, rootView)) != null) {
            barrier = ViewIds.cvPlanExpire;
            CardView upgradeLayout = (CardView) g.t(barrier, rootView);
            if (upgradeLayout != null) {
                barrier = ViewIds.cvplanTime;
                CardView closeImage = (CardView) g.t(barrier, rootView);
                if (closeImage != null) {
                    barrier = ViewIds.glDayColon;
                    if (((Guideline) g.t(barrier, rootView)) != null) {
                        barrier = ViewIds.glHourColon;
                        if (((Guideline) g.t(barrier, rootView)) != null) {
                            barrier = ViewIds.glMinColon;
                            if (((Guideline) g.t(barrier, rootView)) != null) {
                                barrier = ViewIds.glPlan;
                                if (((Guideline) g.t(barrier, rootView)) != null) {
                                    barrier = ViewIds.guideline;
                                    if (((Guideline) g.t(barrier, rootView)) != null) {
                                        barrier = ViewIds.ivTimer;
                                        ImageView bottomImage = (ImageView) g.t(barrier, rootView);
                                        if (bottomImage != null) {
                                            barrier = ViewIds.tvDayColon;
                                            if (((TextView) g.t(barrier, rootView)) != null) {
                                                barrier = ViewIds.tvDayTitle;
                                                if (((TextView) g.t(barrier, rootView)) != null) {
                                                    barrier = ViewIds.tvDays;
                                                    TextView aceYourNextText = (TextView) g.t(barrier, rootView);
                                                    if (aceYourNextText != null) {
                                                        barrier = ViewIds.tvEpired;
                                                        TextView exploreAppText = (TextView) g.t(barrier, rootView);
                                                        if (exploreAppText != null) {
                                                            barrier = ViewIds.tvExpires;
                                                            TextView subText = (TextView) g.t(barrier, rootView);
                                                            if (subText != null) {
                                                                barrier = ViewIds.tvExtend;
                                                                if (((TextView) g.t(barrier, rootView)) != null) {
                                                                    barrier = ViewIds.tvHourColon;
                                                                    if (((TextView) g.t(barrier, rootView)) != null) {
                                                                        barrier = ViewIds.tvHours;
                                                                        TextView viewPricingPlanText = (TextView) g.t(barrier, rootView);
                                                                        if (viewPricingPlanText != null) {
                                                                            barrier = ViewIds.tvMinColon;
                                                                            if (((TextView) g.t(barrier, rootView)) != null) {
                                                                                barrier = ViewIds.tvMinutes;
                                                                                TextView popupImage = (TextView) g.t(barrier, rootView);
                                                                                if (popupImage != null) {
                                                                                    barrier = ViewIds.tvRenew;
                                                                                    if (((TextView) g.t(barrier, rootView)) != null) {
                                                                                        barrier = ViewIds.tvRenewDes;
                                                                                        if (((TextView) g.t(barrier, rootView)) != null) {
                                                                                            barrier = ViewIds.tvSeconds;
                                                                                            TextView lastView = (TextView) g.t(barrier, rootView);
                                                                                            if (lastView != null) {
                                                                                                // The argument order follows the third constructor's
                                                                                                // parameters, so tvHours lands in
                                                                                                // viewPricingPlanText and tvMinutes in popupImage.
                                                                                                return new PlanUpgradeBinding((RelativeLayout) rootView, upgradeLayout, closeImage, bottomImage, aceYourNextText, exploreAppText, subText, viewPricingPlanText, popupImage, lastView);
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
        // barrier names whichever id last produced a null result.
        String resourceName = rootView.getResources().getResourceName(barrier);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates item_view_new_content and binds it as layout 1. The parent is passed with
     * attachToRoot false, so the row is not added to the RecyclerView here, and a null parent is
     * accepted. rlContentItem holds the id being checked, and llContentStats, rlCourseItem,
     * rlParent and tvPremium only have to be non-null.
     */
    public static PlanUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable RecyclerView inflateParent) {
        View root = inflater.inflate(LayoutIds.item_view_new_content, inflateParent, false);
        int rlContentItem = ViewIds.ivArror;
        ImageView ivArror = (ImageView) g.t(rlContentItem, root);
        if (ivArror != null) {
            rlContentItem = ViewIds.ivIconImage;
            RoundedImageView ivIconImage = (RoundedImageView) g.t(rlContentItem, root);
            if (ivIconImage != null) {
                rlContentItem = ViewIds.llContentStats;
                if (((LinearLayout) g.t(rlContentItem, root)) != null) {
                    // The root is cast to CardView only after the first three lookups succeed, so
                    // a root of another type throws ClassCastException here, while a missing id
                    // among those first three still produces the NullPointerException below.
                    CardView cardView = (CardView) root;
                    rlContentItem = ViewIds.rlCourseItem;
                    if (((LinearLayout) g.t(rlContentItem, root)) != null) {
                        rlContentItem = ViewIds.rlParent;
                        if (((FrameLayout) g.t(rlContentItem, root)) != null) {
                            rlContentItem = ViewIds.rlVidIcon;
                            RelativeLayout rlVidIcon = (RelativeLayout) g.t(rlContentItem, root);
                            if (rlVidIcon != null) {
                                rlContentItem = ViewIds.tvContentTitle;
                                TextView tvContentTitle = (TextView) g.t(rlContentItem, root);
                                if (tvContentTitle != null) {
                                    rlContentItem = ViewIds.tvContentType;
                                    TextView tvContentType = (TextView) g.t(rlContentItem, root);
                                    if (tvContentType != null) {
                                        rlContentItem = ViewIds.tvPageCount;
                                        TextView tvPageCount = (TextView) g.t(rlContentItem, root);
                                        if (tvPageCount != null) {
                                            rlContentItem = ViewIds.tvPremium;
                                            if (((TextView) g.t(rlContentItem, root)) != null) {
                                                rlContentItem = ViewIds.tvTotalTime;
                                                TextView tvTotalTime = (TextView) g.t(rlContentItem, root);
                                                if (tvTotalTime != null) {
                                                    rlContentItem = ViewIds.tvUnlock;
                                                    TextView tvUnlock = (TextView) g.t(rlContentItem, root);
                                                    if (tvUnlock != null) {
                                                        return new PlanUpgradeBinding(cardView, ivArror, ivIconImage, cardView, rlVidIcon, tvContentTitle, tvContentType, tvPageCount, tvTotalTime, tvUnlock);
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
        // rlContentItem names the first id whose result was null.
        String resourceName = root.getResources().getResourceName(rlContentItem);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Casts rootView back to the root type implied by layoutType; layout 2 and any other value
     * fall into the RelativeLayout default. Each constructor pairs its layoutType with its root
     * parameter type, so the cast matches for every instance built here.
     */
    @NonNull
    @Override
    public final View getRoot() {
        switch (layoutType){
            case 0:
                return (ScrollView)this.rootView;
            case 1:
                return (CardView)this.rootView;
            default:
                return (RelativeLayout)this.rootView;
        }

    }
}
