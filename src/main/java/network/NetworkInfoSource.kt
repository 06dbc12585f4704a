package network

import android.content.Context
import sdkcontext.NetworkState

/** Follows the device's network once registered, and tells what it looks like now. */
interface NetworkInfoSource {
    fun register(context: Context)

    fun currentNetworkInfo(): NetworkState
}
