// kotlin-reflect's metadata ProtoBuf.Visibility under its shrunk name (It.f0_2).
package It

typealias f0_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility
