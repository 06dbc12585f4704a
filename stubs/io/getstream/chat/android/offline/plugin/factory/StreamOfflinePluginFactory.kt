// Stand-in for the chat SDK's offline plugin: kept for the builder; the stand-in keeps everything in memory.
package io.getstream.chat.android.offline.plugin.factory

import android.content.Context
import io.getstream.chat.android.client.PluginFactory

class StreamOfflinePluginFactory(val appContext: Context) : PluginFactory
