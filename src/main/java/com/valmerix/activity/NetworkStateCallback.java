package com.valmerix.activity;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Tells the old home screen when the network comes and goes, through the connectivity broadcast
 * (HomeActivity_Depriicated.connectivityIntent: true when back online, false when lost).
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final HomeActivity_Depriicated activity;

    public NetworkStateCallback(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onAvailable(Network network) {
        activity.sendBroadcast(HomeActivity_Depriicated.connectivityIntent(true).setPackage(activity.getPackageName()));
    }

    @Override
    public final void onLost(Network network) {
        activity.sendBroadcast(HomeActivity_Depriicated.connectivityIntent(false).setPackage(activity.getPackageName()));
    }
}
