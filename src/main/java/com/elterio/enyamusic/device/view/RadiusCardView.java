/*
 * Gives a CardView four independently rounded corners by clipping the canvas to a
 * rounded-rectangle path built from four radius attributes. The clip is applied in draw, so the
 * background and children are cut as well, and again in onDraw.
 */
package com.elterio.enyamusic.device.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.elterio.enyamusic.device.R;

public class RadiusCardView extends CardView {

    private final float topLeftRadius;
    private final float topRightRadius;
    private final float bottomLeftRadius;
    private final float bottomRightRadius;

    private final Path clipPath;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Turns off CardView's own uniform corner radius so that only the clip path shapes the
        // corners.
        setRadius(0);
        // Any radius attribute that is missing reads as 0, which gives a square corner.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
        topLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_topLeftRadiu, 0);
        topRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_topRightRadiu, 0);
        bottomRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_bottomRightRadiu, 0);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_bottomLeftRadiu, 0);
        clipPath = new Path();
        typedArray.recycle();
    }

    /**
     * The drawing rect includes the scroll offsets, so the path lines up with the canvas
     * coordinates.
     */
    private RectF getRectF() {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return new RectF(rect);
    }

    @Override
    public void draw(Canvas canvas) {
        // The background is drawn before onDraw, so the clip is also applied here.
        float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        // The path is rebuilt on every draw because the view size can change between frames.
        clipPath.reset();
        clipPath.addRoundRect(getRectF(), radii, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);
    }

    /**
     * Builds the same path in the same corner order and intersects it with the clip already set in
     * draw before the content is drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        RectF rectF = getRectF();
        float[] leftRadiusArr = new float[8];
        leftRadiusArr[0] = leftRadiusArr[1] = topLeftRadius;
        leftRadiusArr[2] = leftRadiusArr[3] = topRightRadius;
        leftRadiusArr[4] = leftRadiusArr[5] = bottomRightRadius;
        leftRadiusArr[6] = leftRadiusArr[7] = bottomLeftRadius;

        clipPath.reset();
        clipPath.addRoundRect(rectF, leftRadiusArr, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);

        super.onDraw(canvas);
    }
}
