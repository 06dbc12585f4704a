// A frame awaiter of Compose runtime's BroadcastFrameClock (a private class there) under its shrunk package (e0).
package e0

typealias d_2 = Any
