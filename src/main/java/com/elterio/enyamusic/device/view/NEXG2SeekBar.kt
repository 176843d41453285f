/*
 * Draws a circular seek bar as a background ring, a progress arc, a thumb at the progress angle
 * and a centre image, and lets the user drag the thumb around the ring. onMeasure makes the view
 * square and derives the circle centre and radius, which onDraw then uses to place everything.
 * ACTION_MOVE touches become an angle (getTouchDegrees), then a value (getProgressForAngle), then
 * pass a wrap-around and jump guard in updateDragThumb before updateProgress clamps, stores,
 * redraws and notifies. progress and progressPercent must be updated together, because the drag
 * guard compares new touches against the cached percent.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.elterio.enyamusic.device.R
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Attributes from the ArcSeekBar styleable override the field defaults in the init block at the
 * end of the class.
 */
class NEXG2SeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Derived only in onMeasure, so it keeps its value until the next measure pass.
     */
    private var radius = 0f
    private var minValue = 0f
    var progress = 0f
        private set
    /**
     * Progress as 0..100 of the min..max span, cached so updateDragThumb can compare each drag
     * against the current position.
     */
    private var progressPercent = 0f
    /**
     * Written by drawThumb on every draw, so it holds the thumb position from the last frame.
     */
    private var thumbCenterX = 0f
    private var thumbCenterY = 0f
    private var thumbRadiusEnlarges = 0f
    private var centerImage: Drawable? = null
    private var centerImageMute: Drawable? = null
    private var thumb: Drawable? = null
    private var thumbWidth = 0f
    private var thumbHeight = 0f
    private var onChangeListener: OnChangeListener? = null
    private var centerImageWidth = 0f
    private var centerImageHeight = 0f

    private var circleCenterX = 0f
    private var circleCenterY = 0f
    private val paint = Paint()
    /**
     * Canvas arc angles start at 3 o'clock and grow clockwise, so 270 puts the zero point at 12
     * o'clock.
     */
    private var startAngle = 270 // 起始角度为270度
    private var sweepAngle = 360 // 这里扫过整个圆的角度
    private var normalColor = Color.parseColor("#E8E9EB")
    private var progressColor = Color.parseColor("#33CCCC")
    private var maxValue = 100f
    /**
     * Converts 12dp to pixels through the displayMetrics getter below, which reads resources at
     * call time.
     */
    private var strokeWidth: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, displayMetrics)

    /**
     * onStartTrackingTouch fires on ACTION_DOWN, onProgressChanged after each accepted change, and
     * onStopTrackingTouch on ACTION_UP or ACTION_CANCEL.
     */
    interface OnChangeListener {
        fun onStartTrackingTouch()
        fun onProgressChanged(seekBar: NEXG2SeekBar?, progress: Float, max: Float, fromUser: Boolean)
        fun onStopTrackingTouch(seekBar: NEXG2SeekBar?)
    }

    /**
     * Only notifies the listener and redraws; a press does not move the progress.
     */
    private fun checkCanDrag(x: Float, y: Float) {
        val distance = getDistance(thumbCenterX, thumbCenterY, x, y)
        onChangeListener?.onStartTrackingTouch()
        invalidate()
    }

    private fun drawArc(canvas: Canvas) {
        paint.reset()
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.SQUARE

        // The right and bottom edges work out to centre plus radius, giving a square that bounds
        // the circle.
        val oval = RectF(
            circleCenterX - radius,
            circleCenterY - radius,
            circleCenterX - radius + radius * 2,
            circleCenterY - radius + radius * 2
        )
        // 画出背景圆弧
        paint.color = normalColor
        canvas.drawArc(oval, startAngle.toFloat(), sweepAngle.toFloat(), false, paint)

        // 画出进度圆弧
        paint.color = progressColor
        // The progress arc is skipped at zero ratio, so only the background ring shows at the
        // minimum.
        val progress = getRatio()
        if (progress > 0) {
            canvas.drawArc(oval, startAngle.toFloat(), sweepAngle * progress, false, paint)
        }
    }

    /**
     * Drawn last in onDraw, so the image sits on top of the arc and the thumb.
     */
    private fun drawCenterImage(canvas: Canvas) {
        val drawable = centerImage

        if (drawable != null) {
            drawable?.setBounds(
                (circleCenterX - centerImageWidth / 2).toInt(),
                (circleCenterY - centerImageHeight / 2).toInt(),
                (circleCenterX + centerImageWidth / 2).toInt(),
                (circleCenterY + centerImageHeight / 2).toInt()
            )
            // Width and height default to 0 when their attributes are absent, and the image then
            // stretches over the whole view.
            if (centerImageWidth <= 0f || centerImageHeight <= 0f) {
                drawable?.setBounds(0, 0, width, height)
            }
            drawable?.draw(canvas)
        }
    }

    private fun drawThumb(canvas: Canvas) {
        if (thumb != null) {
            // The same start-plus-fraction-of-sweep angle as the progress arc puts the thumb at
            // the arc's end; for example, ratio 0.25 with 270 and 360 gives 360°, which is right
            // of centre.
            val angle = startAngle + sweepAngle * getRatio()
            thumbCenterX = (circleCenterX + radius * cos(Math.toRadians(angle.toDouble())))
                .toFloat()
            thumbCenterY = (circleCenterY + radius * sin(Math.toRadians(angle.toDouble())))
                .toFloat()
            thumb?.setBounds(
                (thumbCenterX - thumbWidth / 2).toInt(),
                (thumbCenterY - thumbHeight / 2).toInt(),
                (thumbCenterX + thumbWidth / 2).toInt(),
                (thumbCenterY + thumbHeight / 2).toInt()
            )
            thumb?.draw(canvas)

        }
    }

    /**
     * Euclidean distance between two points.
     */
    private fun getDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return sqrt((x1 - x2).toDouble().pow(2.0) + (y1 - y2).toDouble().pow(2.0)).toFloat()
    }

    /**
     * 通过角度获取progress
     */
    private fun getProgressForAngle(angle: Float): Float {
        // 跨度
        val sweep = maxValue - minValue
        // 移动所占比
        val move: Float = sweep / sweepAngle * angle
        // 初始位置 + 所占比位置
        return minValue + move
    }

    /**
     * 获取点击区域角度
     */
    private fun getTouchDegrees(xPos: Float, yPos: Float): Float {
        val x = xPos - circleCenterX
        val y = yPos - circleCenterY
        // Screen y grows downward, so atan2 yields degrees clockwise from 3 o'clock, in the same
        // frame as canvas arcs; a touch straight above the centre gives -90.
        var angle = (atan2(y.toDouble(), x.toDouble()) * 180 / Math.PI).toFloat()
        // Shifting by startAngle and wrapping makes the result clockwise from the arc's start;
        // with 270, above the centre gives 0 and right of it gives 90.
        angle -= startAngle
        while (angle < 0) {
            angle += 360
        }
        return angle
    }


    /**
     * 弧形进度条所占比
     */
    private fun getRatio(): Float {
        // Fraction 0..1 of the way from minValue to maxValue.
        return (progress - minValue) * 1.0f / (maxValue - minValue)
    }


    /**
     * Unlisted attributes keep their defaults; arcMin and arcMax are accepted only when greater
     * than zero.
     */
    private fun initAttr(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcSeekBar)
        val indexCount = typedArray.indexCount
        for (i in 0 until indexCount) {
            val index = typedArray.getIndex(i)
            if (index == R.styleable.ArcSeekBar_arcStrokeWidth) {
                strokeWidth = typedArray.getDimension(index, strokeWidth)
            } else if (index == R.styleable.ArcSeekBar_arcNormalColor) {
                normalColor = typedArray.getColor(index, normalColor)
            } else if (index == R.styleable.ArcSeekBar_arcProgressColor) {
                progressColor = typedArray.getColor(index, progressColor)
            } else if (index == R.styleable.ArcSeekBar_arcStartAngle) {
                startAngle = typedArray.getInt(index, startAngle)
            } else if (index == R.styleable.ArcSeekBar_arcSweepAngle) {
                sweepAngle = typedArray.getInt(index, sweepAngle)
            } else if (index == R.styleable.ArcSeekBar_arcMax) {
                val max = typedArray.getFloat(index, maxValue)
                maxValue = if (max > 0) max else maxValue
            } else if (index == R.styleable.ArcSeekBar_arcMin) {
                val min = typedArray.getFloat(index, minValue)
                minValue = if (min > 0) min else minValue
            } else if (index == R.styleable.ArcSeekBar_arcProgress) {
                progress = typedArray.getFloat(index, progress)
            } else if (index == R.styleable.ArcSeekBar_arcThumbRadiusEnlarges) {
                thumbRadiusEnlarges = typedArray.getDimension(index, thumbRadiusEnlarges)
            } else if (index == R.styleable.ArcSeekBar_thumb) {
                thumb = typedArray.getDrawable(index)
            } else if (index == R.styleable.ArcSeekBar_arcCenterImage) {
                centerImage = typedArray.getDrawable(index)
            } else if (index == R.styleable.ArcSeekBar_arcCenterImageMute) {
                centerImageMute = typedArray.getDrawable(index)
            } else if (index == R.styleable.ArcSeekBar_arcCenterImageWidth) {
                centerImageWidth = typedArray.getDimension(index, 0f)
            } else if (index == R.styleable.ArcSeekBar_arcCenterImageHeight) {
                centerImageHeight = typedArray.getDimension(index, 0f)
            } else if (index == R.styleable.ArcSeekBar_thumbWidth) {
                thumbWidth = typedArray.getDimension(index, thumbWidth)
            } else if (index == R.styleable.ArcSeekBar_thumbHeight) {
                thumbHeight = typedArray.getDimension(index, thumbHeight)
            }
        }
        typedArray.recycle()
        // These lines force max ≥ min and then put progress inside the range before the percent is
        // cached.
        maxValue = maxValue.coerceAtLeast(minValue)
        minValue = maxValue.coerceAtMost(minValue)
        progress = progress.coerceAtLeast(minValue)
        progress = progress.coerceAtMost(maxValue)
        progressPercent = (progress - minValue) * 100f / (maxValue - minValue)
    }

    /**
     * The value is clamped to the range, so out-of-range input lands on the nearest end, and the
     * listener hears the clamped value.
     */
    private fun updateProgress(progress: Float, fromUser: Boolean) {
        var p = progress
        if (p < minValue) {
            p = minValue
        } else if (p > maxValue) {
            p = maxValue
        }
        this.progress = p
        progressPercent = (p - minValue) * 100f / (maxValue - minValue)
        invalidate()
        if (onChangeListener != null) {
            onChangeListener?.onProgressChanged(this, this.progress, maxValue, fromUser)
        }
    }

    /**
     * Only ACTION_MOVE calls this; it turns the finger position into a candidate progress before
     * accepting or dropping it.
     */
    private fun updateDragThumb(x: Float, y: Float) {
        val touchAngle = getTouchDegrees(x, y)
        // Linear map from angle to value; with range 0..100 and sweep 360, 90° gives 25. An angle
        // past a partial sweep exceeds max and is clamped later.
        var progress = getProgressForAngle(touchAngle)
        val dragPercent = (progress - minValue) * 100f / (maxValue - minValue)
        // Crossing the start point snaps to the nearer end instead of leaping across the ring; for
        // example, current 5% and a touch at 95% become min.
        if (progressPercent < 10 && dragPercent > 90) {
            progress = minValue
        } else if (progressPercent > 90 && dragPercent < 10) {
            progress = maxValue
        }
        val realDragPercent = (progress - minValue) * 100f / (maxValue - minValue)
        // Moves more than 10 points from the current value are ignored, so the thumb follows only
        // drags that start near it; for example, 50% to 75% is dropped.
        if (abs(realDragPercent - progressPercent) > 10) {
            return
        }
        updateProgress(progress, true)
    }

    /**
     * Sets min first, clamped to the current max, and then max, clamped to the new min, moving
     * progress into range after each step; no listener is notified. For example, range 0..100 with
     * progress 30 and setRange(50, 200) gives progress 50.
     */
    fun setRange(min: Float, max: Float) {
        minValue = min
        minValue = minValue.coerceAtMost(maxValue)
        progress = progress.coerceAtLeast(minValue)
        progressPercent = (progress - minValue) * 100f / (maxValue - minValue)

        // 设置最大值为给定的值和最小值的较大者
        maxValue = max
        maxValue = maxValue.coerceAtLeast(minValue)
        progress = progress.coerceAtMost(maxValue)
        progressPercent = (progress - minValue) * 100f / (maxValue - minValue)

        // 强制重新绘制视图
        invalidate()
    }

    /**
     * The order sets the stacking: ring, then thumb, then centre image.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawArc(canvas)
        drawThumb(canvas)
        drawCenterImage(canvas)
    }

    /**
     * Only sizes are read, not modes, and the view is always measured as a square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Takes the smaller side, or the height when the width is 0; for example, 400x300 and
        // 300x400 both give 300.
        if (width <= 0 || (height > 0 && width >= height)) {
            width = height
        }
        circleCenterX = (width + paddingLeft - paddingRight) / 2f
        // Uses width rather than height because the measured view is square.
        circleCenterY = (width + paddingTop - paddingBottom) / 2f
        // Subtracting the stroke and thumb widths before halving keeps half of each inside the
        // bounds; for example, a 300px view with 36px stroke and 40px thumb gets radius 112.
        radius =
            (width - max(paddingLeft + paddingRight, paddingTop + paddingBottom) - strokeWidth - thumbWidth) / 2f
        setMeasuredDimension(width, width)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops scrolling parents from taking the gesture; the UP and CANCEL branch
                // releases this again.
                parent.requestDisallowInterceptTouchEvent(true)
                checkCanDrag(event.x, event.y)
            }

            MotionEvent.ACTION_MOVE -> {
                updateDragThumb(event.x, event.y)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                onChangeListener?.onStopTrackingTouch(this)
                invalidate()
            }
        }
        // Returning true for every event keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true
    }

    private val displayMetrics: DisplayMetrics
        get() = this.resources.displayMetrics


    fun setOnChangeListener(onChangeListener: OnChangeListener) {
        this.onChangeListener = onChangeListener
    }

    /**
     * Passes fromUser as false, but the listener is still called.
     */
    fun setProgress(progress: Float) {
        updateProgress(progress, false)
    }

    /**
     * Only redraws; the radius keeps its old value until the next measure.
     */
    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        invalidate()
    }

    /**
     * Placed after every property initializer, so the defaults are set before attributes override
     * them.
     */
    init {
        this.initAttr(context, attrs)
    }
}
