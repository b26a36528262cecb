/*
 * Draws the expired-plan card as a gradient panel. The left side holds a title, a renewal prompt
 * and a dark renew pill, and an illustration sits on the right. Text, colors and the image all
 * come from Android resources, so wording and palette can change without touching this layout. The
 * lambda takes a ColumnScope receiver but calls none of its members.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.R

internal val PlanExpiredCardContent: @Composable ColumnScope.() -> Unit = {
  Box(
    modifier = Modifier.fillMaxWidth().fillMaxHeight(1.0f)
        .background(
            Brush.horizontalGradient(
                listOf(
                    colorResource(R.color.gr2),
                    colorResource(R.color.gr1),
                    colorResource(R.color.gr1),
                )
            ),
            RoundedCornerShape(4.dp),
        )
  ) {
    // Padding is 15dp on the start, top and bottom sides but 13dp at the end, applied inside the
    // gradient.
    Row(
      modifier = Modifier.padding(start = 15.dp, top = 15.dp, end = 13.dp, bottom = 15.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Weights 1.0 here and 0.5 on the image split the row's width 2:1. For example, 300dp gives
      // 200dp to the text column and 100dp to the image.
      Column(modifier = Modifier.weight(1.0f)) {
        Text(
          text = stringResource(R.string.your_plan_has_expire),
          color = colorResource(R.color.red_title2),
          fontSize = 17.sp,
          fontFamily = blackFont,
        )
        Text(
          text = stringResource(R.string.renew_today_for_best_learning),
          modifier = Modifier.padding(top = 7.dp),
          color = colorResource(R.color.other_option_color),
          fontSize = 14.sp,
          fontFamily = regularFont,
          letterSpacing = 0.1.sp,
          lineHeight = 18.sp,
        )
        // The top padding comes before the background, so the 20dp gap stays outside the dark
        // rounded shape. The pill's height is fixed at 36dp, but its width follows the label plus
        // 26dp on each side.
        Box(
          modifier = Modifier.padding(top = 20.dp)
              .background(colorResource(R.color.pure_black_only), RoundedCornerShape(5.dp))
              .height(36.dp),
          contentAlignment = Alignment.Center,
        ) {
          Text(
            text = stringResource(R.string.renew_now),
            modifier = Modifier.padding(start = 26.dp, end = 26.dp),
            color = colorResource(R.color.white_white),
            fontSize = 14.sp,
            fontFamily = boldFont,
            textAlign = TextAlign.Center,
          )
        }
      }
      // The image gets the row's remaining third from its 0.5 weight.
      Image(
        painter = painterResource(R.drawable.ic_plan_expire),
        contentDescription = "timer",
        modifier = Modifier.weight(0.5f).fillMaxWidth(),
      )
    }
  }
}
