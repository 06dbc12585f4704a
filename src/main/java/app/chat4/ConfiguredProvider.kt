package app.chat4

import setup.SetupConfiguration

/** A provider made for one setup: it hands out the [configuration] it was made with. */
class ConfiguredProvider(val configuration: SetupConfiguration)
