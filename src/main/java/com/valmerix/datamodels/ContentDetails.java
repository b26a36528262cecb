package com.valmerix.datamodels;

public class ContentDetails {
}
