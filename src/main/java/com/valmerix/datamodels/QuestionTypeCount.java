package com.valmerix.datamodels;

public class QuestionTypeCount {
}
