package com.talreren.dce;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The frame-quality algorithm behind the frame filter, sharpness focus and auto zoom. Each frame's
 * sharpness is the mean luma gradient of its central quarter; a frame clearly blurrier than the
 * sharpest recent one asks for focus, and frames taken while focusing or while the device moves
 * fast are filtered out.
 */
public class CameraEnhancerAlgorithm {
    private static final float BLUR_RATIO = 0.6f;
    private static final float MAX_TILT = 25f;

    private float sharpness;
    private float referenceSharpness;
    private float tilt;

    public int initialize() {
        sharpness = 0;
        referenceSharpness = 0;
        return 0;
    }

    public void addFrame(byte[] bytes, int width, int height, int stride, int frameId) {
        if (bytes == null || width < 8 || height < 8) return;
        long sum = 0;
        int count = 0;
        for (int y = height / 4; y < height * 3 / 4; y += 2) {
            int row = y * stride;
            for (int x = width / 4; x < width * 3 / 4 - 1; x += 2) {
                sum += Math.abs((bytes[row + x] & 0xff) - (bytes[row + x + 1] & 0xff))
                        + Math.abs((bytes[row + x] & 0xff) - (bytes[row + stride + x] & 0xff));
                count++;
            }
        }
        sharpness = count == 0 ? 0 : (float) sum / count;
        // The reference decays slowly, so a scene change is not compared with an old sharp one forever.
        referenceSharpness = Math.max(sharpness, referenceSharpness * 0.98f);
    }

    // No barcode location is known here, so no zoom is asked for.
    public boolean needZoom(int width, int height) {
        return false;
    }

    public int updateSettings(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return -10030;
        }
        return 0;
    }

    // Before focusing: whether the frame has gone blurry; while focusing: whether it still is.
    public boolean needsFocus(boolean focusing) {
        return referenceSharpness > 0 && sharpness < referenceSharpness * BLUR_RATIO;
    }

    public void updateTilt(float tilt) {
        this.tilt = tilt;
    }

    // False drops the frame: taken while focusing, while moving fast, or blurry.
    public boolean updateFocusState(boolean focusing) {
        return !focusing && tilt <= MAX_TILT && !needsFocus(false);
    }
}
