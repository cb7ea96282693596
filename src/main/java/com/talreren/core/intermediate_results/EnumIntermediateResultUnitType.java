/*
 * Lists the kinds of intermediate result unit as single-bit long flags, so several kinds combine
 * into one mask with bitwise OR. The annotation itself declares no elements and serves only to
 * group these constants.
 */
package com.talreren.core.intermediate_results;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation after compilation; the constants, being compile-time
 * values, are inlined wherever they are used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EnumIntermediateResultUnitType {
	/**
	 * Zero selects no type, and ANDing any mask with it gives zero.
	 */
	public final static long IRUT_NULL                                   =  0x00000000 ;
	/**
	 * 0xFFFFFFF has 28 one-bits, bits 0 through 27, so it covers every flag here up to
	 * IRUT_SHORT_LINES at 0x08000000, which is bit 27. A flag at 0x10000000 would fall outside
	 * this mask.
	 */
	public final static long IRUT_ALL                                    =  0xFFFFFFF ;
	/**
	 * Each type has its own bit. For example, IRUT_COLOUR_IMAGE | IRUT_BINARY_IMAGE is 0x41, and
	 * (mask & IRUT_CONTOURS) != 0 tests whether contours are selected.
	 */
	public final static long IRUT_COLOUR_IMAGE                           =  0x00000001 ;
	public final static long IRUT_SCALED_DOWN_COLOUR_IMAGE               =  0x00000002 ;
	public final static long IRUT_GRAYSCALE_IMAGE                        =  0x00000004 ;
	public final static long IRUT_TRANSFORMED_GRAYSCALE_IMAGE            =  0x00000008 ;
	public final static long IRUT_ENHANCED_GRAYSCALE_IMAGE               =  0x00000010 ;
	public final static long IRUT_PREDETECTED_REGIONS                    =  0x00000020 ;
	public final static long IRUT_BINARY_IMAGE                           =  0x00000040 ;
	public final static long IRUT_TEXTURE_DETECTION_RESULT               =  0x00000080 ;
	public final static long IRUT_TEXTURE_REMOVED_GRAYSCALE_IMAGE        =  0x00000100 ;
	public final static long IRUT_TEXTURE_REMOVED_BINARY_IMAGE           =  0x00000200 ;
	public final static long IRUT_CONTOURS                               =  0x00000400 ;
	public final static long IRUT_LINE_SEGMENTS                          =  0x00000800 ;
	public final static long IRUT_TEXT_ZONES                             =  0x00001000 ;
	public final static long IRUT_TEXT_REMOVED_BINARY_IMAGE              =  0x00002000 ;
	public final static long IRUT_CANDIDATE_BARCODE_ZONES                =  0x00004000 ;
	public final static long IRUT_LOCALIZED_BARCODES                     =  0x00008000 ;
	public final static long IRUT_SCALED_UP_BARCODE_IMAGE                =  0x00010000 ;
	public final static long IRUT_DEFORMATION_RESISTED_BARCODE_IMAGE     =  0x00020000 ;
	public final static long IRUT_COMPLEMENTED_BARCODE_IMAGE             =  0x00040000 ;
	public final static long IRUT_DECODED_BARCODES                       =  0x00080000 ;
	public final static long IRUT_LONG_LINES                             =  0x00100000 ;
	public final static long IRUT_CORNERS                                =  0x00200000 ;
	public final static long IRUT_CANDIDATE_QUAD_EDGES                   =  0x00400000 ;
	public final static long IRUT_DETECTED_QUADS                         =  0x00800000 ;
	public final static long IRUT_LOCALIZED_TEXT_LINES                   =  0x01000000 ;
	public final static long IRUT_RECOGNIZED_TEXT_LINES                  =  0x02000000 ;
	public final static long IRUT_NORMALIZED_IMAGES                      =  0x04000000 ;
	/**
	 * Highest flag, at bit 27; any later type would need the next free bit, 0x10000000.
	 */
	public final static long IRUT_SHORT_LINES                            =  0x08000000 ;
}
