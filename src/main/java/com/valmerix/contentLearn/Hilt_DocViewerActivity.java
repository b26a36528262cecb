/*
 * Base class that gives DocViewerActivity a one-time inject step guarded by the injected flag, and
 * on construction registers a ContextAvailableListener built with this activity and the value 1.
 */
package com.valmerix.contentLearn;

import com.valmerix.activity.BaseActivity;
import com.valmerix.activity.ContextAvailableListener;

public abstract class Hilt_DocViewerActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_DocViewerActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final void inject() {
        // Repeat calls return at once, because the flag is set before any further work is done.
        if (injected) {
            return;
        }

        injected = true;
        DocViewerComponent component = ((DocViewerComponent) generatedComponent());
        DocViewerActivity activity = (DocViewerActivity) this;

        // Only null-checks the component; nothing is injected into this activity.
        component.getClass();
    }

}
