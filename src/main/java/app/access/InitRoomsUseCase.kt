// The Rooms step of the startup chain, under the package the terms-of-use view model imports it from.
package app.access

typealias InitRoomsUseCase = rooms.InitRoomsUseCase
