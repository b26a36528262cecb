/*
 * Handles the study packages response, but only while the fragment is added: a detached fragment
 * neither caches nor shows anything. The list is stored as JSON and the save time is written to
 * default preferences. The list then goes to whichever of the two known fragment types the
 * fragment is; any other fragment only gets the cache.
 */
package com.valmerix.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.PackageItem;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Caches the study packages ("StudyPackages") with the time of the call, then shows them in the
 * store (PartnerFragment) or in the search results (SearchCourseFragment).
 */
public final class StudyPackagesCallback extends ResponseResolver<ArrayList<PackageItem>> {
    public final Fragment fragment;

    public StudyPackagesCallback(Fragment fragment, FragmentActivity activity, String params) {
        super(activity, "GetStudyPackages", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<PackageItem> packages) {
        if (!fragment.isAdded()) {
            return;
        }
        FragmentActivity activity = fragment.requireActivity();
        CommonUtil.Companion.saveString(activity, "StudyPackages", new Gson().toJson(packages));
        // The time is stored as yyyy-MM-dd HH:mm:ss on a 24-hour clock, formatted with the English
        // locale.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("study_package_api_hit",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date())).apply();
        if (fragment instanceof PartnerFragment) {
            ((PartnerFragment) fragment).showStudyPackages(packages);
        } else if (fragment instanceof SearchCourseFragment) {
            // The packages are copied into a new ArrayList<Object>, the element type
            // showSearchAllList takes.
            SearchCourseFragment.Companion.showSearchAllList((SearchCourseFragment) fragment, new ArrayList<Object>(packages));
        }
    }
}
