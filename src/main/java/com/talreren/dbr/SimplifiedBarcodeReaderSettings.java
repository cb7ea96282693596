/*
 * Holds a set of reader settings in public mutable fields that convert to and from JSON through
 * JsonParserProxy. The all-argument constructor stores the arrays and the pattern string by
 * reference, so later changes to a caller's array show up here. The no-argument constructor leaves
 * every number at 0 and every array and the pattern null.
 */
package com.talreren.dbr;

import com.talreren.core.json.JsonParserProxy;

import java.util.Arrays;

public class SimplifiedBarcodeReaderSettings {

   public long barcodeFormatIds;
   public int expectedBarcodesCount;
   public int[] localizationModes;
   public int[] deblurModes;
   public int minResultConfidence;
   public int minBarcodeTextLength;
   public String barcodeTextRegExPattern;
   public int maxThreadsInOneTask;
   public int[] grayscaleTransformationModes;
   public int[] grayscaleEnhancementModes;
   public int scaleDownThreshold;

   public SimplifiedBarcodeReaderSettings(long barcodeFormatIds,
                                          int expectedBarcodesCount,
                                          int[] localizationModes,
                                          int[] deblurModes,
                                          int minResultConfidence,
                                          int minBarcodeTextLength,
                                          String barcodeTextRegExPattern,
                                          int maxThreadsInOneTask,
                                          int[] grayscaleTransformationModes,
                                          int[] grayscaleEnhancementModes,
                                          int scaleDownThreshold) {
      // Plain assignments with no range or null checks; any value is accepted as given.
      this.barcodeFormatIds = barcodeFormatIds;
      this.expectedBarcodesCount = expectedBarcodesCount;
      this.localizationModes = localizationModes;
      this.deblurModes = deblurModes;
      this.minResultConfidence = minResultConfidence;
      this.minBarcodeTextLength = minBarcodeTextLength;
      this.barcodeTextRegExPattern = barcodeTextRegExPattern;
      this.maxThreadsInOneTask = maxThreadsInOneTask;
      this.grayscaleTransformationModes = grayscaleTransformationModes;
      this.grayscaleEnhancementModes = grayscaleEnhancementModes;
      this.scaleDownThreshold = scaleDownThreshold;
   }

   public SimplifiedBarcodeReaderSettings() {
   }

   /**
    * Each call gets a new default proxy and asks it for an instance of this class; nothing here
    * validates the parsed values.
    */
   public static SimplifiedBarcodeReaderSettings fromJson(String json) {
      return JsonParserProxy.newDefaultProxy().fromJson(json, SimplifiedBarcodeReaderSettings.class);
   }

   /**
    * Serializes the public fields as they stand, including any null arrays or pattern.
    */
   public String toJson() {
      return JsonParserProxy.newDefaultProxy().toJson(this);
   }

   @Override
   public String toString() {
      // Arrays.toString prints null for a null array and the elements otherwise, so
      // localizationModes {2, 4} prints [2, 4]. The pattern is wrapped in single quotes, and a
      // null pattern prints as 'null'.
      return "SimplifiedBarcodeReaderSettings{" +
              "barcodeFormatIds=" + barcodeFormatIds +
              ", expectedBarcodesCount=" + expectedBarcodesCount +
              ", localizationModes=" + Arrays.toString(localizationModes) +
              ", deblurModes=" + Arrays.toString(deblurModes) +
              ", minResultConfidence=" + minResultConfidence +
              ", minBarcodeTextLength=" + minBarcodeTextLength +
              ", barcodeTextRegExPattern='" + barcodeTextRegExPattern + '\'' +
              ", maxThreadsInOneTask=" + maxThreadsInOneTask +
              ", grayscaleTransformationModes=" + Arrays.toString(grayscaleTransformationModes) +
              ", grayscaleEnhancementModes=" + Arrays.toString(grayscaleEnhancementModes) +
              ", scaleDownThreshold=" + scaleDownThreshold +
              '}';
   }
}
