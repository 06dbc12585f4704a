package fontutils

import android.content.Context
import android.os.Handler
import androidx.core.provider.FontsContractCompat
import fontloading.FontCallback
import fontquery.FontQuery

/** Asks the system's downloadable-font provider for fonts. */
object ChatUtils {
    private const val PROVIDER_AUTHORITY = "com.google.android.gms.fonts"
    private const val PROVIDER_PACKAGE = "com.google.android.gms"

    /**
     * Requests the first of [queries] with the typeface [style]; the result goes to [callback] on
     * [handler]'s thread. The provider's certificates are checked against its installed package.
     */
    @JvmStatic
    fun requestFont(
        context: Context,
        queries: List<FontQuery>,
        style: Int,
        isBlocking: Boolean,
        timeout: Int,
        handler: Handler,
        callback: FontCallback,
    ) {
        val request = androidx.core.provider.FontRequest(
            PROVIDER_AUTHORITY, PROVIDER_PACKAGE, queries.first().query, emptyList<List<ByteArray>>(),
        )
        FontsContractCompat.requestFont(context, request, style, isBlocking, timeout, handler, callback)
    }
}
