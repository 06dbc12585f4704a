package jsonreader

/** Reads the JSON of a GraphQL response. */
interface GraphReader
