package androidx.compose.animation.core;

import android.view.View;

import com.valmerix.callback.CategoryClickCallback;
import com.valmerix.fragment.AllCoursesFragment;

// Holds the app's outlined code (an R8 lambda of the explore screen parked under this library name).
public final class T implements CategoryClickCallback {
    public final AllCoursesFragment fragment;

    public T(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    /** A main category was picked: it is marked and its subcategories are loaded. */
    @Override
    public void onCategoryClick(String categoryId, int position, String categoryName, String extra) {
        fragment.mainCategoryAdapter.selectedPosition = position;
        fragment.mainCategoryAdapter.notifyDataSetChanged();
        fragment.selectedCategoryId = categoryId;
        fragment.selectedCategoryName = categoryName;
        fragment.subCategories.clear();
        fragment.subCategoryAdapter.notifyDataSetChanged();
        fragment.binding.mScroll.setVisibility(View.VISIBLE);
        fragment.loadSubCategories(categoryId);
    }
}
