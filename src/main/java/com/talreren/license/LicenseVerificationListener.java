package com.talreren.license;

/**
 * Receives the outcome of a licence verification.
 */
public interface LicenseVerificationListener {
    void onLicenseVerified(boolean isSuccess, Exception error);
}
