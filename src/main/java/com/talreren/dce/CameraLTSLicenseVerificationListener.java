package com.talreren.dce;

/**
 * Callback interface for verifying license status.
 */

public interface CameraLTSLicenseVerificationListener {
    /**
     * Called to notify the result of the license verification.
     *
     * @param isSuccess : Whether the verification succeeded.
     * @param error     : The error information.
     */
    public void LTSLicenseVerificationCallback(boolean isSuccess, Exception error);

}
