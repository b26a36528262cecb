// Stand-in for the Razorpay custom checkout SDK (not served): the card-field validation callback.
package com.razorpay;

import java.util.Map;

public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}
