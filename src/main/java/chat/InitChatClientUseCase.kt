/*
 * Sets up the chat client for the signed-in user: the startup chain's step (chat user and client)
 * and the stand-alone form (chat user and chat-user repository).
 */
package chat

import app.chat.filter.ChatClientProvider
import chatusecase.ChatUserUseCase
import chatuser.ChatUserRepository

class InitChatClientUseCase private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    /** The startup chain's step. */
    constructor(chatUser: ChatUserUseCase, chatClientProvider: ChatClientProvider) : this(0, chatUser, chatClientProvider)

    /** The stand-alone form. */
    constructor(chatUser: ChatUserUseCase, repository: ChatUserRepository) : this(1, chatUser, repository)
}
