/*
 * Holds the layout and metadata of a barcode as values that can only be read: grid rows and
 * columns, error correction level, version, model, mode, page and total page, and one parity byte.
 * The only constructor is private and needs all nine values, so unlike the other detail classes
 * there is no empty form.
 */
package com.talreren.dbr;

public class QRCodeDetails extends BarcodeDetails {

   private QRCodeDetails(int rows, int columns, int errorCorrectionLevel, int version, int model, int mode, int page, int totalPage, byte parityData) {
      this.rows = rows;
      this.columns = columns;
      this.errorCorrectionLevel = errorCorrectionLevel;
      this.version = version;
      this.model = model;
      this.mode = mode;
      this.page = page;
      this.totalPage = totalPage;
      this.parityData = parityData;
   }

   public int getColumns() {
      return this.columns;
   }

   public int getErrorCorrectionLevel() {
      return this.errorCorrectionLevel;
   }

   public int getMode() {
      return this.mode;
   }

   public int getModel() {
      return this.model;
   }

   public int getPage() {
      return this.page;
   }

   /**
    * This is a signed Java byte, so stored values above 127 come back negative; mask with 0xFF to
    * get the range 0 to 255.
    */
   public byte getParityData() {
      return this.parityData;
   }

   public int getRows() {
      return this.rows;
   }

   public int getTotalPage() {
      return this.totalPage;
   }

   public int getVersion() {
      return this.version;
   }

   private int rows;
   private int columns;
   private int errorCorrectionLevel;
   private int version;
   private int model;
   private int mode;
   private int page;
   private int totalPage;
   private byte parityData;
}
