package pagination

/** The page mapper a monitoring client is set up with. */
class BasePaginationDataMapper
