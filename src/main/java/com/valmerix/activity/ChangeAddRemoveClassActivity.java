/*
 * Runs the screen where a user changes, adds or removes their enrolled class or exam categories,
 * or explores courses. onCreate builds the layout, picks labels from the stored catName, wires
 * each card to its target activity, and sends the enrolled-courses request. The categories list is
 * shared by the adapter, the view-more toggle and the add-class click, and the adapter shows only
 * its itemCount rows of it. Back navigation from the toolbar or the system always goes through
 * removeCategories. A visit counter in preferences decides whether the video tab or the help
 * button opens the tutorial.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableIds;
import com.valmerix.ImageIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.StyleIds;
import com.valmerix.ViewIds;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityChangeAddRemoveClassBinding;
import com.valmerix.databinding.BottomSheetWatchVideoBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class ChangeAddRemoveClassActivity extends BaseActivity {

	/**
	 * Starts empty in onCreate. The adapter reads rows by position, the view-more toggle sizes its
	 * label from it, and the add-class click checks whether it is empty.
	 */
	public ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
	public ActivityChangeAddRemoveClassBinding binding;
	public FirebaseAnalytics analytics;
	public UserCacheManager cacheManager;
	/**
	 * Decides what back navigation does. When true, removeCategories sends a removal request; when
	 * false, it only finishes.
	 */
	public boolean removeMode;
	public CategoryAdapter adapter;
	public String catName;
	public SharedPreferences prefs;
	/**
	 * Together with categories being empty, a positive count makes the add-class intent carry
	 * removed_all_courses.
	 */
	public int removedCount;
	/**
	 * Sent as removecatid in the removal request and passed on as categoriesRemovedList. It starts
	 * as an empty string, so both carry "" until something is recorded.
	 */
	public String removedCategories = "";

	@Override
	@SuppressLint("CommitPrefEdits")
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CommonUtil.Companion.initActivity(this);

		// The layout is inflated by hand and every required id is resolved before the binding is
		// built. A missing view therefore fails here with the resource name, instead of failing on
		// first use.
		View root = getLayoutInflater().inflate(LayoutIds.activity_change_add_remove_class, null, false);
		// The result is discarded; the call only enforces that the view exists.
		findRequiredView(root, ViewIds.cvAddClass);
		CardView cvChangeClass = (CardView) findRequiredView(root, ViewIds.cvChangeClass);
		CardView cvExploreCourse = (CardView) findRequiredView(root, ViewIds.cvExploreCourse);
		CardView cvRemoveClass = (CardView) findRequiredView(root, ViewIds.cvRemoveClass);
		findRequiredView(root, ViewIds.llRandom);
		findRequiredView(root, ViewIds.mScroll);
		RecyclerView rvEnrolled = (RecyclerView) findRequiredView(root, ViewIds.rvEnrolled);
		ToolbarBinding toolbar = ToolbarBinding.bind(findRequiredView(root, ViewIds.toolbar));
		TextView tvAddClass = (TextView) findRequiredView(root, ViewIds.tvAddClass);
		TextView tvChangeClass = (TextView) findRequiredView(root, ViewIds.tvChangeClass);
		findRequiredView(root, ViewIds.tvEnroll);
		findRequiredView(root, ViewIds.tvExplorecourse);
		TextView tvRemoveClass = (TextView) findRequiredView(root, ViewIds.tvRemoveClass);
		TextView tvViewMoreExam = (TextView) findRequiredView(root, ViewIds.tvViewMoreExam);
		CardView videoTab = (CardView) findRequiredView(root, ViewIds.video_tab);
		RelativeLayout rootLayout = (RelativeLayout) root;
		binding = new ActivityChangeAddRemoveClassBinding(rootLayout, cvChangeClass, cvExploreCourse, cvRemoveClass,
				rvEnrolled, toolbar, tvAddClass, tvChangeClass, tvRemoveClass, tvViewMoreExam, videoTab);
		setContentView(rootLayout);

		analytics = FirebaseAnalytics.getInstance(this);
		prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
		categories = new ArrayList<>();
		cacheManager = new UserCacheManager(this);
		// The default is "0", so a missing key is not empty and does not contain "Class". Traced
		// through the branches below, an absent catName gets the exam labels, and only a stored
		// empty string gets the combined class/exam labels.
		catName = prefs.getString("catName", "0");

		// The stored name decides the wording. Empty gives the class_exam strings, any name
		// containing "Class" or "class" gives class strings, and anything else gives exam strings;
		// the title is the same in all three.
		if(TextUtils.isEmpty(catName)) {
			((ToolbarBinding) binding.toolbar).titleText.setText(getString(StringIds.my_exams));
			binding.tvChangeClass.setText(getString(StringIds.change_class_exam));
			binding.tvRemoveClass.setText(getString(StringIds.remove_class_exam));
			binding.tvAddClass.setText(getString(StringIds.add_class_exam));
		}
		else if(catName.contains("Class") || catName.contains("class")) {
			((ToolbarBinding) binding.toolbar).titleText.setText(getString(StringIds.my_exams));
			binding.tvChangeClass.setText(getString(StringIds.change_class));
			binding.tvRemoveClass.setText(getString(StringIds.remove_class));
			binding.tvAddClass.setText(getString(StringIds.add_class));
		}
		else {
			((ToolbarBinding) binding.toolbar).titleText.setText(getString(StringIds.my_exams));
			binding.tvChangeClass.setText(getString(StringIds.change_exam));
			binding.tvRemoveClass.setText(getString(StringIds.remove_exam));
			binding.tvAddClass.setText(getString(StringIds.add_exam));
		}
		((ToolbarBinding) binding.toolbar).backButton.setVisibility(View.VISIBLE);

		binding.cvChangeClass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				analytics.logEvent("ChooseCat_ChangeExam_click",null);
				Intent intent = new Intent(ChangeAddRemoveClassActivity.this, LeaveCategoryActivity.class);
				// The label chosen above is forwarded as the title, so the next screen reads
				// "change" or "remove" in the same class or exam wording.
				intent.putExtra("leaveCategoryActivityTitle", binding.tvChangeClass.getText().toString());
				startActivity(intent);
			}
		});
		binding.tvAddClass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				analytics.logEvent("ChooseCat_AddExam_click",null);
				CommonUtil.Companion.syncPreferences(prefs, getContentResolver());
				Intent intent = new Intent(ChangeAddRemoveClassActivity.this, JoinNewCourseActivity.class);
				intent.putExtra("isFromLeaveActivity", true);
				intent.putExtra("show_all_courses", false);
				intent.putExtra("default_selection", false);
				intent.putExtra("category_notification", false);
				// removedCategories is the same string the removal request sends, so the join
				// screen sees what was just removed.
				intent.putExtra("categoriesRemovedList", removedCategories);
				// removed_all_courses is put only when every category was removed. Otherwise the
				// extra is absent rather than false.
				if (removedCount > 0 && categories.isEmpty())
					intent.putExtra("removed_all_courses", true);
				startActivity(intent);
			}
		});
		((CardView) binding.cvRemoveClass).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				analytics.logEvent("ChooseCat_RemoveExam_click",null);
				Intent intent = new Intent(ChangeAddRemoveClassActivity.this, LeaveCategoryActivity.class);
				intent.putExtra("leaveCategoryActivityTitle", binding.tvRemoveClass.getText().toString());
				startActivity(intent);
			}
		});
		((CardView) binding.cvExploreCourse).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				analytics.logEvent("ExploreCourses_view",null);
				Bundle bundle = new Bundle();
				// Unlike the add-class path, exploring asks for all courses and category courses.
				bundle.putBoolean("default_selection",false);
				bundle.putBoolean("show_all_courses",true);
				bundle.putBoolean("show_category_courses",true);
				startActivity(new Intent(ChangeAddRemoveClassActivity.this, JoinNewCourseActivity.class).putExtras(bundle));
			}
		});

		// With nested scrolling off, the list passes scroll gestures to its parent instead of
		// scrolling by itself.
		binding.rvEnrolled.setNestedScrollingEnabled(false);
		// An orientation of 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
		binding.rvEnrolled.setLayoutManager(new LinearLayoutManager(this, 1, false));
		// A new adapter has itemCount 0, so no rows appear until itemCount is set and the adapter
		// is notified.
		adapter = new CategoryAdapter();
		binding.rvEnrolled.setAdapter(adapter);

		// Each add call takes the value first and the parameter key second; ShowCourseProgress is
		// sent as 0.
		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add("YOUR_API_KEY", "apiKey");
		builder.add(cacheManager.getUserId(), "UserId");
		builder.add( 0, "ShowCourseProgress");
		builder.add(cacheManager.getLoginToken(), "token");
		CommonParams commonParams = new CommonParams(builder);
		// The call is asynchronous, so its callback runs after onCreate has returned. It receives
		// this activity and the request parameters as a string.
		RestClient.getApiService().getEnrolledCourses(commonParams.getMap()).enqueue(new EnrolledCoursesCallback(this, this, commonParams.toString()));
		((ToolbarBinding) binding.toolbar).backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				removeCategories();
			}
		});

		cacheManager = new UserCacheManager(this);
		// The count is read before it is incremented. A stored 0 (first visit) shows the video
		// tab; any later value hides the tab and shows the question-mark toolbar button instead.
		int visits = prefs.getInt(AppConstants.CHANGE_CLASS_VISIT_COUNT, 0);
		final com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(ChangeAddRemoveClassActivity.this, StyleIds.AppBottomSheetDialogTheme3);
		dialog.setContentView(LayoutIds.activity_video_watch_dialog);

		View sheetView = LayoutInflater.from(ChangeAddRemoveClassActivity.this).inflate(LayoutIds.bottom_sheet_watch_video, null, false);
		TextView cancelButton = (TextView) findRequiredView(sheetView, ViewIds.cancel_button);
		TextView tutorialText = (TextView) findRequiredView(sheetView, ViewIds.textView20);
		findRequiredView(sheetView, ViewIds.textView7);
		findRequiredView(sheetView, ViewIds.textView8);
		TextView watchVideo = (TextView) findRequiredView(sheetView, ViewIds.watch_video);
		RelativeLayout sheetLayout = (RelativeLayout) sheetView;
		BottomSheetWatchVideoBinding bindingDialog = new BottomSheetWatchVideoBinding(sheetLayout, cancelButton, tutorialText, watchVideo);
		// On API 24 and later the text comes from a helper call; older releases parse the HTML
		// with the single-argument Html.fromHtml.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) tutorialText.setText(androidx.appcompat.app.r.c());
		else tutorialText.setText(Html.fromHtml("tutorial on <b>How to Change exam?</b>"));

		cancelButton.setOnClickListener(new DismissSheetClickListener(dialog));
		// Logs the event, opens the tutorial video, then closes the sheet so it is not left open
		// behind the player.
		watchVideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				analytics.logEvent("ChangeExam_dialogvid_tutorial_click", null);
				CommonUtil.Companion.openYoutubeVideo(ChangeAddRemoveClassActivity.this, "-0Z9rSrIJlA");
				dialog.dismiss();
			}
		});

		// Replaces the layout set on the dialog earlier with the inflated sheet, whose buttons
		// have listeners attached.
		dialog.setContentView(sheetLayout);

		((CardView) binding.videoTab).setOnClickListener(new ChangeAddRemoveClassActivity.VideoTabClickListener());

		((CardView) binding.videoTab).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				analytics.logEvent("ChangeExam_vid_tutorial_click", null);
				CommonUtil.Companion.openYoutubeVideo(ChangeAddRemoveClassActivity.this, "-0Z9rSrIJlA");
			}
		});
		// Example: first launch reads 0, shows the tab and stores 1; the next launch reads 1,
		// hides the tab and shows the help button.
		if (visits == 0) ((CardView) binding.videoTab).setVisibility(View.VISIBLE);
		else {
			((ImageView) ((ToolbarBinding) binding.toolbar).searchButton).setVisibility(View.VISIBLE);
			((ImageView) ((ToolbarBinding) binding.toolbar).searchButton).setImageResource(DrawableIds.ic_ques_mark);
			((CardView) binding.videoTab).setVisibility(View.GONE);
		}
		// The counter rises on every onCreate, including when a configuration change recreates the
		// activity.
		visits++;
		prefs.edit().putInt(AppConstants.CHANGE_CLASS_VISIT_COUNT,visits).apply();
		Log.d("visits", "onCreate: the number of visists"+visits);
		((ImageView) ((ToolbarBinding) binding.toolbar).searchButton).setOnClickListener(new ChangeAddRemoveClassActivity.WatchVideoDialogClickListener(dialog,bindingDialog));

		binding.tvViewMoreExam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The toggle's state is read from its own label: if it says view_less, the list is
				// collapsed, otherwise expanded. Collapsing sets itemCount to at most 3. With 5
				// categories, itemCount becomes 3 and the label "View 2 more exams"; with 4, it
				// becomes "View 1 more exam".
				if(binding.tvViewMoreExam.getText().toString().equalsIgnoreCase(getString(StringIds.view_less))) {
					if(categories.size() > 3) {
						adapter.itemCount = 3;
					}
					else {
						adapter.itemCount = categories.size();
					}
					if(categories.size() - 3 == 1) {
						binding.tvViewMoreExam.setText("View " + (categories.size() - 3) + " more exam");
					}
					else {
						binding.tvViewMoreExam.setText("View " + (categories.size() - 3) + " more exams");
					}
				}
				else {
					// Expanding shows every category and switches the label so the next tap
					// collapses.
					adapter.itemCount = categories.size();
					binding.tvViewMoreExam.setText(getString(StringIds.view_less));
				}
				// getItemCount returns itemCount, which the adapter cannot observe changing, so a
				// full refresh is required for the new row count to show.
				adapter.notifyDataSetChanged();
			}
		});
	}

	// Looks up a required child view and fails like generated view binding when it is missing.
	private static View findRequiredView(View root, int id) {
		View view = androidx.browser.trusted.g.t(id, root);
		if (view == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
		}
		return view;
	}

	/**
	 * Sets the sheet content on every tap before showing it. Any exception is printed rather than
	 * thrown, so a failed show leaves the screen running.
	 */
	public static class WatchVideoDialogClickListener implements View.OnClickListener {
		final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
		final BottomSheetWatchVideoBinding rootBinding;

		public WatchVideoDialogClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, BottomSheetWatchVideoBinding rootBinding) {
			this.dialog = dialog;
			this.rootBinding = rootBinding;
		}

		@Override
		public final void onClick(View view) {
			try {
				dialog.setContentView(rootBinding.getRoot());
				dialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Opens the tutorial video using the tapped view's context, printing any exception instead of
	 * propagating it.
	 */
	public static class VideoTabClickListener implements View.OnClickListener {
		@Override
		public final void onClick(View view) {
			try {
				CommonUtil.Companion.openYoutubeVideo(view.getContext(), "-0Z9rSrIJlA");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * In remove mode, this clears two preference flags and posts one request. The request has an
	 * empty addcatid, removecatid set to removedCategories and removeall set to 0. A progress
	 * dialog stays up while it runs. This branch does not call finish; what happens next is left
	 * to RemoveCategoryCallback, which receives this activity.
	 */
	public final void removeCategories() {
		if(removeMode) {
			prefs.edit().putBoolean("removeCategoryBannerShown", false).apply();
			prefs.edit().putBoolean("ISEXPLORE_API_CALL", false).apply();

			CommonParams.Builder builder = new CommonParams.Builder();
			builder.add(cacheManager.getLoginToken(), "token");
			builder.add("YOUR_API_KEY", "apiKey");
			builder.add("", "addcatid");
			builder.add(removedCategories, "removecatid");
			builder.add(0, "removeall");
			CommonParams commonParams = new CommonParams(builder);
			Log.e("llllll req removeEnr", "" + removedCategories);
				ProgressDialogHelper.showWithMessage(ChangeAddRemoveClassActivity.this, "Updating your account...");
				RestClient.getApiService().changeAddRemoveCategory(commonParams.getMap()).enqueue(new RemoveCategoryCallback(this, this, commonParams.toString()));
			// Runs right after the request is queued, before any response has arrived.
			CommonUtil.Companion.syncPreferences(prefs, this.getContentResolver());
		}
		else {
			finish();
		}
	}

	/**
	 * Asks whether to join an exam. "Yes" triggers the add-class handler through performClick, so
	 * it gets the same analytics and intent extras.
	 */
	public final void showJoinExamSheet() {
		View sheetView = getLayoutInflater().inflate(LayoutIds.bottom_sheet_join_exam, null, false);
		findRequiredView(sheetView, ViewIds.tvJoinExamTitle);
		View tvNo = findRequiredView(sheetView, ViewIds.tvNo);
		findRequiredView(sheetView, ViewIds.tvRemoveMessage);
		View tvYes = findRequiredView(sheetView, ViewIds.tvYes);
		ConstraintLayout sheetLayout = (ConstraintLayout) sheetView;
		com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
		dialog.setContentView(sheetLayout);
		dialog.setCancelable(true);

		tvYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				binding.tvAddClass.performClick();
				dialog.dismiss();
			}
		});

		tvNo.setOnClickListener(new DismissSheetClickListener(dialog));

		// Showing a dialog for a finishing or destroyed activity can throw a window token error,
		// so the sheet is only shown while the activity is alive.
		if (!isDestroyed() && !isFinishing()) {
			dialog.show();
		}
	}

	/**
	 * Shared by the tutorial sheet's cancel button and the join sheet's "No" button; it only
	 * dismisses the dialog it was built with.
	 */
	public static class DismissSheetClickListener implements View.OnClickListener {
		final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

		public DismissSheetClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public final void onClick(View view) {
			dialog.dismiss();
		}
	}

	/**
	 * super is not called, so back only leaves the screen when removeCategories reaches finish.
	 */
	@Override
	public final void onBackPressed() {
		removeCategories();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Drops the static references CommonUtil keeps when this screen is destroyed.
		CommonUtil.retainedContext = null;
		CommonUtil.retainedDialog = null;
		CommonUtil.retainedListener = null;
	}

	/**
	 * The row count comes from itemCount, not from the size of categories, which lets the screen
	 * show only the first few entries.
	 */
	public final class CategoryAdapter extends RecyclerView.Adapter {
		public final ChangeAddRemoveClassActivity activity = ChangeAddRemoveClassActivity.this;
		public int itemCount;

		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			final View inflate = LayoutInflater.from(ChangeAddRemoveClassActivity.this).inflate(LayoutIds.item_remove_category, viewGroup, false);
			final ViewHolder viewHolder = new ViewHolder(inflate);
			viewHolder.nameLayout = (LinearLayout) inflate.findViewById(ViewIds.llSubCategoryName);
			RelativeLayout nameLayout = (RelativeLayout) inflate.findViewById(ViewIds.rlParent);
			viewHolder.nameText = (TextView) inflate.findViewById(ViewIds.cbCategory);
			viewHolder.icon = (ImageView) inflate.findViewById(ViewIds.ivPackageImg);
			return viewHolder;
		}

		@Override
		public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
			ViewHolder viewHolder = (ViewHolder) holder;
			// When categories is empty, binding does nothing, so any row still counted keeps
			// whatever it showed before.
			if(categories.size() > 0) {
				final CourseDictionary.UserCategoriesOfInterest category = categories.get(position);
				viewHolder.nameText.setText(category.getCategoryName());
				// fit() scales the image to the ImageView's measured size, and the placeholder
				// shows until loading finishes.
				com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(category.getImageUrl());
				request.fit();
				request.placeholder(ImageIds.user_icon_placeholder);
				request.into(viewHolder.icon, null);

				// Each bind resets the name row to full width with content-sized height.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				viewHolder.nameLayout.setLayoutParams(params);
				// A new listener is attached on each bind and captures the position and category
				// as they are at bind time.
				viewHolder.nameText.setOnClickListener(new RemoveCategoryClickListener(this, category, position));
			}
		}

		@Override
		public final int getItemCount() {
			return itemCount;
		}

		public final class ViewHolder extends RecyclerView.ViewHolder {
			public LinearLayout nameLayout;
			public TextView nameText;
			public ImageView icon;

			public ViewHolder(View itemView) {
				super(itemView);
			}
		}
	}
}
