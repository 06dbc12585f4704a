package options

/** The options a monitoring client is created with. */
class ClientOptions
