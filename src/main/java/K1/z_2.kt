// The notification manager of a context (NotificationManagerCompat.from) under its shrunk name (K1.z_2).
package K1

import android.content.Context
import androidx.core.app.NotificationManagerCompat

fun z_2(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)
