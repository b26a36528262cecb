package com.valmerix.fragment

/**
 * A page of rated contents for the contents list.
 */
class RatedContentCallback(private val fragment: ContentListFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (fragment.isAdded) fragment.addPage(value as? List<*>)
    }
}
