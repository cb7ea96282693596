/*
 * Public mutable settings that round-trip through JSON via JsonParserProxy. The six scalar fields
 * travel through the nested SettingsBasicValues, while the barcode, label and document
 * sub-settings are read or written as separately named members. The label and document members are
 * handled only when their classes load via Class.forName. Defaults put the region of interest over
 * 0 to 100 on both axes, in percentage units.
 */
package com.talreren.cvr;

import android.graphics.Point;

import com.talreren.core.basic_structures.Quadrilateral;
import com.talreren.core.json.JsonParserProxy;
import com.talreren.dbr.SimplifiedBarcodeReaderSettings;
import com.talreren.ddn.SimplifiedDocumentNormalizerSettings;
import com.talreren.dlr.SimplifiedLabelRecognizerSettings;

/**
 * @brief SimplifiedCaptureVisionSettings sets settings for CaptureVisionRouter instance by value.
 *
 */
public class SimplifiedCaptureVisionSettings {
    public int capturedResultItemTypes;
    /**
     * Held by reference: the roi passed to the private constructor or copied into
     * SettingsBasicValues is shared, not cloned.
     */
    public Quadrilateral roi;
    public boolean roiMeasuredInPercentage;
    /**
     * This and the two fields below are 0 after the public constructor.
     */
    public int maxParallelTasks;
    public int timeout;
    public int minImageCaptureInterval;
    public SimplifiedBarcodeReaderSettings barcodeSettings;
    public SimplifiedLabelRecognizerSettings labelSettings;
    public SimplifiedDocumentNormalizerSettings documentSettings;


    public SimplifiedCaptureVisionSettings() {
        roi = new Quadrilateral(new Point(0, 0),
                new Point(100, 0),
                new Point(100, 100),
                new Point(0, 100));
        roiMeasuredInPercentage = true;
    }

    /**
     * Reached only through SettingsBasicValues.toSimplifiedCaptureVisionSettings; the default roi
     * is overwritten below, so a null roi argument leaves roi null, and the sub-settings start
     * null.
     */
    private SimplifiedCaptureVisionSettings(int capturedResultItemTypes, Quadrilateral roi, boolean roiMeasuredInPercentage, int maxParallelTasks, int timeout, int minImageCaptureInterval) {
        this.roi = new Quadrilateral(new Point(0, 0),
                new Point(100, 0),
                new Point(100, 100),
                new Point(0, 100));
        this.capturedResultItemTypes = capturedResultItemTypes;
        this.roi = roi;
        this.roiMeasuredInPercentage = roiMeasuredInPercentage;
        this.maxParallelTasks = maxParallelTasks;
        this.timeout = timeout;
        this.minImageCaptureInterval = minImageCaptureInterval;
    }

    /**
     * Scalars are parsed first into SettingsBasicValues and converted, then each sub-settings
     * member is parsed from the same json string.
     */
    public static SimplifiedCaptureVisionSettings fromJson(String json) {
        JsonParserProxy proxy = JsonParserProxy.newDefaultProxy();
        SettingsBasicValues basicValues = proxy.fromJson(json, SettingsBasicValues.class);
        SimplifiedCaptureVisionSettings result = basicValues.toSimplifiedCaptureVisionSettings();

        // Read unconditionally, unlike the two members below.
        result.barcodeSettings = proxy.fromJsonMember(json, "barcodeSettings", SimplifiedBarcodeReaderSettings.class);

        // Label and document settings are only read when their optional modules are present.
        try {
            // If the class cannot be loaded, the catch swallows the exception and labelSettings
            // stays null.
            Class.forName("com.talreren.dlr.SimplifiedLabelRecognizerSettings");
            result.labelSettings = proxy.fromJsonMember(json, "labelSettings", SimplifiedLabelRecognizerSettings.class);
        } catch (ClassNotFoundException ignore) {

        }
        try {
            // Same probe: without the class, documentSettings stays null.
            Class.forName("com.talreren.ddn.SimplifiedDocumentNormalizerSettings");
            result.documentSettings = proxy.fromJsonMember(json, "documentSettings", SimplifiedDocumentNormalizerSettings.class);
        } catch (ClassNotFoundException ignore) {

        }
        return result;
    }

    /**
     * Serialises a SettingsBasicValues snapshot of the scalars, then appends members in the order
     * barcode, label, document.
     */
    public String toJson() {
        JsonParserProxy proxy = JsonParserProxy.newDefaultProxy();
        String json = proxy.toJson(new SettingsBasicValues(this));
        json = proxy.addMemberToJson(barcodeSettings, "barcodeSettings", json);

        // Label and document settings are only written when their optional modules are present.
        try {
            // Without this class the output has no labelSettings member at all.
            Class.forName("com.talreren.dlr.SimplifiedLabelRecognizerSettings");
            json = proxy.addMemberToJson(labelSettings, "labelSettings", json);
        } catch (ClassNotFoundException ignore) {

        }
        try {
            // Likewise, documentSettings is only appended when its class loads.
            Class.forName("com.talreren.ddn.SimplifiedDocumentNormalizerSettings");
            json = proxy.addMemberToJson(documentSettings, "documentSettings", json);
        } catch (ClassNotFoundException ignore) {

        }
        return json;
    }

    /**
     * Lists only the six scalar fields; the three sub-settings are left out.
     */
    @Override
    public String toString() {
        return "SimplifiedCaptureVisionSettings{" +
                "capturedResultItemTypes=" + capturedResultItemTypes +
                ", roi=" + roi +
                ", roiMeasuredInPercentage=" + roiMeasuredInPercentage +
                ", maxParallelTasks=" + maxParallelTasks +
                ", timeout=" + timeout +
                ", minImageCaptureInterval=" + minImageCaptureInterval +
                '}';
    }

    /**
     * Flat carrier of the six scalar fields, so the proxy handles them apart from the
     * sub-settings.
     */
    public static class SettingsBasicValues {
        public int capturedResultItemTypes;
        public Quadrilateral roi;
        public boolean roiMeasuredInPercentage;
        public int maxParallelTasks;
        public int timeout;
        public int minImageCaptureInterval;

        /**
         * A null settings leaves the defaults: the 0–100 roi, percentage true and zero for the
         * four ints.
         */
        public SettingsBasicValues(SimplifiedCaptureVisionSettings settings) {
            roi = new Quadrilateral(new Point(0, 0),
                    new Point(100, 0),
                    new Point(100, 100),
                    new Point(0, 100));
            roiMeasuredInPercentage = true;
            if (settings != null) {
                this.capturedResultItemTypes = settings.capturedResultItemTypes;
                this.roi = settings.roi;
                this.roiMeasuredInPercentage = settings.roiMeasuredInPercentage;
                this.maxParallelTasks = settings.maxParallelTasks;
                this.timeout = settings.timeout;
                this.minImageCaptureInterval = settings.minImageCaptureInterval;
            }
        }

        public SettingsBasicValues() {
            roi = new Quadrilateral(new Point(0, 0),
                    new Point(100, 0),
                    new Point(100, 100),
                    new Point(0, 100));
            roiMeasuredInPercentage = true;
        }

        /**
         * Builds through the private constructor, so the result's sub-settings are null until
         * fromJson fills them.
         */
        public SimplifiedCaptureVisionSettings toSimplifiedCaptureVisionSettings() {
            return new SimplifiedCaptureVisionSettings(capturedResultItemTypes, roi, roiMeasuredInPercentage, maxParallelTasks, timeout, minImageCaptureInterval);
        }
    }
}
