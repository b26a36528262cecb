/*
 * Response with an int status and a security code string, both read-only.
 */
package com.valmerix.datamodels;

public class OtpResponse {
    private int status;
    private String securityCode;

    public int getStatus() {
        return status;
    }

    public String getSecurityCode() {
        return securityCode;
    }
}
