package imaging

typealias ImageEventListener = coil3.EventListener
