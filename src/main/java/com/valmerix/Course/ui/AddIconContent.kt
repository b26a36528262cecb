/*
 * Holds a filled plus icon as one stored composable lambda for callers to reuse.
 */
package com.valmerix.Course.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val AddIconContent: @Composable () -> Unit = {
  Icon(Icons.Filled.Add, contentDescription = "")
}
