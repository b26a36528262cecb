package com.valmerix.datamodels;

public class CurrencyOptions {
    public static class Currency {
    }
}
