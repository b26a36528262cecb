/*
 * Shows course cards in a RecyclerView. onCreateViewHolder inflates the card layout, checks each
 * required child and wraps them in an AllCourseItemBinding kept on the holder. onBindViewHolder
 * then fills that binding from the AllCourse at the position. A card shows the image, title,
 * price, and document, test and lecture counts, and hides each count group that has nothing to
 * show. Clicks on the card go to a CourseClickListener built from this adapter and the holder, and
 * the row count comes from the itemCount field rather than from the list.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valmerix.Course.CourseClickListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.AllCourseItemBinding;
import com.valmerix.model.AllCourse;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class CourseAdapter2 extends RecyclerView.Adapter<CourseAdapter2.CourseViewHolder> 
{

    /**
     * Indexed directly by adapter position in onBindViewHolder, so every position below itemCount
     * must exist in this list.
     */
    public final List<AllCourse> courses;
    public final ItemClickCallback clickListener;
    public final Activity activity;
    /**
     * Value returned by getItemCount; the constructor leaves it unset, so it stays 0 until
     * assigned, whatever the size of courses.
     */
    public int itemCount;

    /**
     * The raw List is stored by reference as the course list, so later edits by the caller change
     * what is bound.
     */
    public CourseAdapter2(FragmentActivity activity, ItemClickCallback clickListener, List array) 
    {
        this.activity = activity;
        this.courses = array;
        this.clickListener = clickListener;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        // Inflated against the parent for layout params but not attached (false), because
        // RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_all_course_teacher, parent, false);
        // i always holds the id of the view being checked, so when a lookup yields null the
        // exception at the end can name exactly that view's resource.
        int i = ViewIds.ivCourseImage;
        RoundedImageView ivCourseImage = (RoundedImageView) androidx.browser.trusted.g.t(i, view);
        if (ivCourseImage != null) {
            i = ViewIds.linearLayout;
            // linearLayout, llCourseStats and rlCourseItem are only checked for presence and not
            // kept, because the binding takes no argument for them.
            if (((LinearLayout) androidx.browser.trusted.g.t(i, view)) != null) {
                i = ViewIds.llCourseStats;
                if (((LinearLayout) androidx.browser.trusted.g.t(i, view)) != null) {
                    i = ViewIds.llDocuments;
                    LinearLayout llDocuments = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                    if (llDocuments != null) {
                        i = ViewIds.llLecture;
                        LinearLayout llLecture = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                        if (llLecture != null) {
                            i = ViewIds.llTests;
                            LinearLayout llTests = (LinearLayout) androidx.browser.trusted.g.t(i, view);
                            if (llTests != null) {
                                // The inflated root must be a CardView; it is passed twice to the
                                // binding constructor, as the first and the sixth argument.
                                CardView root = (CardView) view;
                                i = ViewIds.rlCourseItem;
                                if (((RelativeLayout) androidx.browser.trusted.g.t(i, view)) != null) {
                                    i = ViewIds.tvCost;
                                    TextView tvCost = (TextView) androidx.browser.trusted.g.t(i, view);
                                    if (tvCost != null) {
                                        i = ViewIds.tvDocumentCount;
                                        TextView tvDocumentCount = (TextView) androidx.browser.trusted.g.t(i, view);
                                        if (tvDocumentCount != null) {
                                            i = ViewIds.tvLabelDocuments;
                                            TextView tvLabelDocuments = (TextView) androidx.browser.trusted.g.t(i, view);
                                            if (tvLabelDocuments != null) {
                                                i = ViewIds.tvLabelLecture;
                                                TextView tvLabelLecture = (TextView) androidx.browser.trusted.g.t(i, view);
                                                if (tvLabelLecture != null) {
                                                    i = ViewIds.tvLabelTests;
                                                    TextView tvLabelTests = (TextView) androidx.browser.trusted.g.t(i, view);
                                                    if (tvLabelTests != null) {
                                                        i = ViewIds.tvLectureCount;
                                                        TextView tvLectureCount = (TextView) androidx.browser.trusted.g.t(i, view);
                                                        if (tvLectureCount != null) {
                                                            i = ViewIds.tvTestCount;
                                                            TextView tvTestCount = (TextView) androidx.browser.trusted.g.t(i, view);
                                                            if (tvTestCount != null) {
                                                                i = ViewIds.tvTitle;
                                                                TextView tvTitle = (TextView) androidx.browser.trusted.g.t(i, view);
                                                                if (tvTitle != null) {
                                                                    AllCourseItemBinding v = new AllCourseItemBinding(root, ivCourseImage, llDocuments, llLecture, llTests, root, tvCost, tvDocumentCount, tvLabelDocuments, tvLabelLecture, tvLabelTests, tvLectureCount, tvTestCount, tvTitle);
                                                                    // The holder is built around the root card and only
                                                                    // then receives the binding, so its binding field is
                                                                    // null until this assignment runs.
                                                                    CourseViewHolder holder = new CourseViewHolder(root);
                                                                    holder.binding = v;
                                                                    return holder;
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
        // Reached only when one lookup returned null; i still holds that view's id, so the message
        // carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position)
    {
        // Holders are recycled, so each branch below sets visibility as well as text, leaving
        // nothing from the previous course on the card.
        AllCourse course = this.courses.get(position);

        if (!TextUtils.isEmpty(course.getImage())) {
            CommonUtil.Companion companion = CommonUtil.Companion;
            // The image string is given as both source arguments of CommonUtil's loader; without
            // an image, the no-image drawable is set instead so a recycled card drops its old
            // picture.
            companion.loadImage(activity, (RoundedImageView) holder.binding.ivCourseImage, course.getImage(), course.getImage(), "c", true);
        }
        else {
            ((RoundedImageView) holder.binding.ivCourseImage).setImageResource(DrawableIds.no_image_icon);
        }

        ((TextView) holder.binding.tvTitle).setText(course.getTitle());
        AllCourseItemBinding binding = holder.binding;
        // The price is prefixed with the rupee sign and a space, e.g. price 499 shows "₹ 499".
        binding.tvCost.setText("\u20b9 " + course.getPrice());
        // A count of 0 or less hides the documents group; otherwise the label is the singular
        // string for exactly 1 and the plural one for anything more, e.g. 3 gives "3" with the
        // docs label.
        if (course.getDocumentCount() > 0) {
            binding.llDocuments.setVisibility(View.VISIBLE);
            binding.tvDocumentCount.setText(String.valueOf(course.getDocumentCount()));
            int i = course.getDocumentCount() == 1 ? StringIds.doc : StringIds.docs;
            binding.tvLabelDocuments.setText(i);
        } else {
            binding.llDocuments.setVisibility(View.GONE);
        }

        // Tests follow the same rule: 1 uses the test label, 2 or more the tests label, 0 or less
        // hides the group.
        if (course.getTestCount() > 0) {
            ((LinearLayout) binding.llTests).setVisibility(View.VISIBLE);
            ((TextView) binding.tvTestCount).setText(String.valueOf(course.getTestCount()));
            ((TextView) binding.tvLabelTests).setText((course.getTestCount() == 1 ? StringIds.test : StringIds.tests));
        } else {
            ((LinearLayout) binding.llTests).setVisibility(View.GONE);
        }

        // The lecture group covers four cases: videos only shows the video count with video or
        // videos; both shows the video count and appends " + N Live" to the label; live only shows
        // the live count with "N Live"; any other mix, such as both 0, hides it. For example, 2
        // videos and 1 live give count "2" and label videos text plus " + 1 Live".
        if(course.getVideoCount() > 0 && (course.getLiveCount() == 0)){
            binding.llLecture.setVisibility(View.VISIBLE);
            ((TextView) binding.tvLectureCount).setText(String.valueOf(course.getVideoCount()));
            binding.tvLabelLecture.setText((course.getVideoCount() == 1 ? StringIds.video : StringIds.videos));
        }else if(course.getVideoCount() > 0 && course.getLiveCount() > 0){
            binding.llLecture.setVisibility(View.VISIBLE);
            ((TextView) binding.tvLectureCount).setText(String.valueOf(course.getVideoCount()));
            // Here getString turns the resource id into text because it is joined with other text;
            // the other branches pass the resource id straight to setText.
            binding.tvLabelLecture.setText(activity.getString(course.getVideoCount() == 1 ? StringIds.video : StringIds.videos) + " + " + course.getLiveCount() + " Live");
        }
        else if (course.getVideoCount() == 0 && course.getLiveCount() > 0) {
            binding.llLecture.setVisibility(View.VISIBLE);
            ((TextView) binding.tvLectureCount).setText(String.valueOf(course.getLiveCount()));
            binding.tvLabelLecture.setText(course.getLiveCount() + " Live");
        }else{
            binding.llLecture.setVisibility(View.GONE);
        }

        // A new listener is made on each bind, holding this adapter and the holder rather than a
        // fixed position.
        CourseClickListener listener = new CourseClickListener(this, holder);
        ((CardView) binding.cardView).setOnClickListener(listener);
    }

    @Override
    public int getItemCount() 
    {
        return itemCount;
    }

    /**
     * The binding field is public and mutable, and it is filled by onCreateViewHolder after the
     * holder is constructed.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder
    {
        public AllCourseItemBinding binding;
        public CourseViewHolder(View view)
        {
            super(view);
        }
    }

}
