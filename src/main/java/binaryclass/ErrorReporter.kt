// kotlin-reflect's deserialization error reporter, with the one reporter the merged code uses.
package binaryclass

object ErrorReporter {
    /** Reports nothing. */
    @JvmField
    val NONE: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter =
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter.DO_NOTHING
}
