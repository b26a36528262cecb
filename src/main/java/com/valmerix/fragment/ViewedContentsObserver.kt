/*
 * Handles the viewed-contents result for LearnPricingFragment: a non-null, non-empty list replaces
 * the fragment's viewedContents, hides loading, attaches the adapter and shows the viewed-contents
 * section, capping the adapter at five rows with a View all link when there are more. Whatever the
 * result, it then loads the fragment's data if the network is connected and removes the observers
 * on viewModel.viewedContents registered for the fragment's viewLifecycleOwner.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.base.BaseUtils
import com.valmerix.databinding.FragmentLearnPricingBinding
import com.valmerix.datamodels.ViewedContent
import com.valmerix.viewmodels.DiscussTabViewModel

class ViewedContentsObserver(private val viewedFragment: LearnPricingFragment, private val viewModel: DiscussTabViewModel): Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val separatedList: ArrayList<ViewedContent>? = result as ArrayList<ViewedContent>?
        if (separatedList != null && separatedList.size != 0) {
            viewedFragment.viewedContents!!.clear()
            viewedFragment.viewedContents!!.addAll(separatedList)
            viewedFragment.showLoading(false)
            (viewedFragment.requireBinding() as FragmentLearnPricingBinding).rvViewedContents.adapter = viewedFragment.viewedContentAdapter
            (viewedFragment.requireBinding() as FragmentLearnPricingBinding).viewedContentsLayout.visibility = View.VISIBLE
            // Example: 7 items give itemLimit 5, tvViewAll shown and hasMoreViewedContents set to
            // true; 3 items give itemLimit 3 and a hidden link.
            if (viewedFragment.viewedContents!!.size > 5) {
                viewedFragment.viewedContentAdapter!!.itemLimit = 5
                (viewedFragment.requireBinding() as FragmentLearnPricingBinding).tvViewAll.visibility = View.VISIBLE
                viewedFragment.hasMoreViewedContents = true
            } else {
                viewedFragment.viewedContentAdapter!!.itemLimit = viewedFragment.viewedContents!!.size
                (viewedFragment.requireBinding() as FragmentLearnPricingBinding).tvViewAll.visibility = View.GONE
            }
            viewedFragment.viewedContentAdapter!!.notifyDataSetChanged()
        }
        if (BaseUtils.isNetworkConnected(viewedFragment.requireActivity())) {
            viewedFragment.loadData()
        }
        viewModel.viewedContents.removeObservers(viewedFragment.viewLifecycleOwner)
    }
}
