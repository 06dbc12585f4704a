// A captured Boolean a callback sets (Kotlin's Ref.BooleanRef; hasFailed is its element) under the name the failure callback uses.
package app.transfer

typealias ErrorFlag = kotlin.jvm.internal.Ref.BooleanRef
