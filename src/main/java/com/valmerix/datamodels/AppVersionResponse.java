/*
 * Describes an app release: its version code, whether the update is forced, and two download
 * links, each read through its own getter.
 */
package com.valmerix.datamodels;

public class AppVersionResponse {
    private int versionCode;
    private boolean forceUpdate;
    private String playStoreVersionUrl;
    private String apkDownloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getPlayStoreVersionUrl() {
        return playStoreVersionUrl;
    }

    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }
}
