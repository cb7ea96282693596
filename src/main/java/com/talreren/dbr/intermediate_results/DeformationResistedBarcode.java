package com.talreren.dbr.intermediate_results;

import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.basic_structures.Quadrilateral;

/**
 * A deformed barcode, straightened: its format, location and image.
 */
public class DeformationResistedBarcode {
    public long format;
    public Quadrilateral location;
    public ImageData imageData;

    public DeformationResistedBarcode() {
    }
}
