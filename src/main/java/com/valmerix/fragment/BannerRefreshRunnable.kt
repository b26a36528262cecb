/*
 * Checks one banner against the fragment's per-type counts. When the count for the banner's type
 * has reached its maxCount, it removes the current element through the caller's iterator and sets
 * the shared flag isListToRefresh[0]. The caller must have the iterator positioned on that banner
 * and reads the flag afterwards.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.BannerAd

class BannerRefreshRunnable(private val ui: LearnFragmentNew, private val bannerAd: BannerAd, private val iterator: MutableIterator<*>, private val isListToRefresh: BooleanArray) : Runnable {

    override fun run() {
        val bannerAd = bannerAd
        val iterator = iterator
        val isListToRefresh = isListToRefresh
        // Nothing happens when categoryCounts is null or empty.
        if (ui.categoryCounts != null && ui.categoryCounts!!.size != 0) {
                val entrySetBanner = ui.categoryCounts!!.entries
                val iteratorBanner = entrySetBanner.iterator()
                while (iteratorBanner.hasNext()) {
                    val entryBanner = iteratorBanner.next()
                    // Banners of type custom or countdown are never removed by count, and a
                    // matching count below maxCount leaves the banner in place.
                    if (entryBanner.key == bannerAd.type && bannerAd.type != "custom" && bannerAd.type != "countdown") {
                        if (entryBanner.value >= bannerAd.maxCount) {
                            iterator.remove()
                            isListToRefresh[0] = true
                            break
                        }
                    }
                    // Once the flag is true, the scan stops after the current entry.
                    if (isListToRefresh[0]) break
                }
            }
    }
}
