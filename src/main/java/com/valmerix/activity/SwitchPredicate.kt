package com.valmerix.activity

import java.util.function.Predicate

/**
 * Selector 0 calls the function directly, and any other value routes it through the helper. The
 * cast fails on construction if `n` is not a function.
 */
class SwitchPredicate(
    n: kotlin.jvm.internal.n,
    val selector: Int
) : Predicate<Any?> {

    // store n as a function taking Any? and returning Boolean
    val function: (Any?) -> Boolean = n as (Any?) -> Boolean

    override fun test(it: Any?): Boolean {
        return when (selector) {
            0 -> function(it)
            else -> com.microsoft.clarity.g.K.a(function, it)
        }
    }
}
