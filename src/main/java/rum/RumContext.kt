package rum

/** Free-form context attributes of a RUM event, in JSON order. */
data class RumContext(val additionalProperties: Map<Any?, Any?> = emptyMap())
