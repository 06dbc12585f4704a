// The attachments a new message carries, as ActionTask kind 9 lists them.
package files

import io.getstream.chat.android.models.Attachment

fun attachmentsOf(vararg attachments: Attachment): MutableList<Attachment> = mutableListOf(*attachments)
