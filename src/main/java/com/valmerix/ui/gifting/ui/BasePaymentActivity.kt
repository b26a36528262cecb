package com.valmerix.ui.gifting.ui

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the gift purchase screens: the screen's binding, made by createBinding on first use,
 * and a short message helper.
 */
abstract class BasePaymentActivity : AppCompatActivity() {

    val binding: ViewBinding by lazy { createBinding() }

    abstract fun createBinding(): ViewBinding

    fun toast(activity: Activity, message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
