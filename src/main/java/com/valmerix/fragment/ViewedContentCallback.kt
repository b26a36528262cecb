package com.valmerix.fragment

/**
 * A page of viewed contents for the contents list.
 */
class ViewedContentCallback(private val fragment: ContentListFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (fragment.isAdded) fragment.addPage(value as? List<*>)
    }
}
