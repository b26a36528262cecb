package com.valmerix.datamodels;

public class OtherProfileCounts {
}
