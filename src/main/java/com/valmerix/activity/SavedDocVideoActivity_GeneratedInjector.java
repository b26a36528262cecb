package com.valmerix.activity;

/**
 * The Hilt injector of SavedDocVideoActivity. The screen has no injected members, so it declares none.
 */
public interface SavedDocVideoActivity_GeneratedInjector {
}
