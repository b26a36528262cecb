/*
 * Shows the user's enrolled categories as a checkable list and lets them either drop the selected
 * ones on the server or carry the selection on to JoinNewCourseActivity. onCreate inflates the
 * layout and checks its required views. It picks the title and button texts from an intent extra
 * or the saved "catName" preference, wires the back and proceed controls, and requests the
 * enrolled courses with a callback that is given this activity. The adapter, the click listeners
 * and the callbacks share the fields categories and removedCategoryIds, and the proceed button
 * compares their sizes to tell whether everything is selected. In onCreate, removeMode is set from
 * the title extra and decides which path the proceed button takes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.RatingAndShortsBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class LeaveCategoryActivity extends BaseActivity {

    /**
     * Enrolled categories bound by CategoryAdapter; its size is compared against
     * removedCategoryIds to detect that every category is selected.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    public RatingAndShortsBinding binding;
    public CategoryAdapter adapter;
    public RelativeLayout statementLayout;
    /**
     * Ids of categories selected for removal, joined with commas when the proceed button is
     * tapped.
     */
    public ArrayList<String> removedCategoryIds;
    public UserCacheManager cacheManager;

    /**
     * True when the title extra contains "Remove"; proceed then calls the server directly instead
     * of opening JoinNewCourseActivity, unless every category is selected.
     */
    public boolean removeMode;
    /**
     * Saved category label from preferences, default "0"; a value containing "Class" or "class"
     * switches the title and heading texts to class wording.
     */
    public String catName;
    public SharedPreferences prefs;

    @Override
    public final void onBackPressed() {
        // While the statement panel is shown, back only hides it and the proceed view instead of
        // leaving the screen.
        if(statementLayout.getVisibility() == View.VISIBLE) {
            statementLayout.setVisibility(View.GONE);
            ((TextView)binding.secondView).setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        View rootView = getLayoutInflater().inflate(R.layout.activity_leave_category, null, false);
        // Every required view of the layout must be present; the first missing one is reported
        int viewId = R.id.mScroll;
        if (androidx.browser.trusted.g.t(viewId, rootView) != null) {
            viewId = R.id.rlStatement;
            if (androidx.browser.trusted.g.t(viewId, rootView) != null) {
                viewId = R.id.rvEnrolledCategories;
                if (androidx.browser.trusted.g.t(viewId, rootView) != null) {
                    viewId = R.id.rvLeaveCategories;
                    if (androidx.browser.trusted.g.t(viewId, rootView) != null) {
                        viewId = R.id.toolbar;
                        View toolbarView = androidx.browser.trusted.g.t(viewId, rootView);
                        if (toolbarView != null) {
                            // The toolbar binding is created here only as part of the check; its
                            // result is not kept.
                            ToolbarBinding.bind(toolbarView);
                            viewId = R.id.tvEnroll;
                            TextView enrollView = (TextView) androidx.browser.trusted.g.t(viewId, rootView);
                            if (enrollView != null) {
                                viewId = R.id.tvLeave;
                                if (androidx.browser.trusted.g.t(viewId, rootView) != null) {
                                    viewId = R.id.tvProceed;
                                    TextView proceedView = (TextView) androidx.browser.trusted.g.t(viewId, rootView);
                                    if (proceedView != null) {
                                        viewId = R.id.tvStatement;
                                        if (androidx.browser.trusted.g.t(viewId, rootView) != null) {
                                            // The binding is built only after every lookup
                                            // returned non-null, from the root view, the tvEnroll
                                            // view and the tvProceed view; otherwise binding stays
                                            // null.
                                            binding = new RatingAndShortsBinding((RelativeLayout) rootView,
                                                    enrollView, proceedView, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null binding means one lookup failed, so the activity fails at once; for example, a
        // layout without tvProceed throws with that view's resource name.
        if (binding == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(rootView);
        // Both lists are created before any listener or request is set up, so those never see a
        // null list.
        removedCategoryIds = new ArrayList<>();

        cacheManager = new UserCacheManager(this);
        categories = new ArrayList<>();
        TextView tvTitle = findViewById(R.id.tvTitle);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        catName=prefs.getString("catName", "0");

        // Without a non-empty title extra the title comes from catName; the default "0" is
        // non-empty and has no "class", so it yields the exam wording.
        if(getIntent().getExtras() == null || TextUtils.isEmpty(getIntent().getExtras().getString("leaveCategoryActivityTitle",""))) {
            if(!TextUtils.isEmpty(catName)){
                if(catName.contains("Class")||catName.contains("class")){
                    tvTitle.setText(getString(R.string.change_your_class));
                }else {
                    tvTitle.setText(getString(R.string.change_exam));
                }
            }else tvTitle.setText(getString(R.string.change_class_exam));
        } else {
            String text = getIntent().getExtras().getString("leaveCategoryActivityTitle", "");
            if(!text.isEmpty()) tvTitle.setText(text);
            // The check is case-sensitive: a title containing only lower-case "remove" leaves
            // removeMode false.
            if(text.contains("Remove")) {
                removeMode = true;
                ((TextView)binding.secondView).setText(getString(R.string.proceed));
                ((TextView)binding.secondView).setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
            } else {
                removeMode = false;
                ((TextView)binding.secondView).setText(getString(R.string.next_step));
            }
        }
        final TextView tvLeave = findViewById(R.id.tvLeave);
        final TextView tvEnroll = findViewById(R.id.tvEnroll);
        statementLayout = findViewById(R.id.rlStatement);
        ImageView ivBackButton = findViewById(R.id.ivBackButton);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as onBackPressed: the first tap closes the statement panel, the next
                // one finishes the activity.
                if(statementLayout.getVisibility() == View.VISIBLE) {
                    statementLayout.setVisibility(View.GONE);
                    ((TextView)binding.secondView).setVisibility(View.GONE);
                } else finish();
            }
        });

        RecyclerView rvEnrolledCategories = findViewById(R.id.rvEnrolledCategories);
        rvEnrolledCategories.setNestedScrollingEnabled(false);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        rvEnrolledCategories.setLayoutManager(new LinearLayoutManager(this, 1, false));
        adapter = new CategoryAdapter();
        rvEnrolledCategories.setAdapter(adapter);

        ((TextView) binding.secondView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected this is the empty string.
                final String removeCategoryIds = TextUtils.join(",", removedCategoryIds);
                // 1 when every enrolled category is being removed
                final int removeAll = (categories.size() == removedCategoryIds.size()) ? 1 : 0;
                CommonParams.Builder builder;
                CommonParams commonParams;
                // The server is called only in remove mode with some categories kept, so removeall
                // is always 0 here. For example, 1 of 3 selected calls changeAddRemoveCategory,
                // while 3 of 3 selected, or any selection outside remove mode, opens
                // JoinNewCourseActivity.
                if (removeMode && (removedCategoryIds.size() != categories.size())) {
                    builder = new CommonParams.Builder();
                    androidx.compose.material3.D.j(cacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
                    // addcatid is sent empty; only removecatid carries the comma-joined ids.
                    builder.add("", "addcatid");
                    builder.add(removeCategoryIds, "removecatid");
                    builder.add(removeAll, "removeall");
                    commonParams = new CommonParams(builder);
                    ProgressDialogHelper.showWithMessage(LeaveCategoryActivity.this, "Updating your account...");
                    RestClient.getApiService().changeAddRemoveCategory(commonParams.getMap()).
                            enqueue(new RemoveCategoriesCallback(LeaveCategoryActivity.this, LeaveCategoryActivity.this, commonParams.toString()));
                } else {
                    Intent intent = new Intent(LeaveCategoryActivity.this, JoinNewCourseActivity.class);
                    intent.putExtra("isFromLeaveActivity", true);
                    intent.putExtra("show_all_courses", false);
                    intent.putExtra("default_selection", false);
                    intent.putExtra("category_notification", false);
                    // The next screen gets the comma-joined ids and whether all enrolled
                    // categories were selected.
                    intent.putExtra("categoriesRemovedList", removeCategoryIds);
                    intent.putExtra("removed_all_courses", removedCategoryIds.size() == categories.size());
                    startActivity(intent);
                }
            }
        });

        // The heading follows the same catName rule as the title; only an empty stored value gives
        // the generic category wording.
        if(!TextUtils.isEmpty(catName)) {
            if (catName.contains("Class")|| catName.contains("class")) {
                ((TextView) binding.firstView).setText(getString(R.string.select_class));
            } else {
                ((TextView) binding.firstView).setText(getString(R.string.select_exams));
            }
        }else ((TextView) binding.firstView).setText(getString(R.string.select_category));

        final CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
        builder.add(cacheManager.getUserId(), "UserId");
        builder.add(0, "ShowCourseProgress");
        CommonParams commonParams = androidx.compose.foundation.layout.F.b(cacheManager, builder, "token", builder);
        // The request runs asynchronously, so onCreate returns while categories is still empty and
        // the adapter starts with zero rows.
        RestClient.getApiService().getEnrolledCourses(commonParams.getMap())
                .enqueue(new EnrolledCoursesCallback(this, this, commonParams.toString()));
    }

    /**
     * Reads the activity's categories list on every call, so later changes to that list show once
     * the adapter is notified.
     */
    public final class CategoryAdapter extends RecyclerView.Adapter {

        @Override
        public final int getItemCount() {
            // Returns zero for a null list so RecyclerView can lay out before any data arrives.
            return (categories == null) ? 0 : categories.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(LeaveCategoryActivity.this).inflate(R.layout.item_view_leave_category, parent, false);
            CategoryViewHolder vh = new CategoryViewHolder(view);
            // The row's views are looked up once per holder here, not on each bind.
            vh.subCategoryLayout = view.findViewById(R.id.llSubCategoryName);
            vh.parentLayout = view.findViewById(R.id.rlParent);
            vh.checkBox = view.findViewById(R.id.cbCategory);
            return vh;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            CourseDictionary.UserCategoriesOfInterest category = categories.get(position);

            holder.checkBox.setText(category.getCategoryName());

            // New MATCH_PARENT width params are set on every bind and replace whatever the item
            // layout gave the sub-category row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            holder.subCategoryLayout.setLayoutParams(params);

            final CheckBox checkBox = holder.checkBox;
            // A minimum of two lines makes rows with short names as tall as rows whose names wrap.
            checkBox.setMinLines(2);

            // A new listener per bind carries this row's category and holder, so a recycled
            // checkbox never keeps the previous row's listener.
            checkBox.setOnClickListener(new CategoryClickListener2(this, category, holder));
        }

        /**
         * Its fields are filled by onCreateViewHolder, not by the constructor.
         */
        public final class CategoryViewHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;
            public LinearLayout subCategoryLayout;
            public RelativeLayout parentLayout;

            public CategoryViewHolder(View view) {
                super(view);
            }
        }
    }


}
