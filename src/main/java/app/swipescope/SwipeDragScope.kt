package app.swipescope

import app.swipe.SwipeState

/** The scope a swipe drag runs in; it writes offsets back into [state]. */
class SwipeDragScope(val state: SwipeState)
