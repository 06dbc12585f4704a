/*
 * Maps a Stream chat User to a ChatComponent through its single create method.
 */
package app.chat5;

import io.getstream.chat.android.models.User;

public interface ClientFactory {
    ChatComponent create(User user);
}
