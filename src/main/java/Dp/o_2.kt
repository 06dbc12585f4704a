// The chat SDK's DownloadRequestInterceptor under its shrunk name (Dp.o_2).
package Dp

typealias o_2 = io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
