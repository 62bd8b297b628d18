/*
 * Unchecked exception that carries a server error code alongside its message; BaseObserver.onError
 * maps code 409 to a login-expired text.
 */
package com.evbelio.ynnxapp.net;

public class ApiException extends RuntimeException {
    private String errorCode;

    public ApiException(String errorCode, String message) {
        super(message);
        this.errorCode=errorCode;
    }
    public String getErrorCode() {
        return errorCode;
    }
}
