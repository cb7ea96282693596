/*
 * getDefault fills every setting, while fromJson sets only what the JSON holds and leaves the rest
 * null. mergeNew then copies just the non-null values onto another instance, for example onto the
 * defaults. toJsonString writes the nested groups back in the same layout fromJson reads.
 */
package com.talreren.dce;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The enhanced-feature settings: periodical focus interval and minimum focus rest time (ms),
 * auto-zoom factor range, and the sensor-control sensitivity. Values read from JSON that leave a
 * setting out keep it null, so merging changes only what was given.
 */
public class EnhancedSettings {
    /**
     * The groups are final and always present, so nested fields can be set without null checks;
     * only the leaf values may be null.
     */
    public final EnhancedFocus enhancedFocus = new EnhancedFocus();
    public final AutoZoom autoZoom = new AutoZoom();
    public final SensorControl sensorControl = new SensorControl();

    public static class PeriodicalFocus {
        /**
         * Null means not given; interval and minFocusRestTime are in ms.
         */
        public Long interval;
    }

    public static class EnhancedFocus {
        public final PeriodicalFocus periodicalFocus = new PeriodicalFocus();
        public Long minFocusRestTime;
    }

    public static class AutoZoom {
        public Float minAutoZoomFactor;
        public Float maxAutoZoomFactor;
    }

    public static class SensorControl {
        public Integer sensorControlSensitivity;
    }

    public static EnhancedSettings getDefault() {
        EnhancedSettings settings = new EnhancedSettings();
        // 3000 ms is a 3 s focus interval.
        settings.enhancedFocus.periodicalFocus.interval = 3000L;
        settings.enhancedFocus.minFocusRestTime = 500L;
        settings.autoZoom.minAutoZoomFactor = 1f;
        settings.autoZoom.maxAutoZoomFactor = 6f;
        settings.sensorControl.sensorControlSensitivity = 50;
        return settings;
    }

    public static EnhancedSettings fromJson(String json) throws CameraEnhancerException {
        EnhancedSettings settings = new EnhancedSettings();
        try {
            JSONObject root = new JSONObject(json);
            // optJSONObject gives null when the key is missing or is not an object, so that whole
            // group is skipped.
            JSONObject focus = root.optJSONObject("enhancedFocus");
            if (focus != null) {
                JSONObject periodical = focus.optJSONObject("periodicalFocus");
                if (periodical != null && periodical.has("interval")) {
                    settings.enhancedFocus.periodicalFocus.interval = periodical.getLong("interval");
                }
                if (focus.has("minFocusRestTime")) {
                    settings.enhancedFocus.minFocusRestTime = focus.getLong("minFocusRestTime");
                }
            }
            JSONObject zoom = root.optJSONObject("autoZoom");
            if (zoom != null) {
                // Read as double and narrowed to float.
                if (zoom.has("minAutoZoomFactor")) settings.autoZoom.minAutoZoomFactor = (float) zoom.getDouble("minAutoZoomFactor");
                if (zoom.has("maxAutoZoomFactor")) settings.autoZoom.maxAutoZoomFactor = (float) zoom.getDouble("maxAutoZoomFactor");
            }
            JSONObject sensor = root.optJSONObject("sensorControl");
            if (sensor != null && sensor.has("sensorControlSensitivity")) {
                settings.sensorControl.sensorControlSensitivity = sensor.getInt("sensorControlSensitivity");
            }
        } catch (JSONException e) {
            // Malformed JSON or a value of the wrong type ends up here, with the same -10030 code
            // CameraEnhancerException lists for unparseable JSON.
            throw new CameraEnhancerException(-10030, "Failed to parse the JSON data.");
        }
        return settings;
    }

    // Takes every setting the other one has.
    public void mergeNew(EnhancedSettings other) {
        // A null in other keeps this value. For example, merging
        // {"autoZoom":{"maxAutoZoomFactor":4}} into the defaults changes only the maximum to 4;
        // the minimum stays 1.
        if (other.enhancedFocus.periodicalFocus.interval != null) enhancedFocus.periodicalFocus.interval = other.enhancedFocus.periodicalFocus.interval;
        if (other.enhancedFocus.minFocusRestTime != null) enhancedFocus.minFocusRestTime = other.enhancedFocus.minFocusRestTime;
        if (other.autoZoom.minAutoZoomFactor != null) autoZoom.minAutoZoomFactor = other.autoZoom.minAutoZoomFactor;
        if (other.autoZoom.maxAutoZoomFactor != null) autoZoom.maxAutoZoomFactor = other.autoZoom.maxAutoZoomFactor;
        if (other.sensorControl.sensorControlSensitivity != null) sensorControl.sensorControlSensitivity = other.sensorControl.sensorControlSensitivity;
    }

    public String toJsonString() {
        try {
            // org.json's put with a null value removes the key, so unset settings are left out of
            // the output.
            JSONObject periodical = new JSONObject().put("interval", enhancedFocus.periodicalFocus.interval);
            JSONObject focus = new JSONObject().put("periodicalFocus", periodical).put("minFocusRestTime", enhancedFocus.minFocusRestTime);
            JSONObject zoom = new JSONObject().put("minAutoZoomFactor", autoZoom.minAutoZoomFactor).put("maxAutoZoomFactor", autoZoom.maxAutoZoomFactor);
            JSONObject sensor = new JSONObject().put("sensorControlSensitivity", sensorControl.sensorControlSensitivity);
            return new JSONObject().put("enhancedFocus", focus).put("autoZoom", zoom).put("sensorControl", sensor).toString();
        } catch (JSONException e) {
            // Reached only on a JSON error; it yields an empty object.
            return "{}";
        }
    }
}
