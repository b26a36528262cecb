/*
 * Supplies a fixed text label for a button that opens the bottom sheet.
 */
package com.valmerix.Course.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val ShowSheetButtonContent: @Composable () -> Unit = {
  Text("Show bottom sheet")
}
