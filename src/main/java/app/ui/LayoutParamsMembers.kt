package app.ui

import androidx.constraintlayout.widget.ConstraintLayout

/** The view's horizontal bias between its start and end constraints, under its shrunk name. */
val ConstraintLayout.LayoutParams.E: Float
    get() = horizontalBias
