/*
 * Callback interface passing back notification type id, screen id, operation, destination.
 */
package com.valmerix.callback;

public interface ResultListener {
    void onResult(String offlineNotificationTypeID, int screenResId, String operation, String homeDestination);
}
