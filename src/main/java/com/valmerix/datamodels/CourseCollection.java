package com.valmerix.datamodels;

public class CourseCollection {
    public static class Item {
    }
}
