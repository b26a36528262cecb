/*
 * Runs bind-then-execute on one statement per call, with subclasses supplying the binding step in
 * e.
 */
package androidx.room

abstract class d : t {

    constructor(database: l) : super(database)

    constructor(database: l, flag: Int) : super(database)

    abstract fun e(statement: androidx.sqlite.db.f, value: Any?)

    open fun f(value: Any?) {
        val stmt = a()
        try {
            e(stmt, value)
            stmt.W0()
        } finally {
            // This sits in finally, so d receives the statement even when e or W0 throws.
            d(stmt)
        }
    }
}
