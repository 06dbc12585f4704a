package app.interop

import android.view.MotionEvent

/** Hands motion events to an Android view inside Compose; [onTouchEvent] answers whether it wants the gesture. */
class TouchInterop(val onTouchEvent: (MotionEvent) -> Boolean)
