/*
 * Constructor builds two lazy values from ReceiverCallback objects tagged 0 and 1.
 */
package app.base;

import app.chat.util2.ChatUtils;

public abstract class BaseReceiverRegistrar {

    public BaseReceiverRegistrar() {
        ChatUtils.newLazy(new ReceiverCallback(this, 0));
        ChatUtils.newLazy(new ReceiverCallback(this, 1));
    }
}
