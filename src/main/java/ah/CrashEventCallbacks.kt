package ah

/** Trims a crash's stack trace before it is stored, for example by dropping repeated runs of frames. */
interface CrashEventCallbacks {
    fun collapseRepeatedFrames(arr: Array<StackTraceElement>): Array<StackTraceElement>
}
