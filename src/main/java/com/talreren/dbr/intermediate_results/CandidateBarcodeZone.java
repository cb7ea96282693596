package com.talreren.dbr.intermediate_results;

import com.talreren.core.basic_structures.Quadrilateral;

/**
 * A zone that may hold a barcode, and the formats it may be.
 */
public class CandidateBarcodeZone {
    public Quadrilateral location;
    public long possibleFormats;

    public CandidateBarcodeZone() {
    }
}
