package app.util3

/** The module object that maps paged and media data, under the name its callers use. */
typealias BasePaginationDataMapper = MediaHelpers
