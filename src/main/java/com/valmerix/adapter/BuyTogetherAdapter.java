/*
 * Binds CategoryModel rows with a name, an image and an optional background colour into shared
 * RowViewHolder rows. The count is the list size cut by the smallest positive of four caps. Each
 * holder's inflated background is recorded when the holder is created, so a recycled row can get
 * it back when its new item has no colour. A tap reports the current position to the callback
 * unless screenType is "OTHER_PROFILE".
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CategoryModel;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Exam packages and categories (bundles to buy together, purchased or enrolled categories) with
 * picture and name, tinted with the colour a screen gave the item. Screens cap the rows through
 * limit, displayCount, visibleCount or visibleItemCount (0 means no cap); a tap goes to the
 * callback. On another user's profile (screenType "OTHER_PROFILE") the rows are not tappable.
 */
public final class BuyTogetherAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<CategoryModel> items;
    public final ItemClickCallback callback;
    public int limit;
    public int displayCount;
    public int visibleCount;
    public int visibleItemCount;
    public String screenType = "";
    /**
     * Weak keys let row views that are no longer used be collected without removing their entries.
     * ConstantState lets each bind build a fresh drawable instead of sharing one instance.
     */
    private final Map<View, Drawable.ConstantState> defaultBackgrounds = new WeakHashMap<>();

    public BuyTogetherAdapter(Activity activity, ArrayList<CategoryModel> items, ItemClickCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        int size = items == null ? 0 : items.size();
        // For example, 10 items with limit 0, displayCount 6 and visibleCount 4 give min(10, 6, 4)
        // = 4. Zero or negative caps are skipped.
        for (int cap : new int[]{limit, displayCount, visibleCount, visibleItemCount}) {
            if (cap > 0) {
                size = Math.min(size, cap);
            }
        }
        return size;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(RowViewHolder.inflate(parent));
        Drawable background = holder.itemView.getBackground();
        // The background is recorded once per holder, before any bind can change it; a null
        // background is stored as null.
        defaultBackgrounds.put(holder.itemView, background == null ? null : background.getConstantState());
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CategoryModel item = items.get(position);
        holder.title.setText(item.getName());
        holder.image.setVisibility(View.VISIBLE);
        CommonUtil.Companion.loadImage(activity, holder.image, item.getImage(), item.getImage(), "c", true);
        if (item.getColor() != null) {
            holder.itemView.setBackgroundColor(item.getColor());
        } else {
            Drawable.ConstantState background = defaultBackgrounds.get(holder.itemView);
            holder.itemView.setBackground(background == null ? null : background.newDrawable(activity.getResources()));
        }
        if ("OTHER_PROFILE".equals(screenType)) {
            // setOnClickListener(null) leaves the clickable flag as it was, so it is cleared on
            // its own line. This undoes what an earlier bind of the recycled holder set.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time because the bound position may be stale.
            // NO_POSITION, which occurs while a row is being removed, is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                callback.onItemClick(pos, v);
            }
        });
    }
}
