package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The viewed user's learning figures. Their learning minutes feed the level screen (opened from
 * the level row), which needs them as a whole number.
 */
public final class OtherProfileCountsResolver extends ResponseResolver<OtherProfileCounts> {
    public final NewProfileActivity activity;

    public OtherProfileCountsResolver(NewProfileActivity activity, Activity context, String params) {
        super(context, false, false, "GetOtherProfileBasicCounts", params);
        this.activity = activity;
    }

    @Override
    public void success(OtherProfileCounts counts) {
        activity.learningMinutes = String.valueOf(counts.getLearningMinutes());
    }
}
