// Ktor's ByteWriteChannel under its shrunk name (io.ktor.utils.io.m_2).
package io.ktor.utils.io

typealias m_2 = ByteWriteChannel
