package transportruntime

typealias TransportFactoryImpl = com.google.android.datatransport.TransportFactory
