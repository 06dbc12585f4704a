package com.branelor.api.provider.socket.models

/** Where the chat socket connection stands. */
enum class State {
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED,
    FAILED
}
