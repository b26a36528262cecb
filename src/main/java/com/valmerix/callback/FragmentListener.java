package com.valmerix.callback;

/** The host of the tests fragment. */
public interface FragmentListener {
}
