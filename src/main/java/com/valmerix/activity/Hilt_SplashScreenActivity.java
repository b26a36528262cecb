/*
 * Base for SplashScreenActivity that registers a context-available listener when constructed and
 * offers an inject step that runs only once.
 */
package com.valmerix.activity;

public abstract class Hilt_SplashScreenActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SplashScreenActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }

    @Override
    public final void inject() {
        // The flag makes repeat calls do nothing. The casts check the component and activity
        // types, and getClass() throws on a null component.
        if (!injected) {
            injected = true;
            // No members to inject; only the component and activity types are checked.
            SplashScreenActivity_GeneratedInjector injector = (SplashScreenActivity_GeneratedInjector) generatedComponent();
            SplashScreenActivity activity = (SplashScreenActivity) this;
            injector.getClass();
        }
    }
}
