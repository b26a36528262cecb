package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.util.UserCacheManager;

/**
 * What "attempt again" needs from the screen that shows an attempted test: the screen, the
 * user's cache (token), whether the user is subscribed, and the course, bundle and source the
 * test is shown under.
 */
public class AttemptHost {
    public Activity activity;
    public UserCacheManager token;
    public boolean isSubscribed;
    public boolean isInfinity;
    public int bundleId;
    public String courseId;
    public String sourceTitle;
}
