package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.SwitchClickListener;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * "All" followed by the exam categories; a tap records the picked name (selectedCategory) and
 * goes through SwitchClickListener (kind 6), which opens the recommended courses for "All" or the
 * category's courses. With saveCategories the list is kept for the recommended screen.
 */
public final class CategoryListAdapter extends RecyclerView.Adapter<ChipViewHolder> {
    public final Activity activity;
    public final ArrayList<Category> categories;
    public final SharedPreferences sharedPreferences;
    public final boolean saveCategories;
    public final int sourceType;
    public String selectedCategory = "";

    public CategoryListAdapter(Activity activity, ArrayList<Category> categories, boolean saveCategories, int sourceType) {
        this.activity = activity;
        this.categories = categories;
        this.saveCategories = saveCategories;
        this.sourceType = sourceType;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return (categories == null ? 0 : categories.size()) + 1;
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipViewHolder(ChipViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        String name = position == 0 ? "All" : categories.get(position - 1).getCatName();
        holder.label.setText(name);
        SwitchClickListener dispatch = new SwitchClickListener(this, 6);
        holder.label.setOnClickListener(v -> {
            selectedCategory = name;
            dispatch.onClick(v);
        });
    }
}
