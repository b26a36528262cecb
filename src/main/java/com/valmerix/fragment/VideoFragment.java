package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmerix.adapter.ContentAdapter2;
import com.valmerix.datamodels.ContentItem2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Videos tab of a sub-course: as the documents tab, for the sub-course's videos.
 */
public class VideoFragment extends DocumentFragment {
    public ContentAdapter2 adapter;
    public FirebaseAnalytics analytics;
    /** The tab's videos; the same list as allItems. */
    public ArrayList<ContentItem2> items;

    @Override
    public boolean accepts(ContentItem2 item) {
        return isVideo(item) && item.getItemType() == 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        adapter = contentAdapter;
        analytics = firebaseAnalytics;
        items = allItems;
        return view;
    }
}
