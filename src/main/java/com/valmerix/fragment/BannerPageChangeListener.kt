/*
 * Reacts to the banner ViewPager's paging by reading the BannerAd at the current index of the
 * fragment's packageList. It stores that banner's end time in the view model's default preferences
 * under a key picked by its type, then either starts the fragment's price countdown or hides
 * messageText. Page selection also rebuilds the dot indicator in binding.rootView, and
 * scroll-state changes set the pager's scroll duration factor.
 */
package com.valmerix.fragment

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.valmerix.R
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.PhoneNumberDialogBinding
import com.valmerix.datamodels.BannerAd
import com.valmerix.util.ViewPagerCustomDuration
import com.valmerix.util.DpUtil

/**
 * Both callbacks index into ui.packageList with the pager's position and check it against the list
 * size first, so the list must describe the same pages the pager shows.
 */
class BannerPageChangeListener(private val ui: LearnFragmentNew, private val binding: PhoneNumberDialogBinding) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Handle scroll event
        if (positionOffset == .0f && position > -1 && position < ui.packageList.size) {
            // Reached only when positionOffset is exactly zero, that is, when the pager rests on a
            // page rather than sitting between two, so this work runs when a scroll settles rather
            // than on every frame.
            val bannerAd = ui.packageList[position] as BannerAd?
            ui.logBannerView(bannerAd?.type!!)
            // Banners without an end date get no countdown, and the else branch hides messageText.
            if (!TextUtils.isEmpty(bannerAd.endDate)) {
                try {
                    // Any exception while parsing endDate with the shared AppConstants.dateFormat
                    // is caught below, which hides messageText.
                    val time = AppConstants.dateFormat.parse(bannerAd.endDate).time
                    val currentTime = System.currentTimeMillis()

                    // Only one timer key is kept: FlashSale writes timerForFlashSale and removes
                    // timerForLps, LowestPrice does the reverse, and other types leave both keys
                    // alone. These writes happen even when the end time has already passed.
                    if (bannerAd.type == "FlashSale"){
                        ui.homeViewModel.defaultPreferences!!.edit().putLong("timerForFlashSale", time).apply()
                        ui.homeViewModel.defaultPreferences!!.edit().remove("timerForLps").apply()
                    }
                    if (bannerAd.type == "LowestPrice"){
                        ui.homeViewModel.defaultPreferences!!.edit().putLong("timerForLps", time).apply()
                        ui.homeViewModel.defaultPreferences!!.edit().remove("timerForFlashSale").apply()
                    }

                    // An end time in the past does nothing here, so messageText keeps whatever
                    // visibility it already had.
                    if (currentTime < time) {
                        val mTimeLeftInMillis = time - currentTime
                        // 172800000 ms is 2 × 24 × 3600 × 1000. Example: an end date 30 hours away
                        // leaves 108000000 ms, under the limit, so startPriceTimer gets that
                        // remaining time. An end date three days away hides messageText instead.
                        val millisInTwoDays = 172800000L
                        if (mTimeLeftInMillis < millisInTwoDays) {
                            // Time is less than 2 days
                            LearnFragmentNew.startPriceTimer(mTimeLeftInMillis, binding, ui)
                        } else {
                            // Time is more than 2 days
                            binding.messageText.visibility = View.INVISIBLE

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.messageText.visibility = View.INVISIBLE
                }
            } else {
                binding.messageText.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * States 0 and 1 are ViewPager's SCROLL_STATE_IDLE and SCROLL_STATE_DRAGGING. Idle sets the
     * duration factor to 6.0 and dragging sets 0.5, while settling (2) keeps the current factor.
     * The cast requires binding.image to be a ViewPagerCustomDuration.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            0 -> (binding.image as ViewPagerCustomDuration).setScrollDurationFactor(6.0)
            1 -> (binding.image as ViewPagerCustomDuration).setScrollDurationFactor(0.5)
        }
    }

    /**
     * Unlike onPageScrolled, this writes the type's timer key only while the end time is still
     * ahead, and it never removes the other type's key.
     */
    override fun onPageSelected(position: Int) {
        if (ui.packageList.size > position && position > -1) {
            // The indicator needs the fragment's activity for its views and colours, so it is
            // rebuilt only while the fragment is attached. The end-date handling below runs either
            // way.
            if(ui.isAdded) {
                // The indicator is rebuilt from scratch on every selection: the container is
                // emptied, one bullet TextView per banner is added in list order in the faded
                // colour, and then the selected one is recoloured.
                val dots = arrayOfNulls<TextView>(ui.packageList.size)
                (binding.rootView as LinearLayout).removeAllViews()
                // 2 dp of right padding separates neighbouring dots.
                val pixel = DpUtil.dpToPx(2)

                for (i in dots.indices) {
                    dots[i] = TextView(ui.activity)
                    dots[i]!!.setPadding(0, 0, pixel, 0)
                    dots[i]!!.text = Html.fromHtml("&#8226;")
                    dots[i]!!.textSize = 25f
                    dots[i]!!.setTextColor(
                        ContextCompat.getColor(
                            ui.requireActivity(),
                            R.color.transparent_black_50
                        )
                    )
                    (binding.rootView as LinearLayout).addView(dots[i])
                }

                // dots has packageList.size entries and position was bounded by that size above,
                // so dots[position] exists whenever the list is non-empty.
                if (dots.isNotEmpty())
                    dots[position]!!.setTextColor(
                        ContextCompat.getColor(ui.requireActivity(),
                            R.color.pure_black_only
                        )
                    )
            }

            // TextUtils.isEmpty treats a null banner or a null endDate as empty, so both of those
            // cases hide messageText.
            val bannerAd = ui.packageList[position] as BannerAd?
            if (!TextUtils.isEmpty(bannerAd?.endDate)) {
                try {
                    val time = AppConstants.dateFormat.parse(bannerAd?.endDate).time
                    val currentTime = System.currentTimeMillis()

                    if (currentTime < time) {
                        val mTimeLeftInMillis = time - currentTime
                        if (bannerAd?.type == "FlashSale"){
                            ui.homeViewModel.defaultPreferences!!.edit().putLong("timerForFlashSale", time).apply()
                        }
                        if (bannerAd?.type == "LowestPrice"){
                            ui.homeViewModel.defaultPreferences!!.edit().putLong("timerForLps", time).apply()
                        }

                        val millisInTwoDays = 172800000L
                        if (mTimeLeftInMillis < millisInTwoDays) {
                            // Time is less than 2 days
                            LearnFragmentNew.startPriceTimer(mTimeLeftInMillis, binding, ui)
                        } else {
                            // Time is more than 2 days
                            binding.messageText.visibility = View.INVISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.messageText.visibility = View.INVISIBLE
                }
            } else {
                binding.messageText.visibility = View.INVISIBLE
            }
        }
    }
}
