package com.valmerix.activity

import java.util.function.Predicate

/**
 * Every selector calls the function with the tested value. The
 * cast fails on construction if `n` is not a function.
 */
class SwitchPredicate(
    n: kotlin.jvm.internal.Lambda<*>,
    val selector: Int
) : Predicate<Any?> {

    // store n as a function taking Any? and returning Boolean
    val function: (Any?) -> Boolean = n as (Any?) -> Boolean

    override fun test(it: Any?): Boolean {
        return when (selector) {
            0 -> function(it)
            else -> function(it)
        }
    }
}
