// Tink's keyset protos (a keyset, one key, an encrypted keyset) and their enums.
package tink.proto

typealias KeyStatusType = com.google.crypto.tink.proto.KeyStatusType

typealias OutputPrefixType = com.google.crypto.tink.proto.OutputPrefixType
