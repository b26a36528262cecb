/*
 * Read-only payment status and message, with the status kept as a string.
 */
package com.valmerix.datamodels;

public class PaymentStatusResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
