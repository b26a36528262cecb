package androidx.compose.ui.text.input

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection

import androidx.compose.material3.D

import com.valmerix.activity.PaymentOptionActivity_Depricated_
import com.valmerix.activity.SearchActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.callback.OnItemClickListener
import com.valmerix.callback.PaymentCallback
import com.valmerix.customViews.CustomProgressDialog
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.facebook.B
import com.facebook.FacebookException
import com.facebook.internal.L
import com.facebook.internal.P
import com.google.android.play.core.assetpacks.O0

import java.lang.ref.WeakReference
import java.util.WeakHashMap

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class u : com.bumptech.glide.load.resource.transcode.c, OnItemClickListener, PaymentCallback,
    com.google.android.play.core.assetpacks.internal.i, ReadOnlyProperty<Any, Any?> {
    @JvmField
    var a_4: Any? = null

    constructor(value: Any?) {
        this.a_4 = value
    }

    override fun a(): Any {
        val context = (this.a_4 as O0).b()
        val result = com.google.android.play.core.assetpacks.internal.b()
        context.packageName
        return result
    }

    override fun onPaymentUrlReceived(url: String) {
        try {
            CustomProgressDialog.dismiss()
            val intent = Intent("android.intent.action.VIEW")
            intent.setData(Uri.parse(url))
            // The intent is limited to one package. If that package is absent, the start fails and
            // the exception is only printed, after the progress dialog was already dismissed.
            intent.setPackage("com.phonepe.app")
            (this.a_4 as PaymentOptionActivity_Depricated_).startActivityForResult(intent, 777)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun c(message: String) {
        (this.a_4 as org.slf4j.b).info(message)
    }

    override fun d(
        resource: com.bumptech.glide.load.engine.t?,
        options: com.bumptech.glide.load.h?
    ): com.bumptech.glide.load.engine.t? {
        // A null resource passes through as null; otherwise it is wrapped with the Resources held
        // in a_4.
        if (resource == null) {
            return null
        }
        return com.bumptech.glide.load.resource.bitmap.t(this.a_4 as Resources, resource)
    }

    fun e(appCall: com.facebook.internal.a?) {
        com.facebook.share.internal.g.c("cancelled", null)
        // The callback may be null; the cancellation is still logged.
        val callback = this.a_4 as com.facebook.j?
        callback?.onCancel()
    }

    fun f(ic: o) {
        val session = this.a_4 as x
        val size = session.g.size
        // This removes only the first entry whose weak reference still points to ic. It returns
        // right away because size was read before the loop, and continuing after removeAt would
        // index past the shortened list.
        for (index in 0 until size) {
            if ((session.g[index] as WeakReference<*>).get() == ic) {
                session.g.removeAt(index)
                return
            }
        }
    }

    fun g(list: ArrayList<*>) {
        (this.a_4 as x).c.invoke(list)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return this.a_4
    }

    override fun onItemClick(position: Int, view: View) {
        val searchActivity = this.a_4 as SearchActivity
        // When offline, the search is not run: only the handler is shown before returning.
        if (!CommonUtil.isNetworkConnected(searchActivity)) {
            com.google.android.play.core.appupdate.d.H(searchActivity)
            return
        }
        val query = searchActivity.searchSuggestions[position]
        searchActivity.searchInput.setText(query)
        // This puts the cursor at the end of the filled-in query.
        searchActivity.searchInput.setSelection(query.length)
        val bundle = Bundle()
        bundle.putString("query", query)
        bundle.putBoolean("FROM_LEARN_SCR", true)
        val intent = Intent(searchActivity, SearchResultActivity::class.java)
        intent.putExtras(bundle)
        searchActivity.startActivityForResult(intent, 9000)
        searchActivity.saveRecentSearch(query)
    }

    fun i(appCall: com.facebook.internal.a?, facebookException: FacebookException) {
        com.facebook.share.internal.g.c("error", facebookException.message)
        val callback = this.a_4 as com.facebook.j?
        callback?.a(facebookException)
    }

    fun j() {
        (this.a_4 as x).d
    }

    fun k(event: KeyEvent) {
        ((this.a_4 as x).h_3.value as BaseInputConnection).sendKeyEvent(event)
    }

    fun l(appCall: com.facebook.internal.a?, bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        // The short key wins when present; otherwise the namespaced key is read. A missing gesture
        // counts as success, the same as "post" in any letter case.
        val gesture = if (bundle.containsKey("completionGesture")) bundle.getString("completionGesture") else bundle.getString("com.facebook.platform.extra.COMPLETION_GESTURE")
        val callback = this.a_4 as com.facebook.j?
        if (gesture == null || "post".equals(gesture, ignoreCase = true)) {
            if (bundle.containsKey("postId")) {
                bundle.getString("postId")
            } else if (bundle.containsKey("com.facebook.platform.extra.POST_ID")) {
                bundle.getString("com.facebook.platform.extra.POST_ID")
            } else {
                bundle.getString("post_id")
            }
            val appEventsLogger = com.facebook.appevents.k(com.facebook.m.a(), null)
            val parameters = androidx.privacysandbox.ads.adservices.java.internal.a.f("fb_share_dialog_outcome", "succeeded")
            // The outcome event is logged only when B.b() is true, but onSuccess is called either
            // way.
            if (B.b()) {
                appEventsLogger.g(parameters, "fb_share_dialog_result")
            }
            callback?.onSuccess(androidx.compose.runtime.g(11))
            return
        }
        if ("cancel".equals(gesture, ignoreCase = true)) {
            com.facebook.share.internal.g.c("cancelled", null)
            callback?.onCancel()
            return
        }
        // Any gesture other than post, cancel or null is reported as an "UnknownError" failure.
        val facebookException = FacebookException("UnknownError")
        com.facebook.share.internal.g.c("error", facebookException.message)
        callback?.a(facebookException)
    }

    /**
     * This is the setter counterpart of getValue; both read and write a_4 directly.
     */
    fun m(thisRef: Any, property: KProperty<*>, value: Any?) {
        this.a_4 = value
    }

    constructor(action: String, bundle: Bundle?) {
        val parameters = bundle ?: Bundle()
        val dialogTypes = com.facebook.internal.w.values()
        val rawValues = ArrayList<Any?>(dialogTypes.size)
        for (dialogType in dialogTypes) {
            rawValues.add(dialogType.rawValue)
        }
        // An action that matches a dialog type's raw value is built from "fb.gg" and action +
        // "/dialog/". Any other action uses L.a() and m.e() + "/dialog/" + action. A null bundle
        // becomes an empty one.
        if (rawValues.contains(action)) {
            this.a_4 = P.b(String.format("%s", "fb.gg"), action + "/dialog/", parameters)
            return
        }
        this.a_4 = P.b(L.a(), com.facebook.m.e() + "/dialog/" + action, parameters)
    }

    override fun onTransactionIdReceived(txnId: String) {
        val activity = this.a_4 as PaymentOptionActivity_Depricated_
        // The id is stored first because the "txnid" parameter reads it back from paymentInfo.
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

    /**
     * The value held depends on i: 4 gives an empty ArrayList, 8 gives null, 11 gives a logger
     * named after io.ktor.client.a, 12 gives true, and any other value gives an empty WeakHashMap.
     */
    constructor(i: Int) {
        if (i != 4) {
            if (i != 8) {
                if (i != 11) {
                    if (i != 12) {
                        this.a_4 = WeakHashMap<Any?, Any?>()
                        return
                    } else {
                        this.a_4 = true
                        return
                    }
                }
                val logger = org.slf4j.c.b(io.ktor.client.a::class.java.name)
                // Warn when the class that asked for the logger differs from the logger's name
                if (org.slf4j.c.d) {
                    var callerClass: Class<*>? = null
                    var securityManager: org.slf4j.helpers.f.a? = org.slf4j.helpers.f.a
                    // The security manager is created at most once. Flag b records the attempt, so
                    // a SecurityException is not retried and a null manager stays null.
                    if (securityManager == null && !org.slf4j.helpers.f.b) {
                        try {
                            securityManager = org.slf4j.helpers.f.a()
                        } catch (e: SecurityException) {
                        }
                        org.slf4j.helpers.f.a = securityManager
                        org.slf4j.helpers.f.b = true
                    }
                    if (securityManager != null) {
                        val classContext = securityManager.classContext
                        val utilName = org.slf4j.helpers.f::class.java.name
                        var index = 0
                        while (index < classContext.size && utilName != classContext[index].name) {
                            index++
                        }
                        // classContext[index] is the helper class, and the frame two places after
                        // it is taken as the class that asked for the logger. If the helper is not
                        // found, or too few frames follow it, this throws instead of reading past
                        // the array.
                        if (index + 2 >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        callerClass = classContext[index + 2]
                    }
                    // No warning is given when the caller is io.ktor.client.a or one of its
                    // supertypes.
                    if (callerClass != null && !callerClass.isAssignableFrom(io.ktor.client.a::class.java)) {
                        org.slf4j.helpers.f.a("Detected logger name mismatch. Given name: \"" + logger.name
                                + "\"; computed name: \"" + callerClass.name + "\".")
                        org.slf4j.helpers.f.a("See http://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                this.a_4 = logger
                return
            }
            this.a_4 = null
            return
        }
        this.a_4 = ArrayList<Any?>()
    }

    constructor()
}
