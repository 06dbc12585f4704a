package setup

/** How a monitoring feature is set up. */
class SetupConfiguration
