/*
 * Routes radio-group changes by selector: 0 hands them to ContentDisplayActivity, and any other
 * value writes a language index into a shared Ref.IntRef.
 */
package com.valmerix.activity

import android.widget.RadioGroup

import com.valmerix.ViewIds

import kotlin.jvm.internal.Ref

class SwitchCheckedListener (
    val target: Any,
    val selector: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(
        group: RadioGroup?,
        i: Int) {
        when (selector) {

            0 -> {
                val activity = target as ContentDisplayActivity
                ContentDisplayActivity.onRadioChecked(activity, group, i)
            }

            else -> { // EditProfileActivityKot
                // The caller reads the same IntRef, so English sets 0 and Hindi sets 1, while any
                // other checked id leaves the value unchanged.
                val selectedLanguageRef = target as Ref.IntRef
                if (i == ViewIds.rbEnglish) {
                    selectedLanguageRef.element = 0
                } else if (i == ViewIds.rbHindi) {
                    selectedLanguageRef.element = 1
                }
            }
        }
    }
}
