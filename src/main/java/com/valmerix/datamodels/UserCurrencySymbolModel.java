package com.valmerix.datamodels;

public class UserCurrencySymbolModel {
}
