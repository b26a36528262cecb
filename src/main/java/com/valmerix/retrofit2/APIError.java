package com.valmerix.retrofit2;

/**
 * A failed request: the HTTP status and the server's message, or a network failure (code 0).
 */
public class APIError {

    private final int code;
    private final String message;
    private final boolean networkError;

    public APIError(int code, String message, boolean networkError) {
        this.code = code;
        this.message = message;
        this.networkError = networkError;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The server's description of the error (its message). */
    public String getErrorDescription() {
        return message;
    }

    public boolean isNetworkError() {
        return networkError;
    }

    public boolean isNoInternet() {
        return networkError;
    }

    public boolean isServerError() {
        return code >= 500;
    }
}
