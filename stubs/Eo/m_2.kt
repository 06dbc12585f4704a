// The chat SDK's ChatEvent under its shrunk name (Eo.m_2).
package Eo

typealias m_2 = io.getstream.chat.android.client.events.ChatEvent
