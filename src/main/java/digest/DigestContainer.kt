// A pooled message digest, under the name the key hashing uses.
package digest

typealias DigestContainer = DigestHolder
