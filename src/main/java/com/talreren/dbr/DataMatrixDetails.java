/*
 * Holds five counts that can only be read: total rows and columns, plus data region rows, data
 * region columns and data region number. Values come only from the private five-argument
 * constructor; the private no-argument constructor leaves all five at 0.
 */
package com.talreren.dbr;

public class DataMatrixDetails extends BarcodeDetails {

   private DataMatrixDetails(int rows, int columns, int dataRegionRows, int dataRegionColumns, int dataRegionNumber) {
      this.rows = rows;
      this.columns = columns;
      this.dataRegionRows = dataRegionRows;
      this.dataRegionColumns = dataRegionColumns;
      this.dataRegionNumber = dataRegionNumber;
   }

   private DataMatrixDetails() {
   }

   public int getColumns() {
      return this.columns;
   }

   public int getDataRegionColumns() {
      return this.dataRegionColumns;
   }

   public int getDataRegionNumber() {
      return this.dataRegionNumber;
   }

   public int getDataRegionRows() {
      return this.dataRegionRows;
   }

   public int getRows() {
      return this.rows;
   }

   private int rows;
   private int columns;
   private int dataRegionRows;
   private int dataRegionColumns;
   private int dataRegionNumber;
}
