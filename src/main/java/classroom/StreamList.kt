package classroom

/**
 * streamList holds the page's stream items. Both page tokens are non-nullable.
 */
data class StreamList(val	streamList: List<StreamDomain>
    ,val	nextPageToken:String
    ,	val previousToken:String
    ,val	totalPages:Int
    ,val	totalCount:Int)
