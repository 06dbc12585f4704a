// The handler MessageContentRenderer kind 9 takes (app.chat.events.N0_2): held nowhere, named by no other file, and no
// file constructs kind 9, so it has no members.
package app.chat.events

interface N0_2
