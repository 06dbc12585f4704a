/*
 * Single shared object that implements a_2 by passing every Uri to one AppProviders instance. It
 * returns that instance's HttpURLConnection and lets any IOException propagate.
 */
package app.melrozo

import android.net.Uri
import app.support.AppProviders
import net.openid.appauth.connectivity.ConnectionBuilder
import java.io.IOException
import java.net.HttpURLConnection

internal object UriConnectionOpener:ConnectionBuilder{
    val delegate = AppProviders(0)

    @Throws(IOException::class)
    override fun openConnection(uri:Uri): HttpURLConnection {

        return delegate.openConnection(uri)
    }
}
