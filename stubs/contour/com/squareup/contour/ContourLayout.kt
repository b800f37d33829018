// Stand-in for Square's Contour layout library (com.squareup.contour, not served by any registry): the
// members the app calls. Each child is placed by an x and a y solver built from lambdas that read the
// parent's and other children's edges; edges are worked out lazily in every layout pass, so a child may
// depend on another that is placed later. A size not given by two edges or an explicit size is the
// child's own measured (wrap-content) size.
package com.squareup.contour

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

@JvmInline
value class XInt(val value: Int) {
    operator fun plus(other: XInt) = XInt(value + other.value)
    operator fun plus(other: Int) = XInt(value + other)
    operator fun minus(other: XInt) = XInt(value - other.value)
    operator fun minus(other: Int) = XInt(value - other)
    operator fun div(other: Int) = XInt(value / other)
    fun toInt(): Int = value
}

@JvmInline
value class YInt(val value: Int) {
    operator fun plus(other: YInt) = YInt(value + other.value)
    operator fun plus(other: Int) = YInt(value + other)
    operator fun minus(other: YInt) = YInt(value - other.value)
    operator fun minus(other: Int) = YInt(value - other)
    operator fun div(other: Int) = YInt(value / other)
    fun toInt(): Int = value
}

/** The receiver of the solvers' lambdas: the parent's geometry. */
interface LayoutContainer {
    val parent: ParentGeometry
}

/** The parent's content box (its size less its padding) in the current layout pass. */
class ParentGeometry internal constructor(private val layout: ContourLayout) {
    fun left(): XInt = XInt(layout.paddingLeft)
    fun right(): XInt = XInt(layout.measuredWidth - layout.paddingRight)
    fun centerX(): XInt = XInt((left().value + right().value) / 2)
    fun top(): YInt = YInt(layout.paddingTop)
    fun bottom(): YInt = YInt(layout.measuredHeight - layout.paddingBottom)
    fun centerY(): YInt = YInt((top().value + bottom().value) / 2)
}

internal enum class Edge { MIN, MID, MAX }

/** One axis of one child: an edge, then either a second edge or a size, else the measured size. */
internal class AxisSolver(private val edge: Edge, private val value: LayoutContainer.() -> Int) {
    var secondEdge: Edge? = null
    var secondValue: (LayoutContainer.() -> Int)? = null
    var size: (LayoutContainer.() -> Int)? = null
    lateinit var container: LayoutContainer
    lateinit var measure: () -> Int
    private var range: IntRange? = null

    fun reset() {
        range = null
    }

    private fun solve(): IntRange = range ?: run {
        val first = container.value()
        val second = secondValue?.let { container.it() }
        val resolved = if (second != null) {
            if (first <= second) first..second else second..first
        } else {
            val length = size?.let { container.it() } ?: measure()
            when (edge) {
                Edge.MIN -> first..(first + length)
                Edge.MID -> (first - length / 2)..(first - length / 2 + length)
                Edge.MAX -> (first - length)..first
            }
        }
        range = resolved
        resolved
    }

    fun min(): Int = solve().first
    fun max(): Int = solve().last
    fun mid(): Int = (min() + max()) / 2
}

class XAxisSolver internal constructor(internal val solver: AxisSolver) {
    fun rightTo(provider: LayoutContainer.() -> XInt): XAxisSolver = apply {
        solver.secondEdge = Edge.MAX
        solver.secondValue = { provider().value }
    }

    fun widthOf(provider: LayoutContainer.() -> XInt): XAxisSolver = apply { solver.size = { provider().value } }
}

class YAxisSolver internal constructor(internal val solver: AxisSolver) {
    fun bottomTo(provider: LayoutContainer.() -> YInt): YAxisSolver = apply {
        solver.secondEdge = Edge.MAX
        solver.secondValue = { provider().value }
    }

    fun heightOf(provider: LayoutContainer.() -> YInt): YAxisSolver = apply { solver.size = { provider().value } }
}

open class ContourLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    private class LayoutSpec(val x: XAxisSolver, val y: YAxisSolver) : ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    private val geometry = ParentGeometry(this)
    private val container = object : LayoutContainer {
        override val parent: ParentGeometry get() = geometry
    }
    private val density = context.resources.displayMetrics.density

    val Int.dip: Int get() = (this * density).toInt()
    val Int.xdip: XInt get() = XInt(dip)
    val Int.ydip: YInt get() = YInt(dip)

    fun leftTo(provider: LayoutContainer.() -> XInt) = XAxisSolver(AxisSolver(Edge.MIN) { provider().value })
    fun rightTo(provider: LayoutContainer.() -> XInt) = XAxisSolver(AxisSolver(Edge.MAX) { provider().value })
    fun centerHorizontallyTo(provider: LayoutContainer.() -> XInt) = XAxisSolver(AxisSolver(Edge.MID) { provider().value })
    fun topTo(provider: LayoutContainer.() -> YInt) = YAxisSolver(AxisSolver(Edge.MIN) { provider().value })
    fun bottomTo(provider: LayoutContainer.() -> YInt) = YAxisSolver(AxisSolver(Edge.MAX) { provider().value })
    fun centerVerticallyTo(provider: LayoutContainer.() -> YInt) = YAxisSolver(AxisSolver(Edge.MID) { provider().value })
    fun matchParentX() = leftTo { parent.left() }.rightTo { parent.right() }
    fun matchXTo(other: View) = leftTo { other.left() }.rightTo { other.right() }

    /** Places this view by [x] and [y], adding it to the layout if it is not a child yet. */
    fun View.layoutBy(x: XAxisSolver, y: YAxisSolver) {
        val view = this
        x.solver.container = container
        x.solver.measure = {
            view.measure(MeasureSpec.makeMeasureSpec(geometry.right().value - geometry.left().value, MeasureSpec.AT_MOST), UNSPECIFIED_SPEC)
            view.measuredWidth
        }
        y.solver.container = container
        y.solver.measure = {
            view.measure(MeasureSpec.makeMeasureSpec(x.solver.max() - x.solver.min(), MeasureSpec.EXACTLY), UNSPECIFIED_SPEC)
            view.measuredHeight
        }
        layoutParams = LayoutSpec(x, y)
        if (parent == null) addView(view)
    }

    private val View.spec: LayoutSpec get() = layoutParams as LayoutSpec

    fun View.left(): XInt = XInt(spec.x.solver.min())
    fun View.right(): XInt = XInt(spec.x.solver.max())
    fun View.centerX(): XInt = XInt(spec.x.solver.mid())
    fun View.top(): YInt = YInt(spec.y.solver.min())
    fun View.bottom(): YInt = YInt(spec.y.solver.max())
    fun View.centerY(): YInt = YInt(spec.y.solver.mid())

    /** This view's own (wrap-content) width. */
    fun View.preferredWidth(): XInt {
        measure(UNSPECIFIED_SPEC, UNSPECIFIED_SPEC)
        return XInt(measuredWidth)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val children = (0 until childCount).map { getChildAt(it) }
        children.forEach { it.spec.x.solver.reset(); it.spec.y.solver.reset() }
        children.forEach { child ->
            val left = child.spec.x.solver.min()
            val right = child.spec.x.solver.max()
            val top = child.spec.y.solver.min()
            val bottom = child.spec.y.solver.max()
            child.measure(
                MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY)
            )
            child.layout(left, top, right, bottom)
        }
    }

    private companion object {
        val UNSPECIFIED_SPEC = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    }
}
