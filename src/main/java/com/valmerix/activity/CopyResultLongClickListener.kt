/*
 * Handles long presses for two screens, chosen by kind. Kind 0 opens a copy popup menu on the AI
 * chat screen and always consumes the press. Any other kind belongs to the calculator: it copies
 * the displayed result to the clipboard when the result is not empty and the long-click-to-copy
 * preference allows it. Otherwise it returns false, so the press is not consumed.
 */
package com.valmerix.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.opencalculator.MainActivity

class CopyResultLongClickListener(
    @JvmField val activity: AppCompatActivity,
    @JvmField val kind: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        if (kind == 0) {
            val act = activity as AskValmerixAi
            val imageView = act.binding.ivCopy
            val pop = PopupMenu(act, imageView)
            // The menu is anchored to the copy icon, and its item clicks go to an
            // AskValmerixAiMenuListener for the same activity.
            pop.getMenuInflater().inflate(R.menu.menu_copy, pop.getMenu())
            pop.setOnMenuItemClickListener(AskValmerixAiMenuListener(act))
            pop.show()
        } else {
            val act = activity as MainActivity
            if (act.binding.resultDisplay.getText().toString() != "") {
                val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(act)
                val theme = prefs.getInt("darkempire78.opencalculator.THEME", -1)
                val forceDayNight = prefs.getInt("darkempire78.opencalculator.FORCE_DAY_NIGHT", -100)
                val vibrationStatus = prefs.getBoolean("darkempire78.opencalculator.KEY_VIBRATION_STATUS", true)
                val scientificModeByDefault = prefs.getBoolean("darkempire78.opencalculator.SCIENTIFIC_MODE_ENABLED_BY_DEFAULT", false)
                val radiansInsteadOfDegreesByDefault = prefs.getBoolean("darkempire78.opencalculator.RADIANS_INSTEAD_OF_DEGREES_BY_DEFAULT", false)
                val history = prefs.getString("darkempire78.opencalculator.HISTORY", null)
                val preventPhoneFromSleeping = prefs.getBoolean("darkempire78.opencalculator.PREVENT_PHONE_FROM_SLEEPING", false)
                val historySize = prefs.getString("darkempire78.opencalculator.HISTORY_SIZE", "100")
                val numberPrecision = prefs.getString("darkempire78.opencalculator.NUMBER_PRECISION", "10")
                val writeNumberInScientificNotation = prefs.getBoolean("darkempire78.opencalculator.WRITE_NUMBER_INTO_SCIENTIC_NOTATION", false)
                // This flag defaults to true when never set. When it is false the branch falls
                // through and returns false.
                val longClickToCopyValue = prefs.getBoolean("darkempire78.opencalculator.LONG_CLICK_TO_COPY_VALUE", true)
                prefs.getBoolean("darkempire78.opencalculator.ADD_MODULO_BUTTON", true)
                prefs.getBoolean("darkempire78.opencalculator.SPLIT_PARENTHESIS_BUTTON", false)
                if (longClickToCopyValue) {
                    val clipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val label = act.getString(R.string.copied_result)
                    val srcTxt = act.binding.resultDisplay.getText()
                    val clip = ClipData.newPlainText(label, srcTxt)
                    clipboard.setPrimaryClip(clip)
                    // Android 13 (API 33) and later show their own clipboard confirmation, so the
                    // toast appears only up to API 32. Here 0 is Toast.LENGTH_SHORT.
                    if (Build.VERSION.SDK_INT <= 32) {
                        Toast.makeText(act, R.string.value_copied, 0).show()
                    }
                    // Returning true consumes the long press, so no further long-click handling
                    // runs.
                    return true
                }
            }
            // Reached when the result display is empty or copying is turned off, leaving the press
            // unconsumed.
            return false
        }
        return true
    }
}
