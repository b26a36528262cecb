/*
 * Draws the search prompt card as a single row: a search icon, then hint text, both vertically
 * centered. No click or input handling is attached in this lambda. The receiver is ColumnScope,
 * but the weights it uses come from the Row inside.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.R

internal val SearchCardContent: @Composable ColumnScope.() -> Unit = {
  Row(
    modifier = Modifier.padding(start = 10.dp, top = 14.dp, end = 13.dp, bottom = 14.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The weights 0.08 and 0.55 work as a ratio against their sum of 0.63, not as percentages. For
    // example, 315dp of free width gives 40dp to the icon and 275dp to the text.
    Image(
      painter = painterResource(R.drawable.ic_search_bigger),
      contentDescription = "icSearch",
      modifier = Modifier.weight(0.08f),
    )
    Text(
      text = stringResource(R.string.search_any_topic),
      modifier = Modifier.weight(0.55f),
      color = colorResource(R.color.brownishgreywhite),
      fontSize = 14.sp,
      fontFamily = regularFont,
      letterSpacing = 0.sp,
    )
  }
}
