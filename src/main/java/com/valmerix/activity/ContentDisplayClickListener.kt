package com.valmerix.activity

import android.view.View
import com.valmerix.databinding.ContentDisplayBinding
import kotlin.jvm.internal.Ref

/**
 * Hands a click, together with the binding and the shared references, to
 * [ContentDisplayActivity.onOptionClick].
 */
class ContentDisplayClickListener(val binding: ContentDisplayBinding, val activity: ContentDisplayActivity, val refC: Ref.ObjectRef<Any?>, val refD: Ref.ObjectRef<Any?>, val refE: Ref.ObjectRef<Any?>) : View.OnClickListener {
    override fun onClick(view: View) {
        // The three refs are passed as the same objects, so any change onOptionClick makes to
        // their element is seen by every holder.
        ContentDisplayActivity.onOptionClick(binding, activity, refC, refD, refE, view)
    }
}
