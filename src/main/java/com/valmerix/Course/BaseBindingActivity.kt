package com.valmerix.Course

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.valmerix.util.CommonUtil

/**
 * A screen built on one view binding: [ui] is made by [createBinding] when first used, and the
 * screen sets it as its content.
 */
abstract class BaseBindingActivity<B : ViewBinding> : AppCompatActivity() {

    val ui: B by lazy { createBinding() }

    abstract fun createBinding(): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.setupActivity(this)
    }
}
