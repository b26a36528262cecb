/*
 * Shows the document items of a sub-course, parsed from JSON in the arguments, with viewed and
 * not-viewed filter buttons and an empty state. onCreateView reads the arguments into fields,
 * keeps the items that accepts allows in allItems, and hands that list to a ContentAdapter2.
 * toggleFilter switches the adapter between all items and a filtered subset. openItem reads the
 * adapter's visibleItems, so a tap position matches what is on screen. A locked paid item goes to
 * PaymentBaseActivity and any other item goes to a viewer, with the argument fields passed along.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.ContentAdapter2;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.databinding.FragmentSubCourseContentBinding;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Documents tab of a sub-course: the documents among the sub-course's contents (arguments
 * "course_content", JSON), filtered by viewed or not viewed; a tap opens the document, or the
 * plans for a locked one.
 */
public class DocumentFragment extends Fragment {
    public FragmentSubCourseContentBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public ContentAdapter2 contentAdapter;
    public final ArrayList<ContentItem2> allItems = new ArrayList<>();
    public String subCourseId = "";
    public String baseCourseId = "";
    public String catId = "";
    public String catName = "";
    public String hierarchy = "";
    public int bundleId;
    public boolean isInfinity;
    public boolean hasActiveSubscription;

    /** Whether an item belongs in this tab. */
    public boolean accepts(ContentItem2 item) {
        // Type is compared ignoring case. For example, type "d" with item type 1 is kept, while
        // "v", "c" or "f", or any item type other than 1, is dropped.
        return !isVideo(item) && !"f".equalsIgnoreCase(item.getType()) && item.getItemType() == 1;
    }

    /**
     * Both "v" and "c" count as video, here and in openItem, where they select
     * ContentDisplayActivity.
     */
    public static boolean isVideo(ContentItem2 item) {
        return "v".equalsIgnoreCase(item.getType()) || "c".equalsIgnoreCase(item.getType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubCourseContentBinding.inflate(inflater, container, false);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        // Missing arguments become an empty Bundle, so every field below falls back to its
        // default: empty strings, bundleId 0 and isInfinity false.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        subCourseId = args.getString("courseId", "");
        baseCourseId = args.getString("baseCourseId", "");
        catId = args.getString("catId", "");
        catName = args.getString("catName", "");
        hierarchy = args.getString("hierarchy", "");
        bundleId = args.getInt("bundleId");
        isInfinity = args.getBoolean("isInfinity", false);
        // Read from the user cache, not the arguments; it is passed to the adapter and used by
        // openItem's paid check.
        hasActiveSubscription = new UserCacheManager(requireActivity()).isSubscribed();

        // A missing "course_content" parses as "[]", an empty list; a JSON null can still yield
        // null, which the check below covers.
        ArrayList<ContentItem2> contents = new Gson().fromJson(args.getString("course_content", "[]"), new TypeToken<ArrayList<ContentItem2>>() {
        }.getType());
        // Cleared first because onCreateView runs again whenever the view is recreated, and the
        // field list would otherwise keep the old items.
        allItems.clear();
        if (contents != null) {
            for (ContentItem2 item : contents) {
                if (accepts(item)) {
                    allItems.add(item);
                }
            }
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        contentAdapter = new ContentAdapter2(requireActivity(), (position, view) -> openItem(position), allItems, hasActiveSubscription);
        binding.recyclerView.setAdapter(contentAdapter);
        showEmpty(allItems.isEmpty());
        binding.viewedButton.setOnClickListener(v -> toggleFilter(true));
        binding.notViewedButton.setOnClickListener(v -> toggleFilter(false));
        return binding.getRoot();
    }

    /** Shows only viewed (or not viewed) items; tapping the picked filter again shows all. */
    public final void toggleFilter(boolean viewed) {
        android.widget.TextView picked = viewed ? binding.viewedButton : binding.notViewedButton;
        // Example: with viewed selected, tapping viewed again clears both buttons and restores
        // allItems, while tapping not viewed moves the selection.
        if (picked.isSelected()) {
            binding.viewedButton.setSelected(false);
            binding.notViewedButton.setSelected(false);
            contentAdapter.setItems(allItems);
            showEmpty(allItems.isEmpty());
            return;
        }
        binding.viewedButton.setSelected(viewed);
        binding.notViewedButton.setSelected(!viewed);
        firebaseAnalytics.logEvent(viewed ? "SubCourse_fltr_viewed_click" : "SubCourse_fltr_notViewed_click", null);
        // The adapter's filter receives "1" for viewed and "0" for not viewed.
        contentAdapter.getFilter().filter(viewed ? "1" : "0");
    }

    public final void showEmpty(boolean empty) {
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The list and the empty view in the attemptTest include are always shown opposite each
        // other.
        binding.attemptTest.phonePeLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** A locked paid item opens the plans; any other opens in the document or video viewer. */
    public final void openItem(int position) {
        // Uses visibleItems rather than allItems because, after filtering, a position indexes the
        // filtered list; the bounds check drops stale positions.
        ArrayList<ContentItem2> shown = contentAdapter.visibleItems;
        if (position < 0 || position >= shown.size()) {
            return;
        }
        ContentItem2 item = shown.get(position);
        // Without a network connection the item is not opened.
        if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
            com.google.android.play.core.appupdate.d.H(requireActivity());
            return;
        }
        // Paid means a price that is neither empty nor exactly "0". So "" and "0" are free, "49"
        // is paid, and "0.0" also counts as paid.
        boolean paid = !TextUtils.isEmpty(item.getPrice()) && !"0".equals(item.getPrice());
        if (paid && !hasActiveSubscription) {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", baseCourseId);
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("source", "Paid Content");
            bundle.putInt("bundleId", bundleId);
            bundle.putBoolean("isInfinity", isInfinity);
            // The content id is prefixed, so id 42 is sent as "did=42".
            bundle.putString("id", "did=" + item.getContentId());
            startActivity(new Intent(requireActivity(), PaymentBaseActivity.class).putExtras(bundle));
            return;
        }
        item.markVisited();
        Bundle bundle = new Bundle();
        bundle.putLong("conId", item.getContentId());
        bundle.putBoolean("isCalledFromCourse", true);
        bundle.putString("contentType", item.getType());
        bundle.putString("hierarchy", hierarchy);
        bundle.putString("click_src", "SubCourse Doc Screen");
        bundle.putString("click_src_name", "Course");
        bundle.putString("catName", catName);
        bundle.putInt("bundleId", bundleId);
        bundle.putInt("sourceType", 2);
        bundle.putString("sourceId", subCourseId);
        bundle.putString("baseCourseId", baseCourseId);
        // Chosen by isVideo; items that passed accepts are not video, so they open in
        // DocViewerActivity.
        Class<?> screen = isVideo(item) ? ContentDisplayActivity.class : DocViewerActivity.class;
        startActivity(new Intent(requireActivity(), screen).putExtras(bundle));
    }
}
