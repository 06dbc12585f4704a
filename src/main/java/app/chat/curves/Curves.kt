/*
 * The curves InterpolatingCurve.createSpline builds, handing on to constraintlayout's curve fits: GridCurve the
 * monotonic spline through the knots, LinearCurve the constant curve (its one time and value row), MonotoneCurve the
 * piecewise-linear curve (its times, value rows and a scratch row).
 */
package app.chat.curves

import androidx.constraintlayout.core.motion.utils.CurveFit
import androidx.constraintlayout.core.motion.utils.LinearCurveFit
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit
import app.chat.organization.InterpolatingCurve

/** An InterpolatingCurve read from a constraintlayout curve fit. */
abstract class CurveFitCurve : InterpolatingCurve() {
    protected abstract val fit: CurveFit

    override fun getKnots(): DoubleArray = fit.timePoints

    override fun getPosition(x: Double, pos: DoubleArray) = fit.getPos(x, pos)

    override fun getPositionFloat(x: Double, pos: FloatArray) = fit.getPos(x, pos)

    override fun getDerivative(x: Double): Double = fit.getSlope(x, 0)

    override fun getDerivatives(x: Double, derivative: DoubleArray) = fit.getSlope(x, derivative)

    override fun interpolate(x: Double): Double = fit.getPos(x, 0)
}

class GridCurve(x: DoubleArray, y: Array<DoubleArray>) : CurveFitCurve() {
    override val fit: CurveFit = MonotonicCurveFit(x, y)
}

class LinearCurve : CurveFitCurve() {
    var time: Double = 0.0
    var value: DoubleArray = DoubleArray(0)

    override val fit: CurveFit get() = CurveFit.get(CurveFit.CONSTANT, doubleArrayOf(time), arrayOf(value))
}

class MonotoneCurve : CurveFitCurve() {
    var scratch: DoubleArray = DoubleArray(0)
    var times: DoubleArray = DoubleArray(0)
    var values: Array<DoubleArray> = emptyArray()

    override val fit: CurveFit by lazy { LinearCurveFit(times, values) }
}
