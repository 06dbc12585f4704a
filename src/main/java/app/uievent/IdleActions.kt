/*
 * The resting values of the screen states' one-shot actions: nothing to go back to or click yet.
 */
package app.uievent

import de.palm.composestateevents.consumed

val IdleBackAction: BackAction = consumed

val IdleClickAction: ClickAction = consumed()
