/*
 * Static registry that maps style IDs to DrawingStyle objects. IDs 1 to 8 are built-in styles
 * created from color and dimension resources on first lookup and then cached; user styles get
 * sequential IDs from a counter starting at 1024, through createDrawingStyle or Builder.build. All
 * state is static, so IDs and styles are shared by every caller in the process, and nothing here
 * removes an entry from the map.
 */
package com.talreren.dce;

import android.content.res.Resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Manages the drawing styles.
 *
 */
public class DrawingStyleManager {
    /**
     * IDs 1 to 4 are stroke-only and 5 to 8 add a fill in the same color family; DrawingLayer's
     * defaults use 1 to 4 for state 1 and 5 to 8 for state 2.
     */
    public static final int STYLE_BLUE_STROKE = 1;
    public static final int STYLE_BLUE_STROKE_FILL = 5;
    public static final int STYLE_GREEN_STROKE = 2;
    public static final int STYLE_GREEN_STROKE_FILL = 6;
    public static final int STYLE_ORANGE_STROKE = 3;
    public static final int STYLE_ORANGE_STROKE_FILL = 7;
    public static final int STYLE_YELLOW_STROKE = 4;
    public static final int STYLE_YELLOW_STROKE_FILL = 8;
    /**
     * Next user style ID; it starts above the built-in range so user styles never collide with IDs
     * 1 to 8.
     */
    private static int USER_START_STYLE_ID = 1024;
    private static final Map<Integer, DrawingStyle> mStylesMap = new ConcurrentHashMap<>();


    /**
     * Defines a new drawing style.
     *
     * @param strokeColor Stroke The color.
     * @param strokeWidth Stroke The width.
     * @param fillColor   Fill The color.
     * @param textColor   Text The color.
     * @return Returns The new style ID.
     */
    public static int createDrawingStyle(int strokeColor, float strokeWidth, int fillColor, int textColor) {
        // The first call returns 1024 and the next 1025; the style is stored under the same ID it
        // reports.
        DrawingStyle style = new DrawingStyle(USER_START_STYLE_ID, strokeColor, strokeWidth, fillColor, textColor);
        mStylesMap.put(USER_START_STYLE_ID, style);
        USER_START_STYLE_ID++;
        return style.getId();
    }

    /**
     * Gets the drawing style by ID.
     *
     * @param styleId Specifies The style ID.
     * @return Returns The {@link DrawingStyle} object for further customizing the drawing style.
     * {@code null} will be returned if the ID does not exist.
     */
    public static DrawingStyle getDrawingStyle(int styleId) {
        // Cached built-ins and user styles are returned directly; a lookup that finds nothing
        // falls through to lazy creation.
        DrawingStyle style = mStylesMap.get(styleId);
        Resources res = CameraEnhancer.APPLICATION.getResources();
        // Only IDs 1 to 8 are created on demand, and any other missing ID returns null. For
        // example, the first getDrawingStyle(5) builds the blue-border, blue-fill style and caches
        // it, and later calls return that same instance, so edits made through its setters
        // persist.
        if (style == null && styleId > 0 && styleId <= 8) {
            switch (styleId) {
                case DrawingStyleManager.STYLE_BLUE_STROKE:
                    // Stroke-only variants pass fill color 0, which is fully transparent in ARGB.
                    // The stroke width resource is passed as the width value, which DrawingStyle
                    // multiplies again by base_unit_dp.
                    style = new DrawingStyle(styleId, res.getColor(R.color.ddn_style_border), res.getDimension(R.dimen.default_stroke_width), 0, res.getColor(R.color.text_color));
                    break;
                case DrawingStyleManager.STYLE_BLUE_STROKE_FILL:
                    style = new DrawingStyle(styleId, res.getColor(R.color.ddn_style_border), res.getDimension(R.dimen.default_stroke_width), res.getColor(R.color.ddn_style_fill), res.getColor(R.color.text_color));
                    break;
                case DrawingStyleManager.STYLE_GREEN_STROKE:
                    style = new DrawingStyle(styleId, res.getColor(R.color.dbr_style_border), res.getDimension(R.dimen.default_stroke_width), 0, res.getColor(R.color.text_color));
                    break;
                case DrawingStyleManager.STYLE_GREEN_STROKE_FILL:
                    style = new DrawingStyle(styleId, res.getColor(R.color.dbr_style_border), res.getDimension(R.dimen.default_stroke_width), res.getColor(R.color.dbr_style_fill), res.getColor(R.color.text_color));
                    break;
                case DrawingStyleManager.STYLE_ORANGE_STROKE:
                    style = new DrawingStyle(styleId, res.getColor(R.color.dlr_style_border), res.getDimension(R.dimen.default_stroke_width), 0, res.getColor(R.color.text_color));
                    break;
                case DrawingStyleManager.STYLE_ORANGE_STROKE_FILL:
                    style = new DrawingStyle(styleId, res.getColor(R.color.dlr_style_border), res.getDimension(R.dimen.default_stroke_width), res.getColor(R.color.dlr_style_fill), res.getColor(R.color.text_color));
                    break;
                case DrawingStyleManager.STYLE_YELLOW_STROKE:
                    style = new DrawingStyle(styleId, res.getColor(R.color.user_style_border), res.getDimension(R.dimen.default_stroke_width), 0, res.getColor(R.color.text_color));
                    break;
                case DrawingStyleManager.STYLE_YELLOW_STROKE_FILL:
                    style = new DrawingStyle(styleId, res.getColor(R.color.user_style_border), res.getDimension(R.dimen.default_stroke_width), res.getColor(R.color.user_style_fill), res.getColor(R.color.text_color));
                    break;
                default:
                    break;
            }
            if (style != null) {
                mStylesMap.put(styleId, style);
            }
        }
        return style;
    }

    /**
     * Collects style settings with resource-based defaults, so CameraEnhancer.APPLICATION must be
     * set before constructing it.
     */
    public static class Builder {
        private int strokeColor;
        private float strokeWidth;
        private int fillColor;
        private int textColor;
        private float fontSize;
        private String fontFamily;

        public Builder() {
            Resources res = CameraEnhancer.APPLICATION.getResources();

            this.strokeColor = res.getColor(R.color.user_style_border);
            this.strokeWidth = res.getDimension(R.dimen.default_stroke_width);
            this.fillColor = res.getColor(R.color.user_style_fill);
            this.textColor = res.getColor(R.color.text_color);
            this.fontSize = res.getDimension(R.dimen.default_font_size);
            this.fontFamily = "";
        }


        /**
         * Each call registers a new style under the next counter ID, even when the settings are
         * unchanged, so one builder can yield several distinct IDs.
         */
        public int build() {
            DrawingStyle style = new DrawingStyle(USER_START_STYLE_ID, strokeColor, strokeWidth, fillColor, textColor);
            // Font size and family are applied after construction because the DrawingStyle
            // constructor does not take them; the size replaces the resource default set there.
            style.setFontSize(fontSize);
            style.setFontFamily(fontFamily);
            mStylesMap.put(USER_START_STYLE_ID, style);
            USER_START_STYLE_ID++;
            return style.getId();

        }

        public Builder setFillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Builder setFontFamily(String fontFamily) {
            this.fontFamily = fontFamily;
            return this;
        }

        public Builder setFontSize(float fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

    }
}
