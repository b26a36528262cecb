/*
 * Shows popular courses as horizontal cards with an image, title, price, and counts of documents,
 * tests, videos and live sessions. onCreateViewHolder inflates the row, checks that every required
 * view exists, and stores a CalendarSheetBinding on the holder. onBindViewHolder fills those views
 * from each Popular and attaches a PopularCourseClickListener built from the adapter and the
 * holder. Every count is read with intValue, so a null count throws during binding.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ImageIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.CalendarSheetBinding;
import com.valmerix.model.Popular;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public final class PopularCourseAdapter
  extends RecyclerView.Adapter<PopularCourseAdapter.PopularCourseViewHolder>
{
  /**
   * Holds the caller's list reference, so the adapter reads that list's current contents rather
   * than a copy.
   */
  public final List<Popular> items;
  public final ItemClickCallback listener;
  
  public PopularCourseAdapter(List items, ItemClickCallback listener)
  {
    this.items = items;
    this.listener = listener;
  }
  @Override
  public final int getItemCount()
  {
    List list = this.items;
    // A null list reports zero cards.
    return list == null ? 0 : list.size();
  }
  @Override
  public final void onBindViewHolder(PopularCourseViewHolder holder, int position)
  {
    Popular getterData = items.get(position);
    // For an empty image URL, any pending Picasso request on this view is cancelled first, so a
    // load started for an earlier row of a recycled holder cannot overwrite the placeholder.
    if (!TextUtils.isEmpty(getterData.getImage()))
    {
      RequestCreator request = Picasso.get().load(getterData.getImage());
      // fit resizes the image to the view's measured size, centerCrop fills the view by cropping,
      // and the placeholder shows until loading finishes.
      request.fit();
      request.centerCrop();
      request.placeholder(ImageIds.no_image_icon);
      request.into((RoundedImageView)holder.binding.ivCourseImage, null);
    }
    else
    {
      Picasso.get().cancelRequest((RoundedImageView)holder.binding.ivCourseImage);
      ((RoundedImageView)holder.binding.ivCourseImage).setImageResource(ImageIds.no_image_icon);
    }
    ((TextView)holder.binding.tvTitle).setText(getterData.getTitle());
    // The price gets a rupee sign and a space, so 499 shows as "₹ 499".
    holder.binding.tvCost.setText("₹ " + getterData.getPrice());
    // A count of 0 hides the documents row; a count of 1 uses the singular label, so 1 shows "1"
    // with doc and 3 shows "3" with docs.
    if (getterData.getDocCount().intValue() > 0)
    {
      holder.binding.llDocuments.setVisibility(View.VISIBLE);
      ((TextView)holder.binding.tvDocumentCount).setText(String.valueOf(getterData.getDocCount()));
      ((TextView)holder.binding.tvLabelDocuments).setText(getterData.getDocCount().intValue() == 1 ? StringIds.doc : StringIds.docs);
    }
    else
    {
      holder.binding.llDocuments.setVisibility(View.GONE);
    }
    if (getterData.getTestCount().intValue() > 0)
    {
      holder.binding.llTests.setVisibility(View.VISIBLE);
      ((TextView)holder.binding.tvTestCount).setText(String.valueOf(getterData.getTestCount()));
      ((TextView)holder.binding.tvLabelTests).setText(getterData.getTestCount().intValue() == 1 ? StringIds.test : StringIds.tests);
    }
    else
    {
      holder.binding.llTests.setVisibility(View.GONE);
    }
    // Video and live counts give four cases. For 5 videos and 2 live, the count reads "5" and the
    // label reads the videos text plus " + 2 Live". For 0 videos and 3 live, both the count and
    // the label show 3. When both are 0, the row is hidden.
    if (getterData.getVideoCount().intValue() > 0 && getterData.getLiveCount().intValue() == 0)
    {
      holder.binding.llLecture.setVisibility(View.VISIBLE);
      ((TextView)holder.binding.tvLectureCount).setText(String.valueOf(getterData.getVideoCount()));
      ((TextView)holder.binding.tvLabelLecture).setText(getterData.getVideoCount().intValue() == 1 ? StringIds.video : StringIds.videos);
    }
    else if (getterData.getVideoCount().intValue() > 0 && getterData.getLiveCount().intValue() > 0)
    {
      holder.binding.llLecture.setVisibility(View.VISIBLE);
      ((TextView)holder.binding.tvLectureCount).setText(String.valueOf(getterData.getVideoCount()));
      ((TextView)holder.binding.tvLabelLecture).setText(holder.itemView.getContext().getString(getterData.getVideoCount().intValue() == 1 ? StringIds.video : StringIds.videos) + " + " + getterData.getLiveCount() + " Live");
    }
    else if (getterData.getVideoCount().intValue() == 0 && getterData.getLiveCount().intValue() > 0)
    {
      holder.binding.llLecture.setVisibility(View.VISIBLE);
      ((TextView)holder.binding.tvLectureCount).setText(String.valueOf(getterData.getLiveCount()));
      ((TextView)holder.binding.tvLabelLecture).setText(getterData.getLiveCount() + " Live");
    }
    else
    {
      holder.binding.llLecture.setVisibility(View.GONE);
    }
    // Each bind attaches a new listener, which replaces the one left by the holder's previous row.
    holder.binding.mCardView.setOnClickListener(new PopularCourseClickListener(this, holder));
  }
  @Override
  public final PopularCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_horizontal_popular_course, parent, false);
    // The required views are checked in order, and id is advanced before each check; the first g.t
    // call that returns null leaves id naming the missing view, which the exception below reports.
    int id = ViewIds.ivCourseImage;
    RoundedImageView ivCourseImage = (RoundedImageView) g.t(id, view);
    if (ivCourseImage != null) {
      id = ViewIds.linearLayout;
      LinearLayout linearLayout = (LinearLayout) g.t(id, view);
      if (linearLayout != null) {
        id = ViewIds.llCourseStats;
        LinearLayout llCourseStats = (LinearLayout) g.t(id, view);
        if (llCourseStats != null) {
          id = ViewIds.llDocuments;
          LinearLayout llDocuments = (LinearLayout) g.t(id, view);
          if (llDocuments != null) {
            id = ViewIds.llLecture;
            LinearLayout llLecture = (LinearLayout) g.t(id, view);
            if (llLecture != null) {
              id = ViewIds.llTests;
              LinearLayout llTests = (LinearLayout) g.t(id, view);
              if (llTests != null) {
                id = ViewIds.mCardView;
                CardView mCardView = (CardView) g.t(id, view);
                if (mCardView != null) {
                  id = ViewIds.rlCourseItem;
                  RelativeLayout rlCourseItem = (RelativeLayout) g.t(id, view);
                  if (rlCourseItem != null) {
                    id = ViewIds.tvCost;
                    TextView tvCost = (TextView) g.t(id, view);
                    if (tvCost != null) {
                      id = ViewIds.tvDocumentCount;
                      TextView tvDocumentCount = (TextView) g.t(id, view);
                      if (tvDocumentCount != null) {
                        id = ViewIds.tvLabelDocuments;
                        TextView tvLabelDocuments = (TextView) g.t(id, view);
                        if (tvLabelDocuments != null) {
                          id = ViewIds.tvLabelLecture;
                          TextView tvLabelLecture = (TextView) g.t(id, view);
                          if (tvLabelLecture != null) {
                            id = ViewIds.tvLabelTests;
                            TextView tvLabelTests = (TextView) g.t(id, view);
                            if (tvLabelTests != null) {
                              id = ViewIds.tvLectureCount;
                              TextView tvLectureCount = (TextView) g.t(id, view);
                              if (tvLectureCount != null) {
                                id = ViewIds.tvTestCount;
                                TextView tvTestCount = (TextView) g.t(id, view);
                                if (tvTestCount != null) {
                                  id = ViewIds.tvTitle;
                                  TextView tvTitle = (TextView) g.t(id, view);
                                  if (tvTitle != null) {
                                    // The row layout's root must be a LinearLayout, or this cast
                                    // throws.
                                    LinearLayout root = (LinearLayout) view;
                                    CalendarSheetBinding binding = new CalendarSheetBinding(root, ivCourseImage, 
                                      llDocuments, llLecture, llTests, mCardView, tvCost, tvDocumentCount, 
                                      tvLabelDocuments, tvLabelLecture, tvLabelTests, tvLectureCount, 
                                      tvTestCount, tvTitle);
                                    // The holder's constructor takes only the view, so the binding
                                    // is attached afterwards.
                                    PopularCourseViewHolder holder = new PopularCourseViewHolder(root);
                                    holder.binding = binding;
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
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  
  /**
   * The holder exposes its binding as a public field that onCreateViewHolder fills in after
   * construction.
   */
  public static final class PopularCourseViewHolder
    extends RecyclerView.ViewHolder
  {
    public CalendarSheetBinding binding;
    
    public PopularCourseViewHolder(View itemView)
    {
      super(itemView);
    }
  }
}
