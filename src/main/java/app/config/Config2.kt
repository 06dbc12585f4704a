package app.config

/** The configuration app.result.ResultFactory parses an account's raw bytes with. */
class Config2
