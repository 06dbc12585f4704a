// Tink's authenticated encryption, used here to decrypt an encrypted keyset.
package cipher

typealias Decrypter = com.google.crypto.tink.Aead
