package com.talreren.license;

/**
 * Body and HTTP status of a licence server exchange.
 */
public class LicenseHttpResult {
    public String body;
    public int status;

    public LicenseHttpResult(String body, int status) {
        this.body = body;
        this.status = status;
    }
}
