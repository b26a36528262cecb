/*
 * One class implements every Hilt component, builder and entry point interface the app's screens
 * ask for, so each builder step returns this instance and build() yields it.
 * retainedComponentBuilder is the one method that creates an instance, which gives each retained
 * scope its own RetainedLifecycleImpl. The view model factory receives empty maps, so Hilt itself
 * builds no view model from these components.
 */
package com.valmerix;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valmerix.activity.SplashScreenActivity_GeneratedInjector;
import com.valmerix.activity.SavedDocVideoActivity_GeneratedInjector;
import com.valmerix.contentLearn.DocViewerComponent;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The Hilt components that Hilt's code generator would write. The app injects no members and binds
 * no Hilt view models (they come from the default factory), so one class serves as every
 * component and builder; each screen's retained component is a new instance with its own
 * retained lifecycle, which Hilt clears when the screen's view models are cleared.
 */
final class HiltComponents implements dagger.hilt.internal.GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityRetainedComponentBuilder, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder,
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        SplashScreenActivity_GeneratedInjector, SavedDocVideoActivity_GeneratedInjector, DocViewerComponent {

    /**
     * Held per instance, so each retained component owns its lifecycle and
     * getActivityRetainedLifecycle hands out this object.
     */
    private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A fresh instance per retained builder; returning this would make every screen asking
        // here share one retained lifecycle.
        return new HiltComponents();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is not kept; the builder chain carries on with the same instance.
        return this;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return this;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // The activity is not kept, and the activity component is the same object as the retained
        // component that built it.
        return this;
    }

    @Override
    public HiltComponents build() {
        // Ends every builder chain on this instance, so each component is its own builder.
        return this;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // With an empty key set no class is treated as a Hilt view model, so the internal factory
        // leaves every creation to the delegate factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), this);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is dropped, since no view model is built from this component.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Empty, matching the empty key set handed to the internal factory.
        return Collections.emptyMap();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No assisted view models either.
        return Collections.emptyMap();
    }
}
