package app.gesture

import androidx.compose.foundation.gestures.Orientation

/** The scrolling settings MultiActionLambda kind 9 reads: the axis the scrollable scrolls along. */
class ScrollLogic(var orientation: Orientation)
