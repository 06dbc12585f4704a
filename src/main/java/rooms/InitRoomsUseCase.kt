/*
 * The Rooms step of the startup chain (binding id 106).
 */
package rooms

class InitRoomsUseCase
