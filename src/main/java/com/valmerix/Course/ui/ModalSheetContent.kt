/*
 * Provides an empty column-scoped body, so this lambda draws nothing.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val ModalSheetContent: @Composable ColumnScope.() -> Unit = {
}
