/*
 * Keeps the chat connection of the signed-in user. R8 merged two classes into this one: the
 * connection over the chat client, and the school step of the startup chain that connects once
 * the school's streams are known.
 */
package chat

import app.chat.filter.ChatClientProvider
import app.forms.repository.SchoolsRepository
import chatusecase.ChatUserUseCase
import streams.StreamsRepository

class ChatConnectionUseCase private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    /** Connects the chat user of [chatUserUseCase] through the chat client. */
    constructor(chatClientProvider: ChatClientProvider, chatUserUseCase: ChatUserUseCase) : this(0, chatClientProvider, chatUserUseCase)

    /** The startup step: the school's streams, then the organization. */
    constructor(streams: StreamsRepository, organizations: SchoolsRepository) : this(1, streams, organizations)
}
