package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import com.valmerix.payment.ui.PaymentBaseActivity

/**
 * "Compete with your friend" on another user's comparison tab leads free users to the plans of
 * their category.
 */
class CompeteWithFriendClickListener(private val fragment: OtherUserComparisonFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val host = fragment.activity ?: return
        val prefs = PreferenceManager.getDefaultSharedPreferences(host)
        val bundle = Bundle()
        bundle.putString("catId", prefs.getString("catId", "0"))
        bundle.putString("catName", prefs.getString("catName", "0"))
        bundle.putString("courseId", "0")
        bundle.putString("source", "Compete With Friend")
        fragment.startActivity(Intent(host, PaymentBaseActivity::class.java).putExtras(bundle))
    }
}
