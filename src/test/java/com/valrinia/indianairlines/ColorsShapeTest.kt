/*
 * Checks that ColorsShape splits its width equally among its colours and draws each share as a
 * horizontal line across the middle, using the given stroke width.
 */
package com.valrinia.indianairlines

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorsShapeTest {

    @Test
    fun drawsOneEqualSegmentPerColourAcrossTheMiddle() {
        val lines = mutableListOf<String>()
        // This canvas records each drawLine call as text instead of drawing it.
        val canvas = object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lines += "$startX,$startY-$stopX,$stopY ${paint.color} ${paint.strokeWidth}"
            }
        }
        val shape = ColorsShape(4f, intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW))
        shape.resize(100f, 20f)
        shape.draw(canvas, Paint())
        // The width of 100 split among 4 colours gives segments of 25. The y value is 20 / 2 = 10,
        // and every stroke is 4.
        assertEquals(listOf("0.0,10.0-25.0,10.0 ${Color.RED} 4.0", "25.0,10.0-50.0,10.0 ${Color.GREEN} 4.0",
                "50.0,10.0-75.0,10.0 ${Color.BLUE} 4.0", "75.0,10.0-100.0,10.0 ${Color.YELLOW} 4.0"), lines)
    }
}
