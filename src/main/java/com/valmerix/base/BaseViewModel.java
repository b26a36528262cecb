package com.valmerix.base;

import androidx.lifecycle.ViewModel;

/** The view models the data-binding layouts take. */
public class BaseViewModel extends ViewModel {
}
