package app.dialogs

import androidx.compose.runtime.MutableIntState

/** The message (a string resource id, 0 for none) a sheet's download dialog shows when its attachment download ends. */
class DownloadDialogController(@JvmField val message: MutableIntState)
