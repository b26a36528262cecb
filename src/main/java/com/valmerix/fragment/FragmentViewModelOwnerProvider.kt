/*
 * Wraps a producer of Any? as a ViewModelStoreOwner supplier, casting its result on each call.
 */
package com.valmerix.fragment

import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
