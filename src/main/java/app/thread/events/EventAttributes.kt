package app.thread.events

/** Attributes the Java-built events share: DEFAULT is the ui_source pair of global messages. */
object EventAttributes {
    @JvmField
    val DEFAULT: Pair<String, String> = uiSourceProperty
}
