package resource

import android.content.Context

/** The context whose resources the user metadata view model reads its section titles from. */
class ChatUserMetadataStringProvider(val context: Context)
