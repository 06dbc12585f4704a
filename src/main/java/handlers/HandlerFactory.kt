// Makes handlers whose messages are not held back by vsync barriers.
package handlers

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

object HandlerFactory {
    fun create(looper: Looper): Handler = HandlerCompat.createAsync(looper)
}
