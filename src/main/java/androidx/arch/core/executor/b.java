/*
 * Lazily created process-wide singleton that hands K and L to its own c instance. J uses
 * double-checked locking on the volatile field, so concurrent first calls build only one instance.
 */
package androidx.arch.core.executor;

public final class b extends d {
    public static volatile b b;
    public static final a c = new a();
    public final c a = new c();

    public b() {
        super(0);
    }

    public static b J() {
        if (b != null) {
            return b;
        }
        synchronized (b.class) {
            if (b == null) {
                b = new b();
            }
        }
        return b;
    }

    public final boolean K() {
        return this.a.K();
    }

    public final void L(Runnable runnable) {
        this.a.L(runnable);
    }
}
