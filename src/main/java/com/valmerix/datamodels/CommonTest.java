package com.valmerix.datamodels;

public class CommonTest {
}
