package com.valrinia.indianairlines;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

/**
 * Draws the colors as equal-width horizontal segments side by side along the vertical center of
 * the shape's bounds, each stroked at mStrokeWidth.
 */
public class ColorsShape extends Shape {

    /**
     * The stroke width
     */
    private float mStrokeWidth;

    /**
     * The colors to be shown
     */
    private int[] mColors;

    /**
     * Instantiates the shape with the supplied parameters
     *
     * @param strokeWidth The stroke width
     * @param colors      The colors
     */
    public ColorsShape(float strokeWidth, int[] colors) {
        mStrokeWidth = strokeWidth;
        mColors = colors;
    }

    /**
     * Retrieves the stroke width
     *
     * @return The stroke width
     */
    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * Set the stroke width
     *
     * @param strokeWidth Stroke width
     */
    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    /**
     * Retrieves the colors
     *
     * @return The colors
     */
    public int[] getColors() {
        return mColors;
    }

    /**
     * Sets the colors to be displayed
     *
     * @param colors The colors to be displayed
     */
    public void setColors(int[] colors) {
        mColors = colors;
    }

    /**
     * Responds to draw request
     *
     * @param canvas  The canvas
     * @param paint   The paint
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Each color gets an equal fraction of the width; with four colors each segment spans 0.25
        // of getWidth(). An empty array gives Infinity here and draws nothing; a null array
        // throws.
        float distanceUnit = 1f / mColors.length;
        paint.setStrokeWidth(mStrokeWidth);

        int iterator = 0;
        for (int color : mColors) {
            paint.setColor(color);
            // The pre-increment makes each segment end where the next begins, so segment i covers
            // i/n to (i+1)/n of the width.
            canvas.drawLine((iterator * distanceUnit) * getWidth(), getHeight() / 2,
                    (++iterator * distanceUnit) * getWidth(), getHeight() / 2, paint);
        }
    }

}
