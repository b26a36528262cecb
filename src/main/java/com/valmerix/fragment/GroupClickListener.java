package com.valmerix.fragment;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * The entrance groups stay expanded: a tap on a group header is consumed.
 */
public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        return true;
    }
}
