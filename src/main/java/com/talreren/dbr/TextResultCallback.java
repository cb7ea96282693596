package com.talreren.dbr;

/**
 * Receives the reader's text results; DCESettingParameters holds one with its user data.
 */
public interface TextResultCallback {
}
