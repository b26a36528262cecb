/*
 * Lifecycle observer that forwards every lifecycle event to the static ComponentActivity.q,
 * together with the captured C target and activity. No state changes here; the instance only binds
 * the two references for the callback.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class j implements LifecycleEventObserver {

    public final C a;
    public final ComponentActivity b;

    public j(ComponentActivity componentActivity, C target) {
        this.a = target;
        this.b = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ComponentActivity.q(this.a, this.b, source, event);
    }
}
