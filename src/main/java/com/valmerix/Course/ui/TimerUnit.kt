package com.valmerix.Course.ui

/** One unit of a countdown as the expiring-plan card shows it: the number and its label. */
data class TimerUnit(val value: String, val label: String)
