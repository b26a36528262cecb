/*
 * Supplies a fixed label for a row-scoped button that hides the bottom sheet.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val HideSheetButtonContent: @Composable RowScope.() -> Unit = {
  Text("Hide bottom sheet")
}
