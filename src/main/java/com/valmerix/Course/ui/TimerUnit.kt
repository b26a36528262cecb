package com.valmerix.Course.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.valmerix.R

/** One unit of a countdown as the expiring-plan card shows it: the number over its label. */
@Composable
fun TimerUnit(value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value, color = colorResource(R.color.pure_black), fontSize = 18.sp, fontFamily = blackFont)
        Text(text = label, color = colorResource(R.color.gray_text2), fontSize = 11.sp, fontFamily = regularFont)
    }
}
