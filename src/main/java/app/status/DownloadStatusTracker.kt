package app.status

import androidx.compose.runtime.MutableIntState

/** The DownloadManager status (STATUS_*) of a sheet's attachment download, as the sheet shows it. */
class DownloadStatusTracker(@JvmField val status: MutableIntState)
