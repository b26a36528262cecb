package com.valmerix.datamodels;

public class ScheduleCallData {
}
