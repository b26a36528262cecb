/*
 * Copies the currency from a UserCurrencySymbolModel into the default preferences when the suspend
 * function runs, writing the one symbol under two keys and the currency type under a third.
 */
package com.valmerix.home

import androidx.preference.PreferenceManager
import com.valmerix.datamodels.UserCurrencySymbolModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores the user's currency, which the home header and the payment screens show before amounts.
 */
class UserCurrencySymbolTask(
    private val model: UserCurrencySymbolModel,
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a symbol nothing is written and any values stored earlier remain; a null
        // currency type clears its key, as putString with null does in SharedPreferences.
        val symbol = model.currencySymbol ?: return
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("total_emoney_currency", symbol)
            .putString("payment_currency_symbol", symbol)
            .putString("currency_type", model.currencyType)
            .apply()
    }
}
