/*
 * Binds up to three search results into cards, each drawn one of two ways. A result with a content
 * type shows views, rating, an unlock label and an icon chosen by its one-letter type code. A
 * result without a type is shown as a course with its document, test and video counts, and gets a
 * course click listener. onCreateViewHolder inflates the row layout and checks every required
 * child before building the binding that onBindViewHolder later reads. Enrollment for the unlock
 * label comes from user data read once, when the adapter is built.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ItemviewVerticalContentSearchBinding;
import com.valmerix.datamodels.CourseEnrollment;
import com.valmerix.datamodels.SearchContentItem;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DpUtil;
import com.valmerix.util.UserCacheManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchContentAdapter extends RecyclerView.Adapter {
    /**
     * Used as the context for image loading and dp-to-px conversion.
     */
    public final Activity activity;
    /**
     * Held for row clicks; each row listener is given this adapter rather than the callback
     * itself.
     */
    public final ItemClickCallback clickCallback;
    /**
     * May be null; item counting and binding then both treat the list as empty.
     */
    public final ArrayList<SearchContentItem> items;
    /**
     * Snapshot of the cached user data taken in the constructor, so later enrollment changes are
     * not reflected until a new adapter is built. When it is null, no item counts as enrolled.
     */
    public final UserData userCourseData;
    // The bundle an opened result is sent on with (0 when none).
    public int bundleId;

    /**
     * The raw list is stored without copying, so later changes to the caller's list show up on the
     * next count or bind.
     */
    public SearchContentAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, ItemClickCallback callback) {
        this.activity = fragmentActivity;
        this.items = arrayList;
        this.clickCallback = callback;
        userCourseData = UserCacheManager.Companion.getInstance(fragmentActivity).getUserData();
    }

    // At most three results are shown.
    @Override
    public final int getItemCount() {
        // A null list counts as zero rows; otherwise the size is capped, so five results give
        // three rows and two give two.
        ArrayList<SearchContentItem> arrayList = items;
        if (arrayList != null) {
            if (arrayList.size() > 3) {
                return 3;
            }
            return arrayList.size();
        } else if (arrayList == null) {
            return 0;
        } else {
            return arrayList.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only returns ContentViewHolder instances.
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        ArrayList<SearchContentItem> arrayList = items;
        if (arrayList != null) {
            // The card is made visible except for the last entry of a list with two or more items,
            // where only the video overlay is hidden; with two items, position 1 takes the second
            // branch. The type-specific code below may set the overlay again.
            if (i != arrayList.size() - 1 || arrayList.size() <= 1) {
                contentViewHolder.binding.mCardView.setVisibility(0);
            } else {
                contentViewHolder.binding.rlVidIcon.setVisibility(8);
            }
            // Installed on every row first; course rows replace it further down with a course
            // listener, so only typed content keeps this one.
            contentViewHolder.binding.mCardView.setOnClickListener(new SearchContentClickListener(this, contentViewHolder));
            SearchContentItem item = arrayList.get(i);
            // With a subtitle, the title reads as the formatted title, then " | ", then the
            // subtitle; otherwise only the formatted title is shown.
            if (!TextUtils.isEmpty(item.getSubtitle())) {
                TextView textView = contentViewHolder.binding.tvContentTitle;
                CommonUtil.Companion.getClass();
                textView.setText(CommonUtil.Companion.formatTitle(item.getTitle()) + " | " + item.getSubtitle());
            } else {
                TextView textView2 = contentViewHolder.binding.tvContentTitle;
                CommonUtil.Companion.getClass();
                textView2.setText(CommonUtil.Companion.formatTitle(item.getTitle()));
            }
            // A non-empty content type selects the content layout and returns from inside this
            // block. An empty or null type falls through to the course layout below.
            if (!TextUtils.isEmpty(item.getContentType())) {
                contentViewHolder.binding.llCourseStats.setVisibility(8);
                contentViewHolder.binding.rlRatingCommentLayout.setVisibility(0);
                // A count of zero or less hides both the views icon and its text instead of
                // showing "0 views".
                if (item.getViewCount() > 0) {
                    contentViewHolder.binding.imageViewContent.setVisibility(0);
                    contentViewHolder.binding.tvContentViews.setVisibility(0);
                    TextView textView3 = contentViewHolder.binding.tvContentViews;
                    textView3.setText(CommonUtil.Companion.formatCount(item.getViewCount()) + " views");
                } else {
                    contentViewHolder.binding.imageViewContent.setVisibility(8);
                    contentViewHolder.binding.tvContentViews.setVisibility(8);
                }
                // A rating of 0.0 or below hides the rating icon and text; otherwise the number is
                // shown as String.valueOf renders it.
                if (item.getRating() > 0.0) {
                    contentViewHolder.binding.imageViewRate.setVisibility(0);
                    contentViewHolder.binding.tvContentRating.setVisibility(0);
                    contentViewHolder.binding.tvContentRating.setText(String.valueOf(item.getRating()));
                } else {
                    contentViewHolder.binding.imageViewRate.setVisibility(8);
                    contentViewHolder.binding.tvContentRating.setVisibility(8);
                }
                // The unlock label is hidden when the user is already enrolled in the item's course.
                UserData userData = userCourseData;
                boolean isEnrolled = false;
                // A null user, a null course list or an empty course list leaves isEnrolled false.
                // Otherwise the loop stops at the first enrollment whose id, as a string, equals
                // the item's course id ignoring case. An item with an empty course id never
                // matches.
                if (!(userData == null || userData.getCourses() == null || userData.getCourses().size() == 0)) {
                    Iterator<CourseEnrollment> it = userData.getCourses().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        CourseEnrollment next = it.next();
                        if (!TextUtils.isEmpty(item.getCourseId()) && item.getCourseId().equalsIgnoreCase(String.valueOf(next.getCourseId()))) {
                            isEnrolled = true;
                            break;
                        }
                    }
                }
                // The unlock label shows only for a locked item whose course the user is not
                // enrolled in.
                if (!item.isLocked() || isEnrolled) {
                    contentViewHolder.binding.tvUnlock.setVisibility(8);
                } else {
                    contentViewHolder.binding.tvUnlock.setVisibility(0);
                }
                // k is non-null here because the isEmpty check above passed.
                String k = item.getContentType();
                // The switch turns the one-letter code into an index from 0 to 4. The hash of a
                // one-character string is its character code (99 for c, 102 for f, 112 for p, 116
                // for t, 118 for v), and equals then confirms the exact string, so a longer code
                // with a colliding hash still maps to -1.
                int hashCode = k.hashCode();
                ImageView ivIconImage = contentViewHolder.binding.ivIconImage;
                switch (hashCode) {
                    case 99:
                        if (k.equals("c")) {
                            hashCode = 0;
                            break;
                        }
                        hashCode = -1;
                        break;
                    case 102:
                        if (k.equals("f")) {
                            hashCode = 1;
                            break;
                        }
                        hashCode = -1;
                        break;
                    case 112:
                        if (k.equals("p")) {
                            hashCode = 2;
                            break;
                        }
                        hashCode = -1;
                        break;
                    case 116:
                        if (k.equals("t")) {
                            hashCode = 3;
                            break;
                        }
                        hashCode = -1;
                        break;
                    case 118:
                        if (k.equals("v")) {
                            hashCode = 4;
                            break;
                        }
                        hashCode = -1;
                        break;
                    default:
                        hashCode = -1;
                        break;
                }
                // Index 0 (c) uses a bundled drawable. Any index outside 0 to 4 returns without
                // setting the icon or the video overlay.
                if (hashCode != 0) {
                    // Type f scales the icon with FIT_CENTER and passes the image URL in both URL
                    // slots, with type "f".
                    if (hashCode == 1) {
                        contentViewHolder.binding.rlVidIcon.setVisibility(8);
                        ivIconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        CommonUtil.Companion.getClass();
                        CommonUtil.Companion.loadContentImage(activity, contentViewHolder.binding.ivIconImage, item.getImageUrl(), item.getImageUrl(), "f", false);
                        return;
                    } else if (hashCode == 2 || hashCode == 3) {
                        contentViewHolder.binding.rlVidIcon.setVisibility(8);
                        CommonUtil.Companion.getClass();
                        CommonUtil.Companion.loadContentImage(activity, contentViewHolder.binding.ivIconImage, item.getImageUrl(), item.getImageUrl(), item.getContentType(), false);
                        return;
                    } else if (hashCode == 4) {
                        contentViewHolder.binding.rlVidIcon.setVisibility(0);
                        CommonUtil.Companion.getClass();
                        CommonUtil.Companion.loadContentImage(activity, contentViewHolder.binding.ivIconImage, item.getVideoImageUrl(), item.getImageUrl(), "v", true);
                        return;
                    } else {
                        return;
                    }
                } else {
                    contentViewHolder.binding.rlVidIcon.setVisibility(8);
                    ivIconImage.setImageResource(DrawableIds.icon_vimeo_video);
                    return;
                }
            }
            // Course layout: the stats row is shown, the rating row and video overlay are hidden,
            // and a fixed drawable is used instead of a loaded image.
            contentViewHolder.binding.llCourseStats.setVisibility(0);
            contentViewHolder.binding.rlRatingCommentLayout.setVisibility(8);
            contentViewHolder.binding.rlVidIcon.setVisibility(8);
            contentViewHolder.binding.ivIconImage.setImageResource(DrawableIds.ic_doc_get_started);
            // Each count row appears only for a positive count and uses the singular label for
            // exactly one; for example, 1 gives doc and 3 gives docs. Tests and videos follow the
            // same rule.
            if (item.getDocumentCount() > 0) {
                contentViewHolder.binding.llDocuments.setVisibility(0);
                contentViewHolder.binding.tvDocumentCount.setText(String.valueOf(item.getDocumentCount()));
                contentViewHolder.binding.tvLabelDocuments.setText(item.getDocumentCount() == 1 ? StringIds.doc : StringIds.docs);
            } else {
                contentViewHolder.binding.llDocuments.setVisibility(8);
            }
            if (item.getTestCount() > 0) {
                contentViewHolder.binding.llTests.setVisibility(0);
                contentViewHolder.binding.tvTestCount.setText(String.valueOf(item.getTestCount()));
                contentViewHolder.binding.tvLabelTests.setText(item.getTestCount() == 1 ? StringIds.test : StringIds.tests);
            } else {
                contentViewHolder.binding.llTests.setVisibility(8);
            }
            if (item.getVideoCount() > 0) {
                contentViewHolder.binding.llVideos.setVisibility(0);
                contentViewHolder.binding.tvVideoCount.setText(String.valueOf(item.getVideoCount()));
                contentViewHolder.binding.tvLabelVideos.setText(item.getVideoCount() == 1 ? StringIds.video : StringIds.videos);
            } else {
                contentViewHolder.binding.llVideos.setVisibility(8);
            }
            // Replaces the listener set at the top of the method, so a course card opens through
            // CourseClickListener with this item.
            contentViewHolder.binding.mCardView.setOnClickListener(new com.valmerix.Course.CourseClickListener(3, this, item));
            // -2 is WRAP_CONTENT for width and height; only the right margin is set, to 10dp
            // converted to pixels for this activity.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, DpUtil.dpToPx(activity, 10), 0);
            // With the videos row visible nothing changes. Otherwise the 10dp right margin goes to
            // the documents row if it is visible, or else to the tests row, and the new params
            // replace that row's existing ones.
            if (contentViewHolder.binding.llVideos.getVisibility() != 8) {
                return;
            }
            if (contentViewHolder.binding.llDocuments.getVisibility() == 0) {
                contentViewHolder.binding.llDocuments.setLayoutParams(layoutParams);
            } else if (contentViewHolder.binding.llTests.getVisibility() == 0) {
                contentViewHolder.binding.llTests.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.itemview_vertical_content_search, recyclerView, false);
        // viewId is assigned before every lookup, so when any result is null the exception at the
        // end names that id.
        int viewId = ViewIds.imageViewContent;
        ImageView imageViewContent = (ImageView) androidx.browser.trusted.g.t(viewId, view);
        ImageView imageViewRate;
        // Each lookup must return non-null for the next one to run; the first null drops straight
        // to the throw.
        if (imageViewContent != null && (imageViewRate = (ImageView) androidx.browser.trusted.g.t(viewId = ViewIds.imageViewRate, view)) != null) {
            viewId = ViewIds.ivIconImage;
            RoundedImageView ivIconImage = (RoundedImageView) androidx.browser.trusted.g.t(viewId, view);
            if (ivIconImage != null) {
                viewId = ViewIds.llCourseStats;
                LinearLayout llCourseStats = (LinearLayout) androidx.browser.trusted.g.t(viewId, view);
                if (llCourseStats != null) {
                    viewId = ViewIds.llDocuments;
                    LinearLayout llDocuments = (LinearLayout) androidx.browser.trusted.g.t(viewId, view);
                    if (llDocuments != null) {
                        viewId = ViewIds.llSubCourses;
                        // llSubCourses is only checked for presence and is not kept in the
                        // binding; the same holds for tvLabelSubCourses and tvSubCourses.
                        if (((LinearLayout) androidx.browser.trusted.g.t(viewId, view)) != null) {
                            viewId = ViewIds.llTests;
                            LinearLayout llTests = (LinearLayout) androidx.browser.trusted.g.t(viewId, view);
                            if (llTests != null) {
                                viewId = ViewIds.llVideos;
                                LinearLayout llVideos = (LinearLayout) androidx.browser.trusted.g.t(viewId, view);
                                if (llVideos != null) {
                                    viewId = ViewIds.mCardView;
                                    CardView mCardView = (CardView) androidx.browser.trusted.g.t(viewId, view);
                                    if (mCardView != null) {
                                        // The inflated root itself must be a RelativeLayout, or
                                        // this cast throws ClassCastException.
                                        RelativeLayout rootLayout = (RelativeLayout) view;
                                        viewId = ViewIds.rlRatingCommentLayout;
                                        LinearLayout rlRatingCommentLayout = (LinearLayout) androidx.browser.trusted.g.t(viewId, view);
                                        if (rlRatingCommentLayout != null) {
                                            viewId = ViewIds.rlVidIcon;
                                            RelativeLayout rlVidIcon = (RelativeLayout) androidx.browser.trusted.g.t(viewId, view);
                                            if (rlVidIcon != null) {
                                                viewId = ViewIds.tvContentRating;
                                                TextView tvContentRating = (TextView) androidx.browser.trusted.g.t(viewId, view);
                                                if (tvContentRating != null) {
                                                    viewId = ViewIds.tvContentTitle;
                                                    TextView tvContentTitle = (TextView) androidx.browser.trusted.g.t(viewId, view);
                                                    if (tvContentTitle != null) {
                                                        viewId = ViewIds.tvContentViews;
                                                        TextView tvContentViews = (TextView) androidx.browser.trusted.g.t(viewId, view);
                                                        if (tvContentViews != null) {
                                                            viewId = ViewIds.tvDocumentCount;
                                                            TextView tvDocumentCount = (TextView) androidx.browser.trusted.g.t(viewId, view);
                                                            if (tvDocumentCount != null) {
                                                                viewId = ViewIds.tvLabelDocuments;
                                                                TextView tvLabelDocuments = (TextView) androidx.browser.trusted.g.t(viewId, view);
                                                                if (tvLabelDocuments != null) {
                                                                    viewId = ViewIds.tvLabelSubCourses;
                                                                    if (((TextView) androidx.browser.trusted.g.t(viewId, view)) != null) {
                                                                        viewId = ViewIds.tvLabelTests;
                                                                        TextView tvLabelTests = (TextView) androidx.browser.trusted.g.t(viewId, view);
                                                                        if (tvLabelTests != null) {
                                                                            viewId = ViewIds.tvLabelVideos;
                                                                            TextView tvLabelVideos = (TextView) androidx.browser.trusted.g.t(viewId, view);
                                                                            if (tvLabelVideos != null) {
                                                                                viewId = ViewIds.tvSubCourses;
                                                                                if (((TextView) androidx.browser.trusted.g.t(viewId, view)) != null) {
                                                                                    viewId = ViewIds.tvTestCount;
                                                                                    TextView tvTestCount = (TextView) androidx.browser.trusted.g.t(viewId, view);
                                                                                    if (tvTestCount != null) {
                                                                                        viewId = ViewIds.tvUnlock;
                                                                                        TextView tvUnlock = (TextView) androidx.browser.trusted.g.t(viewId, view);
                                                                                        if (tvUnlock != null) {
                                                                                            viewId = ViewIds.tvVideoCount;
                                                                                            TextView tvVideoCount = (TextView) androidx.browser.trusted.g.t(viewId, view);
                                                                                            if (tvVideoCount != null) {
                                                                                                // Built only after every required child is found;
                                                                                                // the argument order must match the binding
                                                                                                // constructor's parameters.
                                                                                                ItemviewVerticalContentSearchBinding binding = new ItemviewVerticalContentSearchBinding(rootLayout, imageViewContent, imageViewRate, ivIconImage, llCourseStats, llDocuments, llTests, llVideos, mCardView, rlRatingCommentLayout, rlVidIcon, tvContentRating, tvContentTitle, tvContentViews, tvDocumentCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvTestCount, tvUnlock, tvVideoCount);
                                                                                                ContentViewHolder viewHolder = new ContentViewHolder(rootLayout);
                                                                                                // The binding is set right after construction;
                                                                                                // onBindViewHolder assumes it is non-null.
                                                                                                viewHolder.binding = binding;
                                                                                                return viewHolder;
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
        // Reached only when a lookup returned null; the message includes the resource name of the
        // id held in viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Holds the binding as a mutable field that stays null until onCreateViewHolder fills it.
     */
    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public ItemviewVerticalContentSearchBinding binding;

        public ContentViewHolder(View view) {
            super(view);
        }
    }
}
