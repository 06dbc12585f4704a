package encode

/** Options an encoder is asked with. */
class EncodeOptions
