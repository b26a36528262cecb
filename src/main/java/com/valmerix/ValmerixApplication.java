package com.valmerix;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application. It hands Hilt's managers the app's component (HiltComponents).
 */
public class ValmerixApplication extends Application implements GeneratedComponentManager<Object> {

    private final HiltComponents components = new HiltComponents();

    @Override
    public Object generatedComponent() {
        return components;
    }
}
