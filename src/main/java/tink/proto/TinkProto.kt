// Tink's keyset protos (a keyset, one key, an encrypted keyset) and their enums.
package tink.proto

typealias KeysetProto = com.google.crypto.tink.proto.Keyset

typealias KeysetKeyProto = com.google.crypto.tink.proto.Keyset.Key

typealias EncryptedKeysetProto = com.google.crypto.tink.proto.EncryptedKeyset

typealias KeyMaterialType = com.google.crypto.tink.proto.KeyData.KeyMaterialType

typealias KeyStatusType = com.google.crypto.tink.proto.KeyStatusType

typealias OutputPrefixType = com.google.crypto.tink.proto.OutputPrefixType
