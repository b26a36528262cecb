package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

import static com.valmerix.databinding.FragmentLearnNewBinding.req;

/**
 * View binding for fragment_sub_course_content, the documents and videos tabs of a sub-course:
 * viewed / not viewed filters, the list and an empty panel. The shared click listeners reach the
 * same views under several names, which are all kept here.
 */
public final class FragmentSubCourseContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView viewedButton;
    public final TextView notViewedButton;
    public final TextView filterFirst;
    public final TextView filterSecond;
    public final TextView phonePeLayout;
    public final TextView gpayLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView documentList;
    /** The empty panel; its phonePeLayout is the panel itself. */
    public final AttemptTestBinding attemptTest;
    public final AttemptTestBinding separator;
    /** The same empty panel, as the video tab's click listener names it. */
    public final Object paymentOptions;

    private FragmentSubCourseContentBinding(View root) {
        rootView = (LinearLayout) root;
        viewedButton = req(root, R.id.scViewedFilter);
        notViewedButton = req(root, R.id.scNotViewedFilter);
        filterFirst = viewedButton;
        filterSecond = notViewedButton;
        phonePeLayout = viewedButton;
        gpayLayout = notViewedButton;
        recyclerView = req(root, R.id.scContentList);
        documentList = recyclerView;
        LinearLayout noData = req(root, R.id.scNoData);
        ImageView noDataImage = req(root, R.id.scNoDataImage);
        TextView noDataText = req(root, R.id.scNoDataText);
        attemptTest = new AttemptTestBinding(noData, noDataImage, noDataImage, noData, noDataText, noDataText);
        separator = attemptTest;
        paymentOptions = attemptTest;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubCourseContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sub_course_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSubCourseContentBinding(root);
    }
}
