package config

/** The composer view model (the chat stand-in's) under the name MessageComposerContent2 imports it by. */
typealias ChatConfig = app.config.ChatConfig
