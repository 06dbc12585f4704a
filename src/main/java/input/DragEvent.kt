package input

/** A drag on the audio waveform's seek bar (app.actions.SliderValueLambda): [offset] is the pointer's position, a packed Offset. */
class DragEvent(@JvmField val offset: Long)
