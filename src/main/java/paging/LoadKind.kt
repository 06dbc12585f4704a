package paging

typealias LoadKind = androidx.paging.LoadType

typealias LoadStates = androidx.paging.LoadStates
