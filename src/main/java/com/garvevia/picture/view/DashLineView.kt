/*
 * Draws dashed divider lines that split the view evenly into a grid: one vertical line between
 * each pair of columns and one horizontal line between each pair of rows. Grid size, dash pattern,
 * stroke width and color come from XML attributes in init and can be changed later through the
 * setters, and each setter invalidates so onDraw repaints. Grid changes are reported to
 * columnLineChangeListener, and the inverse binding declarations let column and line take part in
 * two-way data binding. The Paint is built lazily, on first use.
 */
package com.garvevia.picture.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.View
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.garvevia.base.base.ViewActionFunction
import com.garvevia.picture.R
import kotlin.jvm.JvmOverloads

/**
 * Both column and line share one change event, so binding re-reads either value whenever any grid
 * change is reported.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = DashLineView::class,
        attribute = "line",
        event = "columnLineAttrChanged",
    ),
    InverseBindingMethod(
        type = DashLineView::class,
        attribute = "column",
        event = "columnLineAttrChanged",
    ),
)
class DashLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(
    context,
    attrs,
    DEFAULT_FLAGS,
    DEFAULT_FLAGS
) {
    companion object {
        /**
         * Zero as defStyleAttr and defStyleRes means no theme attribute or style resource supplies
         * defaults.
         */
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Converts dp to pixels at the current display density and truncates, so 1dp at a density of
     * 2.5 gives 2px.
     */
    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    /**
     * Width holds the column count and height the line count; both stay at 1 or more.
     */
    private var gridSize: Size = Size(2, 1)
    var dashSize: Size = Size(dpToPx(2), dpToPx(4))
    /**
     * Built on first access from ViewActionFunction's result, cast to Paint.
     */
    private val paintLazy by lazy { ViewActionFunction(6, this).invoke() as Paint }
    private val paint: Paint
        get() = paintLazy
    private val path = Path()

    /**
     * Rejects the whole update if either count is below 1, so neither value changes.
     */
    fun setGridSize(column: Int, line: Int) {
        if (column < 1 || line < 1) return
        gridSize = Size(column, line)
        invalidate()
        columnLineChangeListener?.invoke(gridSize)
    }

    var column: Int
        get() = gridSize.width
        set(columnSize) {
            if (columnSize < 1) return
            gridSize = Size(columnSize, gridSize.height)
            invalidate()
            columnLineChangeListener?.invoke(gridSize)
        }

    var line: Int
        get() = gridSize.height
        set(lineSize) {
            if (lineSize < 1) return
            gridSize = Size(gridSize.width, lineSize)
            invalidate()
            columnLineChangeListener?.invoke(gridSize)
        }
    var columnLineChangeListener: ((Size) -> Unit)? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DashLineView, DEFAULT_FLAGS, DEFAULT_FLAGS)
        // Like the setters, values below 1 are ignored and the default grid stays.
        setGridSize(
            ta.getInteger(R.styleable.DashLineView_column, gridSize.width),
            ta.getInteger(R.styleable.DashLineView_line, gridSize.height),
        )
        setStrokeWidth(ta.getDimensionPixelSize(R.styleable.DashLineView_android_strokeWidth, dpToPx(1)))
        paint.color = ta.getColor(R.styleable.DashLineView_android_color, Color.BLACK)
        // The paint's dash effect was built from the default size when the paint was first used
        // above; the setters rebuild it from the layout's size.
        setDashWidth(ta.getDimensionPixelSize(R.styleable.DashLineView_android_dashWidth, dashSize.width))
        setDashGap(ta.getDimensionPixelSize(R.styleable.DashLineView_android_dashGap, dashSize.height))
        ta.recycle()
    }

    /**
     * Spacing uses integer division: a width of 310 with 3 columns gives a colWidth of 103, so
     * lines sit at x=103 and x=206 and the last column is one pixel wider.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val colWidth = width / gridSize.width
        val lineHeight = height / gridSize.height

        path.reset()
        // Only interior lines are drawn, so a single column draws no vertical line.
        for (i in 0 until (gridSize.width - 1)) {
            path.moveTo(colWidth * (i + 1).toFloat(), 0f)
            path.lineTo(colWidth * (i + 1).toFloat(), height.toFloat())
            path.close()
            canvas.drawPath(path, paint)
        }
        for (i in 0 until (gridSize.height - 1)) {
            path.moveTo(0f, lineHeight * (i + 1).toFloat())
            path.lineTo(width.toFloat(), lineHeight * (i + 1).toFloat())
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    /**
     * Both dash setters rebuild the effect from the full dashSize, so each keeps the other's
     * current value.
     */
    fun setDashGap(dashGap: Int) {
        dashSize = Size(dashSize.width, dashGap)
        paint.pathEffect = DashPathEffect(floatArrayOf(dashSize.width.toFloat(), dashSize.height.toFloat()), 0f)
        invalidate()
    }

    fun setDashWidth(dashWidth: Int) {
        dashSize = Size(dashWidth, dashSize.height)
        paint.pathEffect = DashPathEffect(floatArrayOf(dashSize.width.toFloat(), dashSize.height.toFloat()), 0f)
        invalidate()
    }

    fun setStrokeWidth(strokeWidth: Int) {
        paint.strokeWidth = strokeWidth.toFloat()
        invalidate()
    }
}
