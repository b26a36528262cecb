/*
 * Read-only country code with its currency type and symbol, all strings; the class never sets them
 * itself.
 */
package com.valmerix.datamodels;

public class UserCurrencySymbolModel {
    private String countryCode;
    private String currencyType;
    private String currencySymbol;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }
}
