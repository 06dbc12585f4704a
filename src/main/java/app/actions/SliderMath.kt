package app.actions

/** The audio waveform seek bar's arithmetic (app.actions.SliderValueLambda). */
object SliderMath {
    /** The fraction (0..1) of the bar's [width] at the x of the packed [offset]: Bp.Z_2.R, the bar's tap position. */
    @JvmStatic
    fun dragToValue(width: Float, offset: Long): Float = Bp.Z_2.R(width, offset)
}
