/*
 * An observer that, on table changes, runs b_4.j inline when executor.K() is true, and otherwise
 * passes it to executor.L.
 */
package androidx.room

import androidx.arch.core.executor.b

class q(
    tables: Array<String>,
    val b_4: r<Any?>
) : j.c(tables) {
    override fun a(tables: Set<String>) {
        val executor = b.J()
        val runnable = b_4.j
        if (executor.K()) {
            runnable.run()
        } else {
            executor.L(runnable)
        }
    }
}
