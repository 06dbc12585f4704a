/*
 * Immutable holder of an id, a name, a ChatViewModel state and an Au.m_2 date.
 */
package app.ui2;

public final class ReceiptData {
    public final String id;
    public final String name;
    public final Au.m_2 date;
    public final ChatViewModel state;

    /**
     * The argument order is id, name, state, date, which differs from the field order.
     */
    public ReceiptData(String id, String name, ChatViewModel state, Au.m_2 date) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.date = date;
    }
}
