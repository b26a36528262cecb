/*
 * Holds five string fields, udf1 to udf5, each read through its own getter; nothing here assigns
 * them or gives them meaning.
 */
package com.valmerix.datamodels;

public class PaymentData {
    private String udf1;
    private String udf2;
    private String udf3;
    private String udf4;
    private String udf5;

    public String getUdf1() {
        return udf1;
    }

    public String getUdf2() {
        return udf2;
    }

    public String getUdf3() {
        return udf3;
    }

    public String getUdf4() {
        return udf4;
    }

    public String getUdf5() {
        return udf5;
    }
}
