/*
 * A document event that names a folder by its long id. Equality compares only folderId, and
 * hashing uses Long.hashCode of it. toString begins with OnOpenFromStack(folderId= and hands the
 * id and the closing parenthesis to MembersAddedFormatter.appendWithClose.
 */
package app.documents.ui;

import app.messages.contacts.MembersAddedFormatter;

public final class OnOpenFromStack implements DocumentEvent
{
    public final long folderId;
    
    public OnOpenFromStack(final long folderId) {
        this.folderId = folderId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnOpenFromStack)) {
            return false;
        }
        final OnOpenFromStack onOpenFromStack = (OnOpenFromStack)o;
        return this.folderId == onOpenFromStack.folderId;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.folderId);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("OnOpenFromStack(folderId=");
        return MembersAddedFormatter.appendWithClose(this.folderId, ")", sb);
    }
}
