/*
 * Checks form fields. Every validate method returns false on the first problem it finds, puts the
 * message on that field as its error and moves focus there. Name and e-mail checks run the empty
 * check first, so an empty field gets the empty message, not the format one.
 */
package com.valmerix.util

import android.content.Context
import android.util.Patterns
import android.widget.EditText
import com.valmerix.R
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Checks form fields and shows the first problem on the field itself.
 */
class FormValidator(val context: Context) {

    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Text made only of blanks counts as empty.
     */
    fun isEmpty(field: EditText): Boolean = field.text.toString().trim().isEmpty()

    fun showError(field: EditText, message: String) {
        field.error = message
        // Focus follows the error, so the field showing the message is the one the user is taken
        // to.
        field.requestFocus()
    }

    /** True when the field holds text; else shows [message] on it. */
    fun validate(field: EditText, message: String): Boolean {
        if (isEmpty(field)) {
            showError(field, message)
            return false
        }
        return true
    }

    fun validateField(field: EditText, message: String): Boolean = validate(field, message)

    fun validateRequired(field: EditText, message: String): Boolean = validate(field, message)

    /** A full name: 3 to 24 characters and at least two words. */
    fun validateName(field: EditText): Boolean {
        if (!validate(field, context.getString(R.string.error_name_field_empty))) return false
        // Runs of spaces collapse before counting. For example, "Jo  Lee" becomes "Jo Lee": 6
        // characters and 2 words, so it passes. "Anna" fails, having one word.
        val name = field.text.toString().trim().replace(Regex("[ ]{2,}"), " ")
        if (name.length < 3 || name.length > 24 || name.split(Regex("\\s+")).size < 2) {
            showError(field, context.getString(R.string.error_full_name))
            return false
        }
        return true
    }

    fun validateEmail(field: EditText): Boolean {
        if (!validate(field, context.getString(R.string.error_email_field_empty))) return false
        // The address is matched after trimming, so surrounding blanks don't fail it.
        if (!Patterns.EMAIL_ADDRESS.matcher(field.text.toString().trim()).matches()) {
            showError(field, context.getString(R.string.error_invalid_email))
            return false
        }
        return true
    }
}
