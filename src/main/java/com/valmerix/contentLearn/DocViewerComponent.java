package com.valmerix.contentLearn;

/**
 * The Hilt injector of DocViewerActivity. The screen has no injected members, so it declares none.
 */
public interface DocViewerComponent {
}
