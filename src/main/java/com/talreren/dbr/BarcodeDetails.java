package com.talreren.dbr;

/**
 * Base of the format-specific details of a decoded barcode.
 */
public abstract class BarcodeDetails {
}
