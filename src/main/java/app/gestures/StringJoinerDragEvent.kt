// A drag on the recording's waveform, under the package StringJoiner imports it from.
package app.gestures

typealias DragEvent = input.DragEvent
