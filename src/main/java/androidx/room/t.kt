package androidx.room

import androidx.sqlite.db.f
import java.util.concurrent.atomic.AtomicBoolean

// Hands out one cached statement at a time; callers that find it in use get a fresh one.
abstract class t(database: l) {
    val a_4: l = database
    val b = AtomicBoolean(false)
    /**
     * The shared statement is built on first use only.
     */
    val c by lazy { b() }

    abstract fun c(): String

    fun a(): f {
        a_4.a()
        // Only one caller holds the shared statement. Concurrent callers get a fresh one.
        return if (b.compareAndSet(false, true)) {
            c
        } else {
            b()
        }
    }

    fun b(): f {
        val sql = c()
        a_4.a()
        a_4.b()
        return a_4.g().d0().t(sql)
    }

    fun d(statement: f) {
        // Releasing a fresh statement leaves the flag untouched.
        if (statement === c) {
            b.set(false)
        }
    }
}
