/*
 * Adapter for a list of Category items, each shown as a name label with an optional picture. A tap
 * is handed to a CategoryClickListener built with the adapter, the item and its position.
 * selectedPosition switches every row between a two-line layout with a 220 dp minimum width when
 * it is -1 and a one-line layout otherwise, and marks the matching row selected. showImages
 * decides whether the picture is visible and which gravity the name uses. Exceptions while
 * starting an image load are reported to Firebase Analytics instead of propagating.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.CategoryClickCallback;
import com.valmerix.datamodels.Category;
import com.valmerix.util.ViewUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    public final CategoryClickCallback clickListener;
    public final Context context;
    public final FirebaseAnalytics analytics;
    public ArrayList<Category> categories;
    /**
     * -1 means no row is selected, which is the value set in the constructor. It is read during
     * binding, so a change shows only after rows are bound again.
     */
    public int selectedPosition;
    public boolean showImages = true;

    public SubCategoryAdapter(ArrayList categories, Context context, CategoryClickCallback clickListener) {
        super();
        this.categories = categories;
        this.selectedPosition = -1;
        this.clickListener = clickListener;
        this.context = context;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView image;
        public final LinearLayout itemLayout;
        public final LinearLayout nameLayout;

        public SubCategoryViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.tvSubCategoryName);
            this.nameLayout = (LinearLayout) view.findViewById(R.id.llSubCategoryName);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.llSubCategory);
            this.image = (ImageView) view.findViewById(R.id.tvSubCategoryImage);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_sub_category, parent, false));
    }

    @Override
    public final int getItemCount() {
        ArrayList<Category> arrayList = this.categories;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;
        // Uses the position parameter directly. The click listener and the selected-state check
        // below refer to this same index.
        Category category = categories.get(position);

        subCategoryViewHolder.name.setText(category.getName());

        // Nothing selected yet: full-width, two-line items
        if (this.selectedPosition == -1) {
            subCategoryViewHolder.nameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            TextView tvSubCategoryName = subCategoryViewHolder.name;
            tvSubCategoryName.setMinLines(2);
            subCategoryViewHolder.name.setMinWidth(ViewUtil.dpToPxWithContext(context, 220));
        } else {
            subCategoryViewHolder.nameLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            subCategoryViewHolder.name.setMinWidth(ViewUtil.dpToPx(75));
            TextView tvSubCategoryName2 = subCategoryViewHolder.name;
            tvSubCategoryName2.setMinLines(1);
        }

        String str = "screen";
        String str2 = "img_err";
        String str3 = "img_";

        // Cancelling and clearing first keeps a recycled row from showing the previous category's
        // picture, or receiving its late load, when the new item has no URL.
        Picasso.get().cancelRequest(subCategoryViewHolder.image);
        subCategoryViewHolder.image.setImageDrawable(null);

        // The image URL and then the icon URL are loaded into the same ImageView. When both are
        // set, Picasso's second into() on the same target cancels the first request, so the icon
        // is the one shown.
        if (category.getImageUrl() != null && !TextUtils.isEmpty(category.getImageUrl())) {
            try {
                RequestCreator requestCreator = Picasso.get().load(category.getImageUrl());
                requestCreator.fit();
                requestCreator.into(subCategoryViewHolder.image, null);
            } catch (Exception unused) {
                Bundle imgBundle = new Bundle();
                imgBundle.putString(str3, category.getImageUrl());
                imgBundle.putString(str, "subcatadapter");
                analytics.logEvent(str2, imgBundle);
            }
        }

        if (category.getIconUrl() != null && !TextUtils.isEmpty(category.getIconUrl())) {
            try {
                RequestCreator requestCreator2 = Picasso.get().load(category.getIconUrl());
                requestCreator2.fit();
                requestCreator2.into(subCategoryViewHolder.image, null);
            } catch (Exception e) {
                final Bundle bundle2 = new Bundle();
                bundle2.putString(str3, category.getIconUrl());
                bundle2.putString(str, "subcatadapter");
                analytics.logEvent(str2, bundle2);
            }
        }

        if (this.showImages) {
            subCategoryViewHolder.name.setGravity(19);
            subCategoryViewHolder.image.setVisibility(View.VISIBLE);
        } else {
            subCategoryViewHolder.name.setGravity(17);
            subCategoryViewHolder.image.setVisibility(View.GONE);
        }

        // The position is captured at bind time and stays fixed until the row is bound again.
        CategoryClickListener clickListener = new CategoryClickListener(this, category, position);
        subCategoryViewHolder.itemLayout.setOnClickListener(clickListener);

        // Only the row whose position equals selectedPosition gets the selected state. With -1,
        // none does.
        subCategoryViewHolder.name.setSelected(position == this.selectedPosition);
    }
}
