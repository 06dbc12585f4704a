package app.chat.ui2

/** The chat SDK's download-request hook under the name the app gives it. */
typealias DownloadRequestInterceptor = io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
