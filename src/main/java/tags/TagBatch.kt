package tags

typealias TagBatch = MutableList<Any?>
