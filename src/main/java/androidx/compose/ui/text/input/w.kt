/*
 * Accepts a value of type g and does nothing with it.
 */
package androidx.compose.ui.text.input

object w : (g) -> Unit {
    override fun invoke(action: g) { }
}
