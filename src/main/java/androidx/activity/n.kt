/*
 * Wraps a ComponentActivity so that invoking it reports the activity fully drawn.
 */
package androidx.activity

class n(@JvmField val h: ComponentActivity) : () -> Unit {
    override fun invoke() {
        h.reportFullyDrawn()
    }
}
