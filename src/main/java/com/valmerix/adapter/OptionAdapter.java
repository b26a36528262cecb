/*
 * Shows a list of option strings as tappable text cells and marks at most one of them as selected.
 * Each bind compares selectedPosition, where -1 means none, with the row's position to set the
 * selected state. Each root gets an OptionClickListener holding this adapter and the position.
 * wideMode picks the cell size: a fixed width only, or a fixed square.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.Course.OptionClickListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.TvDynamicDialogBinding;

import java.util.ArrayList;
import java.util.List;

public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> 
{
    /**
     * -1 matches no position, so nothing shows as selected at first; the selected state is applied
     * only in onBindViewHolder, so rows must be rebound after this changes.
     */
    public int selectedPosition = -1;
    public final Context context;
    public final List<String> options;
    public final boolean wideMode;
    public final ItemClickCallback listener;

    public OptionAdapter(FragmentActivity activity , ItemClickCallback mcallback, ArrayList options, boolean wideMode) 
    {
        this.context = activity;
        this.options = options;
        this.wideMode = wideMode;
        this.listener = mcallback;
    }

    @Override
    public int getItemCount() 
    {
        return options.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        // Inflated with no parent; the text view still sits in the root LinearLayout, so its
        // layout params are LinearLayout params, which onBindViewHolder relies on when it casts
        // them.
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.tv_dynamic_dialog, null, false);
        int tvEasy = ViewIds.tvEasy;
        TextView tvEasyView = (TextView) androidx.browser.trusted.g.t(tvEasy, itemView);
        if (tvEasyView == null) {
            String resourceName = itemView.getResources().getResourceName(tvEasy);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) itemView;
        TvDynamicDialogBinding binding = new TvDynamicDialogBinding(root, tvEasyView, 2);
        OptionViewHolder holder = new OptionViewHolder(root);
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position)
    {
        holder.binding.tvEasy.setText(options.get(position));
        int selectedPosition = this.selectedPosition;
        TvDynamicDialogBinding binding = holder.binding;

        // Every bind sets the selected flag to true or false, so a recycled cell never keeps
        // another row's state.
        if (selectedPosition == position) {
            binding.tvEasy.setSelected(true);
        } else {
            binding.tvEasy.setSelected(false);
        }
        Context context = this.context;
        // Wide cells get only a width of _60sdp and keep their height from the layout; narrow
        // cells get _35sdp for both width and height, making a square.
        if (wideMode) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvEasy.getLayoutParams();
            layoutParams.width = (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._60sdp);
            binding.tvEasy.setLayoutParams(layoutParams);
        }
        else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvEasy.getLayoutParams();
            layoutParams.width = (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._35sdp);
            layoutParams.height = (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._35sdp);
            binding.tvEasy.setLayoutParams(layoutParams);
        }

        // The listener gets the position as it is at bind time, so rows must be rebound after
        // inserts or removals for it to match the tapped option.
        binding.rootView.setOnClickListener(new OptionClickListener(this, position));
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; binding is set
     * after construction.
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder 
    {
        public TvDynamicDialogBinding binding;

        public OptionViewHolder(View itemView) 
        {
            super(itemView);
        }
    }
}
