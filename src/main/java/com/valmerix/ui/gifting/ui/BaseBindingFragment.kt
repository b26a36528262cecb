package com.valmerix.ui.gifting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A step of the gift flow built on one view binding: inflate makes it when the view is created,
 * and onBindingCreated sets it up.
 */
abstract class BaseBindingFragment<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {

    private var _binding: B? = null
    val binding: B get() = _binding!!

    abstract fun onBindingCreated(binding: B)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflate(inflater, container, false)
        _binding = created
        onBindingCreated(created)
        return created.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
