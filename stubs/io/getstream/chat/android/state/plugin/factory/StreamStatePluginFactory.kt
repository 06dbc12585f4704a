// Stand-in for the chat SDK's state plugin: kept for the builder; the in-memory client holds the state itself.
package io.getstream.chat.android.state.plugin.factory

import android.content.Context
import io.getstream.chat.android.client.PluginFactory
import io.getstream.chat.android.state.plugin.config.StatePluginConfig

class StreamStatePluginFactory(val config: StatePluginConfig, val appContext: Context) : PluginFactory
