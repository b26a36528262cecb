/*
 * Shows the user's enrolled courses in a RecyclerView as list or grid cards, picking the layout
 * from gridMode through getItemViewType. courseIds gives the display order, and coursesById maps
 * each id to its Course. On every bind, onBindViewHolder reads a click count from default
 * SharedPreferences to decide whether the first card plays a hand animation, loads the image and
 * title, attaches a click listener, and hides cards whose subjects do not match selectedFilter.
 * The row count is captured once in the constructor, so later changes to courseIds are not counted
 * unless itemCount is reassigned.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.wonderslate.appinapp.views.SwitchingClickListener;
import com.valmerix.Course.ClickHandler;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.DialogShareBinding;
import com.valmerix.databinding.SeekBarBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseSubject;
import com.valmerix.fragment.MyCoursesFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DpUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class EnrolledCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Activity activity;
  
  public final LinkedHashMap<String, Course> coursesById;
  
  public final List<String> courseIds;
  
  /**
   * A snapshot of courseIds.size() taken in the constructor; getItemCount returns it unchanged.
   */
  public int itemCount;
  
  public final ItemClickCallback listener;
  
  /**
   * When true, every position reports gridViewType (1); when false, every position reports 0,
   * which selects the list layout.
   */
  public boolean gridMode = false;
  
  public final int gridViewType = 1;
  
  public final SharedPreferences prefs;
  
  /**
   * Refreshed from preferences on each bind; a value of 0 means the first card shows the hand
   * hint.
   */
  public int clickCount;

  /**
   * Matched case-insensitively against subject names; "All" in any letter case shows every card.
   */
  public String selectedFilter = "All";
  
  public EnrolledCourseAdapter(FragmentActivity activity, LinkedHashMap<String, Course> coursesById, List<String> courseIds, MyCoursesFragment listener) {
    this.activity = activity;
    this.coursesById = coursesById;
    this.courseIds = courseIds;
    this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    this.itemCount = courseIds.size();
    this.listener = listener;
    coursesById.size();
  }
  
  @Override
  public final int getItemViewType(int position) {
    return this.gridMode ? this.gridViewType : 0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each required view is checked in turn, and i holds the id currently being checked; if any
    // g.t call returns null, i still names that id when the exception below is built, so a missing
    // tvTitle produces a message ending in tvTitle's resource name.
    if (viewType == this.gridViewType) {
      View itemView = this.activity.getLayoutInflater().inflate(LayoutIds.item_enrolledcourse_grid, parent, false);
      int i = ViewIds.handAnimationView;
      LottieAnimationView handAnimationView = (LottieAnimationView) g.t(i, itemView);
      if (handAnimationView != null) {
        i = ViewIds.ivCourseImage;
        RoundedImageView ivCourseImage = (RoundedImageView) g.t(i, itemView);
        if (ivCourseImage != null) {
          // The inflated root is itself the card, so the same view is passed both as the binding
          // root and as mCardView.
          CardView mCardView = (CardView)itemView;
          i = ViewIds.tvTitle;
          TextView tvTitle = (TextView) g.t(i, itemView);
          if (tvTitle != null) {
            // onBindViewHolder later reads this binding's ivHideReferral, tvWhatsAppShare,
            // tvValmeRixShare and tvShareHeader as the animation, image, title and card, in that
            // order.
            DialogShareBinding binding = new DialogShareBinding((CardView)itemView, handAnimationView, ivCourseImage, mCardView, tvTitle);
            GridCourseViewHolder gridCourseViewHolder = new GridCourseViewHolder(mCardView);
            // The holder's constructor takes only the view, so the binding is attached afterwards.
            gridCourseViewHolder.binding = binding;
            return gridCourseViewHolder;
          }
        }
      }
      String missingId = itemView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    else {
      // The list layout runs through the same checks and builds a SeekBarBinding instead.
      View itemView = this.activity.getLayoutInflater().inflate(LayoutIds.item_enrolledcourse, parent, false);
      int i = ViewIds.handAnimationView;
      LottieAnimationView handAnimationView = (LottieAnimationView) g.t(i, itemView);
      if (handAnimationView != null) {
        i = ViewIds.ivCourseImage;
        RoundedImageView ivCourseImage = (RoundedImageView) g.t(i, itemView);
        if (ivCourseImage != null) {
          CardView mCardView = (CardView)itemView;
          i = ViewIds.tvTitle;
          TextView tvTitle = (TextView) g.t(i, itemView);
          if (tvTitle != null) {
            SeekBarBinding binding = new SeekBarBinding((CardView)itemView, handAnimationView, ivCourseImage, mCardView, tvTitle);
            return new EnrolledCourseViewHolder(binding);
          }
        }
      }
      String missingId = itemView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The count is re-read on every bind, so once a click is stored in preferences, the next bind
    // of the first card hides the hint.
    this.clickCount = this.prefs.getInt("my_course_list_click_count", 0);
    // The bind is skipped for -1, which is RecyclerView.NO_POSITION, and for positions at or
    // beyond the map size.
    if (position == -1 || position >= this.coursesById.size())
      return;
    // With an empty id list, the holder is left untouched.
    boolean courseExists = (this.courseIds.size() > 0);
    if (courseExists) {
      // An id that is absent from the map yields null here, and the first call on course then
      // throws.
      Course course = this.coursesById.get(this.courseIds.get(position));
      if (holder instanceof EnrolledCourseViewHolder) {
        EnrolledCourseViewHolder enrolledCourseViewHolder = (EnrolledCourseViewHolder)holder;
        LottieAnimationView lottieAnimationView = ((LottieAnimationView)(enrolledCourseViewHolder.binding).handAnimationView);
        lottieAnimationView.animate();
        // The hint plays only on the first card while the stored count is 0. In every other case a
        // running animation is cancelled and the view is hidden, because a recycled holder may
        // still carry the first card's animation.
        if (position == 0 && this.clickCount == 0) {
          ((LottieAnimationView)(enrolledCourseViewHolder.binding).handAnimationView).setVisibility(View.VISIBLE);
          ((LottieAnimationView)(enrolledCourseViewHolder.binding).handAnimationView).playAnimation();
        } else {
          if (((LottieAnimationView)(enrolledCourseViewHolder.binding).handAnimationView).isAnimating())
            ((LottieAnimationView)(enrolledCourseViewHolder.binding).handAnimationView).cancelAnimation();
          ((LottieAnimationView)(enrolledCourseViewHolder.binding).handAnimationView).setVisibility(View.GONE);
        }
        RoundedImageView roundedImageView = ((RoundedImageView)(enrolledCourseViewHolder.binding).ivCourseImage);
        // The corner radius is 5 dp converted to pixels for the current screen density.
        roundedImageView.setCornerRadius(DpUtil.dpToPx(5));
        roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // No image request starts for a finishing or destroyed activity, so the image view keeps
        // whatever it already showed.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
          Activity activity = this.activity;
          RoundedImageView ivCourseImage = ((RoundedImageView)(enrolledCourseViewHolder.binding).ivCourseImage);
          String courseImage = course.getImage();
          CommonUtil.Companion.loadImage(activity, (ImageView)ivCourseImage, courseImage, course.getImage(), "c", true);
        }
        // An empty title leaves the view's previous text in place, which on a recycled holder is
        // the last row's title.
        if (!TextUtils.isEmpty(course.getTitle()))
          (enrolledCourseViewHolder.binding).tvTitle.setText(course.getTitle());
        boolean courseTagFilter = false;
        (enrolledCourseViewHolder.binding).mCardView.setOnClickListener(new SwitchingClickListener(9, this, holder));
        // The list filter matches top-level subject names first and then their children. The inner
        // break leaves only the child loop, but the flag stays true, so a child named "physics"
        // makes the card visible under the filter "Physics".
        if (course.getSubjects() == null || course.getSubjects().size() == 0) {
          courseTagFilter = false;
        } else {
          for (final CourseSubject subject : course.getSubjects()) {
            if (subject.getName().equalsIgnoreCase(selectedFilter)) {
              courseTagFilter = true;
              break;
            }
            if (subject.getChildren() != null && subject.getChildren().size() != 0) {
              for (CourseSubject childSubject : subject.getChildren()) {
                if (childSubject.getName().equalsIgnoreCase(selectedFilter)) {
                  courseTagFilter = true;
                  break;
                }
              }
            }
          }
        }
        // The filter "all" in any letter case shows the card even when it has no subjects.
        if (courseTagFilter || selectedFilter.equalsIgnoreCase("all"))
          (enrolledCourseViewHolder.binding).mCardView.setVisibility(View.VISIBLE);
        else
          (enrolledCourseViewHolder.binding).mCardView.setVisibility(View.GONE);
      } else {
        // Any holder that is not a list holder is treated as a grid holder.
        GridCourseViewHolder gridCourseViewHolder = (GridCourseViewHolder)holder;
        LottieAnimationView lottieAnimationView = ((LottieAnimationView)((gridCourseViewHolder.binding).ivHideReferral));
        lottieAnimationView.animate();
        if (position == 0 && this.clickCount == 0) {
          ((LottieAnimationView)(gridCourseViewHolder.binding).ivHideReferral).setVisibility(View.VISIBLE);
          ((LottieAnimationView)(gridCourseViewHolder.binding).ivHideReferral).playAnimation();
        } else {
          if (((LottieAnimationView)(gridCourseViewHolder.binding).ivHideReferral).isAnimating())
            ((LottieAnimationView)(gridCourseViewHolder.binding).ivHideReferral).cancelAnimation();
          ((LottieAnimationView)(gridCourseViewHolder.binding).ivHideReferral).setVisibility(View.GONE);
        }
        RoundedImageView roundedImageView = ((RoundedImageView)(gridCourseViewHolder.binding).tvWhatsAppShare);
        roundedImageView.setCornerRadius(DpUtil.dpToPx(5));
        roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
          Activity activity = this.activity;
          RoundedImageView ivCourseImage = ((RoundedImageView)(gridCourseViewHolder.binding).tvWhatsAppShare);
          String courseImage = course.getImage();
          CommonUtil.Companion.loadImage(activity, (ImageView)ivCourseImage, courseImage, course.getImage(), "c", true);
        }
        if (!TextUtils.isEmpty(course.getTitle()))
          (gridCourseViewHolder.binding).tvValmeRixShare.setText(course.getTitle());
        (gridCourseViewHolder.binding).tvShareHeader.setOnClickListener(new ClickHandler(6, this, holder));
        boolean courseTagFilter = false;
        // The grid filter checks top-level subject names only, not their children, and stops at
        // the first match.
        if (course.getSubjects() != null && course.getSubjects().size() != 0) {
          Iterator<CourseSubject> iterator = course.getSubjects().iterator();
          while (iterator.hasNext() && !courseTagFilter)
            courseTagFilter = iterator.next().getName().equalsIgnoreCase(selectedFilter);
        }
        // Here tvShareHeader is the card view, so hiding it hides the whole grid card.
        if (courseTagFilter || selectedFilter.equalsIgnoreCase("all"))
          (gridCourseViewHolder.binding).tvShareHeader.setVisibility(View.VISIBLE);
        else
          (gridCourseViewHolder.binding).tvShareHeader.setVisibility(View.GONE);
      }
    }
  }
  
  @Override
  public int getItemCount() {
    // Returns the constructor snapshot, not the current size of courseIds.
    return this.itemCount;
  }

  /**
   * Wraps the list binding, with the binding's root view cast to CardView as the holder's item
   * view.
   */
  public static final class EnrolledCourseViewHolder extends RecyclerView.ViewHolder {
    public final SeekBarBinding binding;
    
    public EnrolledCourseViewHolder(SeekBarBinding binding) {
      super((CardView)binding.rootView);
      this.binding = binding;
    }
  }

  /**
   * The binding is left unset by the constructor; onCreateViewHolder assigns it straight after
   * creation.
   */
  public static final class GridCourseViewHolder extends RecyclerView.ViewHolder {
    public DialogShareBinding binding;
    
    public GridCourseViewHolder(View itemView) {
      super(itemView);
    }
  }
}
