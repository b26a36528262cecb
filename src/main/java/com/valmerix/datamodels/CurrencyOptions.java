/*
 * Holds the nested Currency type, which pairs a currency's type with its display symbol; both are
 * read-only.
 */
package com.valmerix.datamodels;

public class CurrencyOptions {
    public static class Currency {
        private String currencyType;
        private String currencySymbol;

        public String getCurrencyType() {
            return currencyType;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }
    }
}
