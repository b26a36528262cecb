/*
 * Base for SavedDocVideoActivity that registers a context-available listener when constructed and
 * offers an inject step that runs only once.
 */
package com.valmerix.activity;

public abstract class Hilt_SavedDocVideoActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SavedDocVideoActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    @Override
    public final void inject() {
        // The flag makes repeat calls do nothing. The casts check the component and activity
        // types, and getClass() throws on a null component.
        if (!injected) {
            injected = true;
            // No members to inject; only the component and activity types are checked.
            SavedDocVideoActivity_GeneratedInjector injector = (SavedDocVideoActivity_GeneratedInjector) generatedComponent();
            SavedDocVideoActivity activity = (SavedDocVideoActivity) this;
            injector.getClass();
        }
    }
}
