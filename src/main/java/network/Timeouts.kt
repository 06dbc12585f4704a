package network

/** Timeouts of the app's plain HTTP connections, in milliseconds. */
object Timeouts {
    const val CONNECT = 15_000
    const val READ = 20_000
}
