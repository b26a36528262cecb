/*
 * Lists the media-read permissions to request before photos or videos are picked, one array per
 * Android level. From API 34 the user-selected visual media permission joins the image and video
 * pair of API 33, and older versions ask only for external storage read. The helper keeps the
 * activity that asks, which getActivity hands back.
 */
package com.valmerix.util;

import android.Manifest;
import android.app.Activity;

/** The permissions asked before the user picks photos or videos, by Android version. */
public final class PermissionHelper {

    public static final String[] permissionsApi34 = {
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
    };
    public static final String[] permissionsApi33 = {
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
    };
    public static final String[] legacyPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
