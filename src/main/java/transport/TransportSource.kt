package transport

typealias TransportSource = com.google.android.datatransport.TransportFactory
