/*
 * Draws the card for a plan that is about to expire. It shows a heading, a countdown row of days,
 * hours, minutes and seconds, and an Extend label on the left, with a timer image on the right.
 * Each TimerUnit call gets the fixed string "00" and a unit name. Nothing in this lambda reads
 * state or time. Unlike the expired card, the outer row draws no background of its own.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.R

internal val PlanExpiringCardContent: @Composable ColumnScope.() -> Unit = {
  Row(modifier = Modifier.padding(start = 13.dp, top = 20.dp, end = 13.dp, bottom = 20.dp)) {
    // Weights 1.0 and 0.5 give this column two thirds of the width and the image one third.
    Column(modifier = Modifier.weight(1.0f)) {
      Text(
        text = stringResource(R.string.your_plan_expire_in),
        color = colorResource(R.color.red_title),
        fontSize = 15.sp,
        fontFamily = boldFont,
      )
      // Seven children alternate between units and colons. Each colon has 10dp of padding on both
      // sides, so the three separators add 60dp to the row width beyond their glyphs.
      Row {
        TimerUnit("00", "Days")
        Text(
          text = ":",
          modifier = Modifier.padding(start = 10.dp, end = 10.dp),
          color = colorResource(R.color.pure_black),
          fontSize = 18.sp,
          fontFamily = blackFont,
          textAlign = TextAlign.Center,
        )
        TimerUnit("00", "Hrs")
        Text(
          text = ":",
          modifier = Modifier.padding(start = 10.dp, end = 10.dp),
          color = colorResource(R.color.pure_black),
          fontSize = 18.sp,
          fontFamily = blackFont,
          textAlign = TextAlign.Center,
        )
        TimerUnit("00", "Min")
        Text(
          text = ":",
          modifier = Modifier.padding(start = 10.dp, end = 10.dp),
          color = colorResource(R.color.pure_black),
          fontSize = 18.sp,
          fontFamily = blackFont,
          textAlign = TextAlign.Center,
        )
        TimerUnit("00", "Sec")
      }
      // The height and width come before the padding in the chain, so the box stays fixed at 38dp
      // by 100dp. The 26dp top padding is taken from inside that height, which leaves 12dp for the
      // text. The label is a literal string, not a resource.
      Text(
        text = "Extend",
        modifier = Modifier.background(colorResource(R.color.pure_black_only), RoundedCornerShape(4.dp))
            .height(38.dp)
            .width(100.dp)
            .padding(top = 26.dp),
        color = colorResource(R.color.white),
        fontSize = 14.sp,
        fontFamily = boldFont,
      )
    }
    // The 0.5 weight sets this image's width to one third of the row.
    Image(
      painter = painterResource(R.drawable.ic_timer),
      contentDescription = "timer",
      modifier = Modifier.weight(0.5f),
    )
  }
}
