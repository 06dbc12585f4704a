package pagination

/** The module object that maps paged and media data, under the name its callers use. */
typealias BasePaginationDataMapper = app.util3.MediaHelpers
