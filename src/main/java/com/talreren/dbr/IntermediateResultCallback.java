package com.talreren.dbr;

/**
 * Receives the reader's intermediate results; DCESettingParameters holds one with its user data.
 */
public interface IntermediateResultCallback {
}
