// kotlin-reflect's metadata protos under their shrunk names (app.actions.AttachmentInvoker): It.Q_2 a type, It.t_2 an enum entry.
package It

typealias Q_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type

typealias t_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry
