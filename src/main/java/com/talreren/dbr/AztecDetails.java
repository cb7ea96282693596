/*
 * Holds the row count, column count and layer number of a barcode as values that can only be read.
 * Both constructors are private, so ordinary Java code outside the class cannot create one.
 */
package com.talreren.dbr;

public class AztecDetails extends BarcodeDetails {

   private int rows;
   private int columns;
   private int layerNumber;

   private AztecDetails(int rows, int columns, int layerNumber) {
      this.rows = rows;
      this.columns = columns;
      this.layerNumber = layerNumber;
   }

   private AztecDetails() {
   }

   public int getColumns() {
      return this.columns;
   }

   public int getLayerNumber() {
      return this.layerNumber;
   }

   public int getRows() {
      return this.rows;
   }
}
