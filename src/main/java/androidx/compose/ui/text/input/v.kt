/*
 * Ignores any list passed to it, so calling it has no effect.
 */
package androidx.compose.ui.text.input

object v : (List<*>) -> Unit {
    override fun invoke(it: List<*>) { }
}
