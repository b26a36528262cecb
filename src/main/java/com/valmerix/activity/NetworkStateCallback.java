package com.valmerix.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Tells the app's screens (such as StudyActivity) when the network comes and goes, through the
 * connectivity broadcast (HomeActivity_Depriicated.connectivityIntent: true when back online,
 * false when lost). The home screen registers it.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Context activity;

    public NetworkStateCallback(Context activity) {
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
