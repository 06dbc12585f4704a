package app.chat.ui7;

public interface SheetCallbacks {
}
