/*
 * Shows educators in a RecyclerView. onCreateViewHolder inflates the item layout, checks its
 * required children, wraps them in a TopEducatorItemBinding and attaches a ChoiceClickListener to
 * the row root once per holder. onBindViewHolder writes the educator's name and experience and
 * loads the image. The row count is fixed from the list size at construction. Images load only
 * when the context is an Activity that is neither finishing nor destroyed.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ChoiceClickListener;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.Educator;
import com.valmerix.databinding.TopEducatorItemBinding;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class EducatorAdapter extends RecyclerView.Adapter<EducatorAdapter.EducatorViewHolder>
{
    public final Context context;
    public final ArrayList<Educator> educators;
    /**
     * Taken once from the list size in the constructor, or 0 for a null list; later list changes
     * are not counted unless this is updated.
     */
    public int itemCount;

    public EducatorAdapter(FragmentActivity fragmentActivity, ArrayList arrayList)
    {
        this.context = fragmentActivity;
        this.educators = arrayList;
        this.itemCount = arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public EducatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.item_view_top_educator, parent, false);
        // i always holds the id currently checked, so the exception at the end names the view
        // whose lookup came back null.
        int i = ViewIds.ivUserImage;
        RoundedImageView ivUserImage = (RoundedImageView) androidx.browser.trusted.g.t(i, inflate);
        if (ivUserImage != null) {
            i = ViewIds.tvExp;
            TextView tvExp = (TextView) androidx.browser.trusted.g.t(i, inflate);
            if (tvExp != null) {
                i = ViewIds.tvName;
                TextView tvName = (TextView) androidx.browser.trusted.g.t(i, inflate);
                if (tvName != null) {
                    i = ViewIds.tvSubject;
                    // tvSubject must be present but is not kept, since the binding takes no
                    // argument for it.
                    if (((TextView) androidx.browser.trusted.g.t(i, inflate)) != null) {
                        // The layout root must be a LinearLayout; it becomes both the binding root
                        // and the view that receives clicks.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        TopEducatorItemBinding binding = new TopEducatorItemBinding(linearLayout, ivUserImage, tvExp, tvName);
                        EducatorViewHolder viewHolder = new EducatorViewHolder(binding);
                        // The listener is attached once per holder here, not on each bind, and
                        // takes the holder rather than a fixed position; it is also given 6 and
                        // this adapter.
                        ChoiceClickListener listener = new ChoiceClickListener(6, this, viewHolder);
                        linearLayout.setOnClickListener(listener);
                        return viewHolder;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(EducatorViewHolder vh, int position)
    {
        Educator teacher = this.educators.get(position);
        TopEducatorItemBinding binding = vh.binding;
        binding.tvName.setText(teacher.getName());
        TextView tvExp = binding.tvExp;
        tvExp.setText(teacher.getExperience());
        // When the context is not an Activity, or the Activity is finishing or destroyed, no load
        // is started, so a recycled holder keeps the image of the educator it showed before.
        if (this.context != null && (this.context instanceof Activity)) {
            Activity activity = (Activity) this.context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                CommonUtil.Companion companion = CommonUtil.Companion;
                companion.loadImage(this.context, binding.ivUserImage, teacher.getImage(), teacher.getImage(), "c", true);
            }
        }
    }

    @Override
    public int getItemCount() 
    {
        return itemCount;
    }

    public static final class EducatorViewHolder extends RecyclerView.ViewHolder 
    {
        public final TopEducatorItemBinding binding;

        public EducatorViewHolder(TopEducatorItemBinding topEducatorItemBinding) {
            // The holder's item view is the binding's root, the same LinearLayout that received
            // the click listener.
            super(topEducatorItemBinding.rootView);
            this.binding = topEducatorItemBinding;
        }
    }
}
