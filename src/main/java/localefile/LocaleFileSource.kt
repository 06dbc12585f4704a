/*
 * Reads the locales the app ships from its files, on [dispatcher].
 */
package localefile

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

class LocaleFileSource(
    @JvmField val context: Context,
    @JvmField val dispatcher: CoroutineDispatcher,
)
