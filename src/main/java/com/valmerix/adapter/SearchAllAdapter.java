/*
 * Every item is bound into the shared plain row, and the item's runtime type decides how it looks
 * and what a tap does. A header row is bold and not tappable. Category and plan rows open the
 * plans screen with their ids and this adapter's source. Any other object shows its text with no
 * tap.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.PackageItem;
import com.valmerix.datamodels.SearchContent;
import com.valmerix.datamodels.StudyPackage;
import com.valmerix.payment.ui.PaymentBaseActivity;

import java.util.ArrayList;

/**
 * Study packages found by a search, under a "Study Packages" heading when the screen put one in
 * front. While only the heading is there (isHeaderOnly) it reads as an empty result. A package
 * (a category's, or a plan with its title and category) tap opens its plans.
 */
public final class SearchAllAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final String source;
    public final Activity activity;
    public final ArrayList<Object> items;
    public final boolean hideHeader;
    public boolean isHeaderOnly;

    public SearchAllAdapter(String source, Activity activity, ArrayList<Object> items, boolean hideHeader) {
        this.source = source;
        this.activity = activity;
        this.items = items;
        this.hideHeader = hideHeader;
    }

    @Override
    public int getItemCount() {
        // The header, when present, counts as a row like any other.
        return items == null ? 0 : items.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof StudyPackage) {
            holder.title.setText(((StudyPackage) item).getHeaderTitle());
            // Bold is set here and reset to normal for all other rows, because a recycled header
            // holder would otherwise keep it.
            holder.title.setTypeface(null, Typeface.BOLD);
            // Only when the heading stands alone does it carry the empty-result line; otherwise
            // the second line is hidden.
            holder.setSubtitle(isHeaderOnly ? "No study packages found" : "");
            // Cleared so a holder reused from a tappable row does not keep its old click.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.title.setTypeface(null, Typeface.NORMAL);
        if (item instanceof SearchContent) {
            SearchContent content = (SearchContent) item;
            holder.title.setText(content.getCategory());
            holder.setSubtitle("");
            // A category row sends only the category id, name and source; no bundle is chosen.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(activity, PaymentBaseActivity.class);
                intent.putExtra("catId", content.getCatId());
                intent.putExtra("catName", content.getCategory());
                intent.putExtra("source", source);
                activity.startActivity(intent);
            });
        } else if (item instanceof PackageItem) {
            PackageItem pack = (PackageItem) item;
            holder.title.setText(pack.getTitle());
            holder.setSubtitle(pack.getCatName());
            // A plan row also sends its bundle id, so the plans screen receives the specific plan
            // as well as its category.
            holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, PaymentBaseActivity.class)
                    .putExtra("bundleId", pack.getBundleId()).putExtra("catId", pack.getCatId())
                    .putExtra("catName", pack.getCatName()).putExtra("source", source)));
        } else {
            // Unknown item types still show their text but do nothing on tap.
            holder.title.setText(String.valueOf(item));
            holder.setSubtitle("");
            holder.itemView.setOnClickListener(null);
        }
    }
}
