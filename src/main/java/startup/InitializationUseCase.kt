/*
 * The startup chain: the subscriptions, then the organization, Rooms and the chat client.
 */
package startup

import chat.InitChatClientUseCase
import organization.InitOrganizationUseCase
import rooms.InitRoomsUseCase
import usecase.AccountUseCase

class InitializationUseCase(
    @JvmField val subscriptions: AccountUseCase,
    @JvmField val initOrganization: InitOrganizationUseCase,
    @JvmField val initRooms: InitRoomsUseCase,
    @JvmField val initChatClient: InitChatClientUseCase,
)
