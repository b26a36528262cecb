/*
 * Returns the ViewModelStore of a lazily resolved owner, casting the Lazy value to
 * ViewModelStoreOwner on each call.
 */
package com.valmerix.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<*>) : () -> ViewModelStore {
    override fun invoke() = (ownerLazy.value as ViewModelStoreOwner).viewModelStore
}
