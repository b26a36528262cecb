package com.valmerix.ui

import androidx.fragment.app.Fragment

/** Base of the analysis screens' fragments: a plain Fragment whose lifecycle they extend. */
open class BaseFragment : Fragment()
