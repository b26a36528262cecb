/*
 * Collects a gift recipient's name, email and phone, and shows inline error text on each field as
 * it is edited. The binding comes from the inflater passed to the base class. onBindingCreated
 * creates the FormValidator and attaches the three text watchers. onStart looks up the
 * activity-scoped SubscriptionViewModel, logs an analytics view event and routes clicks on the
 * proceed text through ClickDispatcher with code 14. The watchers fire only after a change, so a
 * field the user never touches shows no error.
 */
package com.valmerix.ui.gifting.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.ClickDispatcher
import com.valmerix.databinding.LayoutGiftEnterUserDetailBinding
import com.valmerix.payment.SubscriptionViewModel
import com.valmerix.util.FormValidator
import com.google.firebase.analytics.FirebaseAnalytics

class AddUserGiftingDetailsFragments : BaseBindingFragment<LayoutGiftEnterUserDetailBinding>(AddUserGiftingDetailsInflater) {

    lateinit var validateEditText: FormValidator
    lateinit var subscriptionModel: SubscriptionViewModel
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets the
     * same instance.
     */
    val mViewModel: GiftDetailsViewModel by activityViewModels()


    override fun onBindingCreated(binding: LayoutGiftEnterUserDetailBinding) {
        validateEditText = FormValidator(requireActivity())
        doGiftValidation()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Assigned only in onStart, so reading subscriptionModel before the first start throws
        // UninitializedPropertyAccessException.
        subscriptionModel = ViewModelProvider(requireActivity())[SubscriptionViewModel::class.java]
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("Popup_gift_user_details_view", null)
        // Runs on every start and replaces the listener set by the previous start.
        binding.proceedText.setOnClickListener(
            ClickDispatcher(this, 14)
        )
    }

    override fun onStop() {
        super.onStop()
    }

    private fun doGiftValidation() {
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if(s.isEmpty()){
                    binding.nameLayout.error = "Please enter name"
                }else {
                    binding.nameLayout.error = null
                    // Setting error to null alone leaves the error area reserved, so error display
                    // is also switched off to give that space back.
                    binding.nameLayout.isErrorEnabled = false
                }
            }
        })


        binding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if(s.isEmpty()){
                    binding.emailLayout.error = "Please enter email"
                    // Returning here stops an empty field from also getting the format message.
                    return
                }
                val string = s.toString()
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(string).matches()) {

                    binding.emailLayout.error = "Enter your valid email"

                }else {
                    binding.emailLayout.error = null
                    binding.emailLayout.isErrorEnabled = false
                }
            }
        })
        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only emptiness is checked, so any non-empty text, digits or not, clears the
                // error.
                if(s.isEmpty()){
                    binding.phoneLayout.error = "Please enter contact number"
                }else {
                    binding.phoneLayout.error = null
                    binding.phoneLayout.isErrorEnabled = false
                }
            }
        })

    }

}
