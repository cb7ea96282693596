package com.talreren.core.basic_structures;

/**
 * How the pages of a PDF file are read: as vector or raster, and at which resolution.
 */
public class PDFReadingParameter {
    public int mode;
    public int dpi = 300;
    public int rasterDataSource;

    public PDFReadingParameter() {
    }
}
