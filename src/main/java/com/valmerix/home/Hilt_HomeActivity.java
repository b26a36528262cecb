/*
 * Adds Hilt injection plumbing to an activity. One lazily built ActivityComponentManager supplies
 * the generated component, and the default ViewModel factory is wrapped by Hilt's activity
 * factory. The constructor registers a ContextAvailableListener made with this activity and 2.
 */
package com.valmerix.home;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.activity.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_HomeActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_HomeActivity() {
    addOnContextAvailableListener(
        new ContextAvailableListener(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: the check inside the lock stops two threads
    // from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
