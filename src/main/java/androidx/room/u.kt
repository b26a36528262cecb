/*
 * Each command is wrapped with this executor in h and queued under lock d. a() polls the next
 * wrapper into c and passes it to a.
 */
package androidx.room

import androidx.core.content.res.h
import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs submitted tasks one after another on the wrapped executor.
class u(executor: Executor) : Executor {
    val a: Executor = executor
    val b = ArrayDeque<Runnable>()
    var c: Runnable? = null
    val d = Any()

    fun a() {
        synchronized(d) {
            c = b.poll()
            c?.let {
                a.execute(it)
            }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(d) {
            b.offer(h(1, command, this))
            // A task starts only when c is empty, so later submissions wait in the queue.
            if (c == null) {
                a()
            }
        }
    }
}
