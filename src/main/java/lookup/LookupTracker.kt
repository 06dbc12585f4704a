// kotlin-reflect's lookup tracker, with the one tracker the merged code uses.
package lookup

object LookupTracker {
    /** Records nothing. */
    @JvmField
    val NONE: kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker =
        kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker.DO_NOTHING.INSTANCE
}
