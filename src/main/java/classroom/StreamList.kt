package classroom

/**
 * streamList is List<*>, so callers must cast its elements. Both page tokens are non-nullable.
 */
data class StreamList(val	streamList: List<*>
    ,val	nextPageToken:String
    ,	val previousToken:String
    ,val	totalPages:Int
    ,val	totalCount:Int)
