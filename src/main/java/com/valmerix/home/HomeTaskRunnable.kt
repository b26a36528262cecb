package com.valmerix.home

/**
 * Runs a second after the home screen's bottom ad was tapped: the ad has served its purpose and is
 * taken off the screen.
 */
class HomeTaskRunnable(private val activity: HomeActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.removeBannerAd()
    }
}
