/*
 * A document event that records whether the screen shows rooms. Two instances are equal exactly
 * when their isRooms flags match, and the hash is Boolean.hashCode of that flag. toString starts
 * the text with OnInitializeDocuments(isRooms= and lets CommonUtils.appendBoolAndString add the
 * flag and the closing text.
 */
package app.documents.ui;

import util.CommonUtils;

public final class OnInitializeDocuments implements DocumentEvent
{
    public final boolean isRooms;
    
    public OnInitializeDocuments(final boolean isRooms) {
        this.isRooms = isRooms;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnInitializeDocuments)) {
            return false;
        }
        final OnInitializeDocuments onInitializeDocuments = (OnInitializeDocuments)o;
        return this.isRooms == onInitializeDocuments.isRooms;
    }
    
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isRooms);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("OnInitializeDocuments(isRooms=");
        return CommonUtils.appendBoolAndString(")", sb, this.isRooms);
    }
}
