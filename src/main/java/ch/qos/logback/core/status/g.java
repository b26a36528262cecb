package ch.qos.logback.core.status;

import android.view.View;

import com.valmerix.callback.CategoryClickCallback;
import com.valmerix.fragment.AllCoursesFragment;

// Holds the app's outlined code (an R8 lambda of the explore screen parked under this library name).
public final class g implements CategoryClickCallback {
    public final AllCoursesFragment fragment;

    public g(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    /** An exam of the entrance-exam groups was picked: its subcategories are loaded. */
    @Override
    public void onCategoryClick(String categoryId, int position, String categoryName, String extra) {
        fragment.selectedCategoryId = categoryId;
        fragment.selectedCategoryName = categoryName;
        fragment.subCategories.clear();
        fragment.subCategoryAdapter.notifyDataSetChanged();
        fragment.binding.mScroll.setVisibility(View.VISIBLE);
        fragment.loadSubCategories(categoryId);
    }
}
