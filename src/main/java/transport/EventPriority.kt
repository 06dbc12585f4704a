package transport

typealias EventPriority = com.google.android.datatransport.Priority
