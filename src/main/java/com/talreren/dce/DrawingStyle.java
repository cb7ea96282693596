/*
 * Bundles one style's colors, stroke width, font settings and three Paint objects (fill, stroke,
 * text) under a fixed ID. The constructor builds the paints from the given values plus application
 * resources, so CameraEnhancer.APPLICATION must be set before any style is created. Each setter
 * updates both the stored value and the matching Paint, so a renderer holding a Paint from a
 * getter sees later changes without fetching it again.
 */
package com.talreren.dce;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Stroke, fill and text paints identified by an <code>int</code> style ID.
 *
 */
public class DrawingStyle {

    private int fillColor;
    private String fontFamily;
    private float fontSize;
    private final int id;
    private final Paint paintFill;
    private final Paint paintStroke;
    private final Paint paintText;
    private int strokeColor;
    private float strokeWidth;
    private int textColor;
    private Typeface typeface;

    public DrawingStyle(int id, int strokeColor, float strokeWidth, int fillColor, int textColor) {
        // Resources come from the static application reference rather than a passed Context.
        Resources resources = CameraEnhancer.APPLICATION.getResources();

        this.id = id;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.strokeWidth = strokeWidth;
        // The font size is not a constructor parameter; it always starts from the
        // default_font_size dimension.
        this.fontSize = resources.getDimension(R.dimen.default_font_size);

        this.paintFill = new Paint();
        this.paintFill.setStyle(Paint.Style.FILL);
        this.paintFill.setColor(fillColor);
        this.paintFill.setAntiAlias(true);

        this.paintStroke = new Paint();
        this.paintStroke.setStyle(Paint.Style.STROKE);
        // The paint width is scaled by the base unit dimension while getStrokeWidth returns the
        // unscaled value; for example, width 2 with a base unit of 3 px gives a 6 px stroke.
        this.paintStroke.setStrokeWidth(strokeWidth * resources.getDimension(R.dimen.base_unit_dp));
        this.paintStroke.setColor(strokeColor);
        this.paintStroke.setAntiAlias(true);

        this.paintText = new Paint();
        this.paintText.setColor(textColor);
        this.paintText.setTextSize(fontSize);
        this.paintText.setAntiAlias(true);
        if (fontFamily != null) {
            this.typeface = Typeface.create(fontFamily, Typeface.NORMAL);
        }
        // A null typeface makes the Paint use the default typeface.
        this.paintText.setTypeface(typeface);


    }

    public int getFillColor() {
        return this.fillColor;
    }

    public String getFontFamily() {
        return this.fontFamily;
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public int getId() {
        return this.id;
    }

    public Paint getPaintFill() {
        return this.paintFill;
    }

    public Paint getPaintStroke() {
        return this.paintStroke;
    }

    public Paint getPaintText() {
        return this.paintText;
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        this.paintFill.setColor(fillColor);
    }

    /**
     * A null family keeps the previous typeface on the text paint but still clears the stored
     * family name.
     */
    public void setFontFamily(String fontFamily) {
        if (fontFamily != null) {
            typeface = Typeface.create(fontFamily, Typeface.NORMAL);
        }
        paintText.setTypeface(typeface);
        this.fontFamily = fontFamily;
    }

    /**
     * Unlike stroke width, the size is passed to Paint.setTextSize unscaled, so it is taken as
     * pixels.
     */
    public void setFontSize(float fontSize) {
        this.paintText.setTextSize(fontSize);
        this.fontSize = fontSize;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        this.paintStroke.setColor(strokeColor);
    }

    /**
     * As in the constructor, the paint width is the value times the base unit dimension.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.paintStroke.setStrokeWidth(strokeWidth * CameraEnhancer.APPLICATION.getResources().getDimension(R.dimen.base_unit_dp));
    }

    public void setTextColor(int textColor) {
        this.paintText.setColor(textColor);
        this.textColor = textColor;
    }
}
