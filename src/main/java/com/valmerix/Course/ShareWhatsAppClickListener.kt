/*
 * On a click, builds a share text naming the categories of the user's purchases and passes it to
 * DateUtils.shareApp with mode 0.
 */
package com.valmerix.Course

import android.view.View
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.DateUtils
import com.google.firebase.analytics.FirebaseAnalytics

/** Tells friends, through WhatsApp, which courses the user bought. */
class ShareWhatsAppClickListener(
    private val kind: Int,
    private val activity: MyPurchasesActivityK,
    private val purchases: MyPurchaseNew,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Null names and repeats are dropped, so categories A, B, A give "A, B"; no purchases give
        // an empty text.
        val names = purchases.getPurchases()?.mapNotNull { it.getCatName() }?.distinct()?.joinToString(", ")
        val text = if (names.isNullOrEmpty()) "" else "I am preparing for $names on Valmerix. Join me!"
        DateUtils.shareApp(0, activity, FirebaseAnalytics.getInstance(activity), text)
    }
}
