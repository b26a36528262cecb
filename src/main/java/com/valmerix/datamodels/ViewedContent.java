package com.valmerix.datamodels;

public class ViewedContent extends Content {
}
