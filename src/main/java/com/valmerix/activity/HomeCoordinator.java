package com.valmerix.activity;

/** Type of the old home's homeCoordinator field; the home declares it and reads nothing from it. */
public interface HomeCoordinator {
}
