/*
 * Keeps one stored object, a_4, and each callback casts it to the screen it serves: payment
 * callbacks treat it as the payment activity, item clicks treat it as the search activity, and
 * getValue and m read or replace it as a property delegate. The value must be set, through the
 * one-argument constructor or m, before any callback runs, because casting a null or wrongly typed
 * value throws.
 */
package androidx.compose.ui.text.input

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.compose.material3.D

import com.valmerix.activity.PaymentOptionActivity_Depricated_
import com.valmerix.activity.SearchActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.callback.OnItemClickListener
import com.valmerix.callback.PaymentCallback
import com.valmerix.customViews.CustomProgressDialog
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil


import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The methods that R8 merged in from libraries (Glide's transcoder, Facebook SDK dialog callbacks,
 * ktor's logger lookup, a Compose key handler) are dropped: the served libraries hold their own.
 */
open class u : OnItemClickListener, PaymentCallback, ReadOnlyProperty<Any, Any?> {
    /**
     * Shared by every method, so its runtime type decides which callbacks can succeed.
     */
    @JvmField
    var a_4: Any? = null

    constructor(value: Any?) {
        this.a_4 = value
    }

    override fun onPaymentUrlReceived(url: String) {
        // Failures are caught and printed, including a wrong type in a_4 or no app able to handle
        // the intent. The dialog is dismissed first, so it closes even when the launch fails.
        try {
            CustomProgressDialog.dismiss()
            val intent = Intent("android.intent.action.VIEW")
            intent.setData(Uri.parse(url))
            // Limiting the intent to one package lets only that app handle the URL. If that app is
            // absent, the launch throws and the catch below handles it.
            intent.setPackage("com.phonepe.app")
            (this.a_4 as PaymentOptionActivity_Depricated_).startActivityForResult(intent, 777)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return this.a_4
    }

    override fun onItemClick(position: Int, view: View) {
        val searchActivity = this.a_4 as SearchActivity
        // With no network the method returns after the call below, so no search starts and nothing
        // is saved.
        if (!CommonUtil.isNetworkConnected(searchActivity)) {
            com.google.android.play.core.appupdate.d.H(searchActivity)
            return
        }
        // position indexes searchSuggestions directly, so a position outside the list throws.
        val query = searchActivity.searchSuggestions[position]
        searchActivity.searchInput.setText(query)
        // Places the cursor at the end of the chosen text, e.g. at offset 5 for a 5-character
        // query.
        searchActivity.searchInput.setSelection(query.length)
        val bundle = Bundle()
        bundle.putString("query", query)
        bundle.putBoolean("FROM_LEARN_SCR", true)
        val intent = Intent(searchActivity, SearchResultActivity::class.java)
        intent.putExtras(bundle)
        searchActivity.startActivityForResult(intent, 9000)
        searchActivity.saveRecentSearch(query)
    }

    fun m(thisRef: Any, property: KProperty<*>, value: Any?) {
        this.a_4 = value
    }

    override fun onTransactionIdReceived(txnId: String) {
        val activity = this.a_4 as PaymentOptionActivity_Depricated_
        // The id is stored first because the txnid parameter below reads it back from paymentInfo.
        activity.paymentInfo.transactionId = txnId
        val paymentThrough = CommonUtil.getPaymentThrough(activity.paymentOption)
        val builder = CommonParams.Builder()
        D.j(activity.userSessionManager, builder, "token", "apiKey", "YOUR_API_KEY")
        builder.add(activity.paymentInfo.transactionId, "txnid")
        builder.add(activity.courseId, "CourseId")
        builder.add("", "contentType")
        builder.add("", "ContentId")
        builder.add(activity.catId, "CatId")
        builder.add(activity.catName, "CatName")
        builder.add(activity.purchasedType, "PurchasedType")
        builder.add(paymentThrough, "PaymentThrough")
        builder.add(activity.giftName, "GiftName")
        builder.add(activity.giftEmail, "GiftEmail")
        builder.add(activity.giftPhone, "GiftPhn")
        val params = androidx.activity.result.d.d(activity.bundleId, builder, "bundleid", builder)
        params.toMap().toString()
        activity.paymentViewModel.submitPayment(params.toMap())
    }

    constructor()
}
