package com.valmerix.ui.activities;

import androidx.viewbinding.ViewBinding;

import com.valmerix.activity.BaseActivity;
import com.valmerix.activity.ContextAvailableListener;

/**
 * Hilt base of MyPurchasesActivityK. Besides the injection run once the context is available, it
 * holds the screen's view binding, made by inflateBinding on first use.
 */
public abstract class Hilt_MyPurchasesActivityK extends BaseActivity {
    public boolean injected = false;
    private ViewBinding viewBinding;

    public Hilt_MyPurchasesActivityK() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    @Override
    public final void inject() {
        // Injection runs at most once per instance; the screen has no injected members.
        if (injected) {
            return;
        }
        injected = true;
        generatedComponent();
    }

    /** Inflates the screen's layout and binds its views. */
    public abstract ViewBinding inflateBinding();

    public final ViewBinding getViewBinding() {
        if (viewBinding == null) {
            viewBinding = inflateBinding();
        }
        return viewBinding;
    }
}
