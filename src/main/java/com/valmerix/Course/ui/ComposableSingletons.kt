/*
 * Exposes this package's internal composable lambdas through public properties, so code outside
 * the module can pass them as content slots. Each property just refers to a lambda declared in
 * another file of this package. The receiver type, ColumnScope or RowScope, decides which layout
 * scope can invoke it.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

public object ComposableSingletons {
  public val expiredPlanCard: @Composable ColumnScope.() -> Unit = PlanExpiredCardContent

  public val expiringPlanCard: @Composable ColumnScope.() -> Unit = PlanExpiringCardContent

  public val searchCard: @Composable ColumnScope.() -> Unit = SearchCardContent

  public val modalSheetContent: @Composable ColumnScope.() -> Unit = ModalSheetContent

  public val showSheetButtonText: @Composable () -> Unit = ShowSheetButtonContent

  public val addIcon: @Composable () -> Unit = AddIconContent

  public val hideSheetButtonText: @Composable RowScope.() -> Unit = HideSheetButtonContent
}
