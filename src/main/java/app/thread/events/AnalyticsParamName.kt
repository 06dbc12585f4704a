package app.thread.events

/**
 * The leading property of the thread events built from a property map: ACTION is its key and
 * [DefaultAction.VIEWED] its value, the ui_source pair every thread event reports
 * ([uiSourceProperty], EventAttributes.DEFAULT for the Java-built events).
 */
internal object AnalyticsParamName {
    val ACTION: String = uiSourceProperty.first
}

/** The value reported under [AnalyticsParamName.ACTION]: the events come from global messages. */
internal object DefaultAction {
    val VIEWED: String = uiSourceProperty.second
}
