/*
 * Shows the "how gifting works" step: it logs an analytics view event each time a binding is
 * created and, on every start, sets a SwitchClickListener with code 17 on the close icon.
 */
package com.valmerix.ui.gifting.ui

import com.valmerix.activity.SwitchClickListener
import com.valmerix.databinding.LayoutHowGiftingWorksBinding
import com.google.firebase.analytics.FirebaseAnalytics

class ExplainProcessFragments : BaseStepFragment<LayoutHowGiftingWorksBinding>(ExplainProcessInflater) {

    lateinit var analytics: FirebaseAnalytics

    override fun onBindingCreated(binding: LayoutHowGiftingWorksBinding) {
        analytics = FirebaseAnalytics.getInstance(requireContext())

        analytics.logEvent("Popup_gift_how_it_works_view", null)


    }

    override fun onStart() {
        super.onStart()
        binding.crossGiftExpilainIv.setOnClickListener(SwitchClickListener(this, 17))
    }

}
