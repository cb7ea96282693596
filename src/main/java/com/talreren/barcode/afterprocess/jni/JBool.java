/*
 * Mutable boolean box whose value field a callee such as stitchLastImage can set.
 */
package com.talreren.barcode.afterprocess.jni;

public class JBool {
	public boolean value;
}
