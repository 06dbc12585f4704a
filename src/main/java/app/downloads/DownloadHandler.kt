package app.downloads

import kotlinx.coroutines.CoroutineScope

/** Where an attachment download started from a sheet is followed: the scope its status polling runs in (app.support.startAttachmentDownload). */
class DownloadHandler(@JvmField val scope: CoroutineScope)
