/*
 * Result of a request: status and status code ints, message, url and link strings, an emoney
 * amount and a coupon code in a public field that is read directly.
 */
package com.valmerix.datamodels;

public class FeedbackResponse {
    private int status;
    private int statusCode;
    private String message;
    private String url;
    private String link;
    private int emoney;
    public String couponCode;

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A second accessor returning the same url field as getUrl.
     */
    public String url() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public int getEmoney() {
        return emoney;
    }

    /**
     * false for both a null and an empty message; a message made only of spaces still counts as
     * present.
     */
    public boolean hasMessage() {
        return message != null && !message.isEmpty();
    }
}
