/*
 * Custom View that paints its bounds as 36 triangular wedges in two alternating colour resources.
 * Each wedge has one vertex at the view's centre and two on the border. onDraw walks a point
 * clockwise around the rectangle's edge in steps of perimeter/36. A flag records whether the point
 * is travelling along a horizontal or a vertical edge, and at each corner the point is clamped
 * onto the next edge. Nothing persists between draws; all points are recomputed from the current
 * width and height.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenbevex.spellingbee.wordclub.R;

public class CircularRotatingWheel extends View {

    /**
     * Number of wedges drawn, and also the divisor of the perimeter that gives the step length.
     */
    public static final int TOTAL_DIVISIONS = 36;

    public CircularRotatingWheel(Context context) {
        super(context);
    }

    public CircularRotatingWheel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularRotatingWheel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircularRotatingWheel(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int perimeter = getHeight() * 2 + getWidth() * 2;
        // Integer division, so any remainder is dropped. Example: width 200 and height 160 give a
        // perimeter of 720 and a step of 20.
        int divisionLength =  perimeter / TOTAL_DIVISIONS;

        Paint p1 = new Paint();
        p1.setStrokeWidth(4);
        p1.setColor(ContextCompat.getColor(getContext(), R.color.circular_wheel_color1));
        p1.setStyle(Paint.Style.FILL_AND_STROKE);
        p1.setAntiAlias(true);

        Paint p2 = new Paint();
        p2.setStrokeWidth(4);
        p2.setColor(ContextCompat.getColor(getContext(), R.color.circular_wheel_color2));
        p2.setStyle(Paint.Style.FILL_AND_STROKE);
        p2.setAntiAlias(true);

        Paint currentPaint;
        Point centerPoint = new Point(getWidth() / 2, getHeight() / 2);

        // The first wedge cuts the top-left corner, from half a step down the left edge to half a
        // step along the top edge.
        int sx = 0;
        int sy = divisionLength / 2;
        int ex = divisionLength / 2;
        int ey = 0;
        // False while the end point moves along the top or bottom edge, so x changes; true on the
        // left or right edge, so y changes.
        boolean shouldIncreaseLeftCoordinate = false;


        for (int i = 0; i < TOTAL_DIVISIONS; i++) {

            // Wedges alternate colours. Because 36 is even, wedge 0 and wedge 35 get different
            // colours where they meet.
            if (i % 2 == 0) {
                currentPaint = p1;
            } else {
                currentPaint = p2;
            }

            Point startingPoint = new Point(sx, sy);
            Point endingPoint = new Point(ex, ey);

            Path path = new Path();
            // The path runs start, end, centre and back to start, so it always encloses a single
            // triangle.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.moveTo(startingPoint.x, startingPoint.y);
            path.lineTo(endingPoint.x, endingPoint.y);
            path.lineTo(centerPoint.x, centerPoint.y);
            path.lineTo(startingPoint.x, startingPoint.y);
            path.close();

            canvas.drawPath(path, currentPaint);

            int nex, ney;

            // The left edge (x 0) moves up and the right edge moves down; the top edge (y 0) moves
            // right and the bottom edge moves left. Together these give clockwise travel.
            if (shouldIncreaseLeftCoordinate) {
                if (ex == 0) {
                    nex = ex;
                    ney = ey - divisionLength;
                } else {
                    nex = ex;
                    ney = ey + divisionLength;
                }

            } else {
                if (ey == 0) {
                    nex = ex + divisionLength;
                    ney = ey;
                } else {
                    nex = ex - divisionLength;
                    ney = ey;
                }
            }

            // Overshooting the bottom jumps to the bottom edge half a step left of the
            // bottom-right corner. Overshooting the top jumps to the top edge half a step right of
            // the top-left corner. Travel then continues horizontally.
            if (ney > getHeight() || ney < 0) {
                if (ney > getHeight()) {
                    ney = getHeight();
                    nex = getWidth() - divisionLength / 2;
                } else {
                    ney = 0;
                    nex = divisionLength / 2;
                }

                shouldIncreaseLeftCoordinate = false;
            }

            // With width 200 and step 20, the top points run 10, 30, …, 190; the step to 210
            // becomes (200, 10) on the right edge, and travel turns vertical.
            if (nex > getWidth() || nex < 0) {
                if (nex > getWidth()) {
                    nex = getWidth();
                    ney = divisionLength / 2;
                } else {
                    nex = 0;
                    ney = getHeight() - divisionLength / 2;
                }

                shouldIncreaseLeftCoordinate = true;
            }

            // The end point becomes the next start, so neighbouring wedges share an edge and leave
            // no gaps.
            sx = ex;
            sy = ey;
            ex = nex;
            ey = ney;
        }
    }
}
