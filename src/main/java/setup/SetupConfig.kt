package setup

/** The settings a monitoring SDK is set up with. */
class SetupConfig
