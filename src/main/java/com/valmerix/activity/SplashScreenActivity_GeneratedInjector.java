package com.valmerix.activity;

/**
 * The Hilt injector of SplashScreenActivity. The screen has no injected members, so it declares none.
 */
public interface SplashScreenActivity_GeneratedInjector {
}
