package sink

typealias ByteSink = okio.BufferedSink
