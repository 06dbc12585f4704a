package paging

typealias LoadStates = androidx.paging.LoadStates
