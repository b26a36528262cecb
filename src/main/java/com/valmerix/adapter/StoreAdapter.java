/*
 * Binds study packages into shared rows and builds the subtitle from the category name and the
 * price. Each bind also sets the row width from singleItem. A tap packs the package's bundle id,
 * category id and name, and the adapter's source, into a Bundle. It then starts
 * PaymentBaseActivity with those extras.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.PackageItem;
import com.valmerix.payment.ui.PaymentBaseActivity;

import java.util.ArrayList;

/**
 * Study packages of the store tab with their exam and price; a tap opens the package's plans
 * (the plain plans screen for the "Store" entry). With a single entry (singleItem) the row fills
 * the width.
 */
public final class StoreAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final String source;
    public final Activity activity;
    public final ArrayList<PackageItem> packages;
    public final boolean hideStore;
    /**
     * Not final, so the owner can switch it after construction. Rows take the new width only when
     * they are bound again.
     */
    public boolean singleItem;

    public StoreAdapter(String source, Activity activity, ArrayList<PackageItem> packages, boolean hideStore) {
        this.source = source;
        this.activity = activity;
        this.packages = packages;
        this.hideStore = hideStore;
    }

    @Override
    public int getItemCount() {
        return packages == null ? 0 : packages.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        PackageItem item = packages.get(position);
        holder.title.setText(item.getTitle());
        // An empty or null price gives an empty string; otherwise the price gets the rupee sign
        // and a space, so "499" becomes "₹ 499".
        String price = TextUtils.isEmpty(item.getPrice()) ? "" : "\u20b9 " + item.getPrice();
        // Category name and price are joined with " | " only when both are present. For example
        // "SSC" and "499" give "SSC | ₹ 499", a missing name gives "₹ 499", and neither gives "".
        holder.setSubtitle(TextUtils.isEmpty(item.getCatName()) ? price
                : TextUtils.isEmpty(price) ? item.getCatName() : item.getCatName() + " | " + price);
        // The width is set on every bind, both ways, so recycled rows do not keep the width left
        // by another setting.
        holder.itemView.getLayoutParams().width = singleItem ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // item and source are captured at bind time, so each tap sends the package shown in that
        // row.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("bundleId", item.getBundleId());
            bundle.putString("catId", item.getCatId());
            bundle.putString("catName", item.getCatName());
            bundle.putString("source", source);
            Intent intent = new Intent(activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
    }
}
