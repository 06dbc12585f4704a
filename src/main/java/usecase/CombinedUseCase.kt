/*
 * R8 merged two three-part steps into this class: the auth-info save step (token, auth info,
 * sign-in session) and the school step of the startup chain (school, streams, chat connection).
 */
package usecase

import authdata.AuthManager
import authinfo.SaveAuthInfoUseCase
import chat.ChatConnectionUseCase
import school.SchoolUseCase
import streams.StreamsRepository
import tokenauth.TokenAuthenticator

class CombinedUseCase private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    /** The auth-info save step. */
    constructor(tokenAuthenticator: TokenAuthenticator, saveAuthInfo: SaveAuthInfoUseCase, authManager: AuthManager) : this(0, tokenAuthenticator, saveAuthInfo, authManager)

    /** The school step of the startup chain. */
    constructor(school: SchoolUseCase, streams: StreamsRepository, chatConnection: ChatConnectionUseCase) : this(1, school, streams, chatConnection)
}
