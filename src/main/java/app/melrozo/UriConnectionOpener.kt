/*
 * Single shared object that implements a_2 by passing every Uri to one AppProviders instance. It
 * returns that instance's HttpURLConnection and lets any IOException propagate.
 */
package app.melrozo

import android.net.Uri
import app.support.AppProviders
import bv.a_2
import java.io.IOException
import java.net.HttpURLConnection

internal object UriConnectionOpener:a_2{
    val delegate = AppProviders()

    @Throws(IOException::class)
    override fun p(uri:Uri): HttpURLConnection {

        return delegate.p(uri)
    }
}
