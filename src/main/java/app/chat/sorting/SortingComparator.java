/*
 * One Comparator whose ordering is chosen by the sortKey given at construction, so a single class
 * serves many element types. Each case casts both arguments to the type it expects. Most cases
 * pass one property to ChatComposeUtils.compareNullable, and a few subtract ints or apply their
 * own fallback rules. Elements of the wrong type for the chosen key fail with ClassCastException.
 * Keys 0 to 17 each have their own case, and every other value falls through to the priority
 * comparison.
 */
package app.chat.sorting;

import android.view.View;


import keyed.KeyedItem;

import io.getstream.chat.android.models.ChannelUserRead;
import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import pbis.PbisNote;

import holders.SortableHolder;

import values.SortableValue;

import named.NamedItem;

import indexed.IndexedItem;

import ordering.OrderedItem;

import ordering.SortableLayoutParams;

import priority.PriorityItem;

public final class SortingComparator implements Comparator {
    /**
     * Fixed for the comparator's lifetime; any value not matched by a case uses the default
     * branch.
     */
    public final int sortKey;

    public SortingComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKey) {
            case 0:
                // Members are ordered by creation time, earlier first, with nulls left to
                // compareNullable.
                return ChatComposeUtils.compareNullable(((Member) obj).getCreatedAt(), ((Member) obj2).getCreatedAt());
            case 1:
                {
                    // A message without a server createdAt falls back to createdLocallyAt, so an
                    // unsent message still sorts by when it was made locally. If both dates are
                    // null, the null goes to compareNullable.
                    Message first = (Message) obj;
                    Date createdAt = first.getCreatedAt();
                    if (createdAt == null) {
                        createdAt = first.getCreatedLocallyAt();
                    }
                    Message second = (Message) obj2;
                    Date createdAt2 = second.getCreatedAt();
                    if (createdAt2 == null) {
                        createdAt2 = second.getCreatedLocallyAt();
                    }
                    return ChatComposeUtils.compareNullable(createdAt, createdAt2);
                }
            case 2:
                return ChatComposeUtils.compareNullable(((ChannelUserRead) obj).getLastRead(), ((ChannelUserRead) obj2).getLastRead());
            // Keys 3, 4 and 6 repeat the key 1 message ordering exactly.
            case 3:
                {
                    Message first = (Message) obj;
                    Date createdAt = first.getCreatedAt();
                    if (createdAt == null) {
                        createdAt = first.getCreatedLocallyAt();
                    }
                    Message second = (Message) obj2;
                    Date createdAt2 = second.getCreatedAt();
                    if (createdAt2 == null) {
                        createdAt2 = second.getCreatedLocallyAt();
                    }
                    return ChatComposeUtils.compareNullable(createdAt, createdAt2);
                }
            case 4:
                {
                    Message first = (Message) obj;
                    Date createdAt = first.getCreatedAt();
                    if (createdAt == null) {
                        createdAt = first.getCreatedLocallyAt();
                    }
                    Message second = (Message) obj2;
                    Date createdAt2 = second.getCreatedAt();
                    if (createdAt2 == null) {
                        createdAt2 = second.getCreatedLocallyAt();
                    }
                    return ChatComposeUtils.compareNullable(createdAt, createdAt2);
                }
            case 5:
                // Users are ordered by creation time, and key 7 orders them by name instead.
                return ChatComposeUtils.compareNullable(((User) obj).getCreatedAt(), ((User) obj2).getCreatedAt());
            case 6:
                {
                    Message first = (Message) obj;
                    Date createdAt = first.getCreatedAt();
                    if (createdAt == null) {
                        createdAt = first.getCreatedLocallyAt();
                    }
                    Message second = (Message) obj2;
                    Date createdAt2 = second.getCreatedAt();
                    if (createdAt2 == null) {
                        createdAt2 = second.getCreatedLocallyAt();
                    }
                    return ChatComposeUtils.compareNullable(createdAt, createdAt2);
                }
            case 7:
                return ChatComposeUtils.compareNullable(((User) obj).getName(), ((User) obj2).getName());
            case 8:
                // Newest first.
                return ChatComposeUtils.compareNullable(((PbisNote) obj2).getCreatedAt(), ((PbisNote) obj).getCreatedAt());
            case 9:
                return ChatComposeUtils.compareNullable(((SortableHolder) obj).getSortValue(), ((SortableHolder) obj2).getSortValue());
            case 10:
                // Reflected fields are ordered by their declared name.
                return ChatComposeUtils.compareNullable(((Field) obj).getName(), ((Field) obj2).getName());
            case 11:
                return ChatComposeUtils.compareNullable(((KeyedItem) obj).getKey(), ((KeyedItem) obj2).getKey());
            case 12:
                return ChatComposeUtils.compareNullable(((SortableValue) obj).value, ((SortableValue) obj2).value);
            case 13:
                {
                    NamedItem namedItem = (NamedItem) obj;
                    NamedItem namedItem2 = (NamedItem) obj2;
                    String displayName = namedItem.displayName;
                    // Each side uses displayName, or fallbackName when displayName is null, and
                    // the two are compared ignoring case, so "Alice" and "alice" compare equal.
                    // Neither chosen name may be null.
                    return (displayName == null ? namedItem.fallbackName : displayName).compareToIgnoreCase(namedItem2.displayName == null ? namedItem2.fallbackName : namedItem2.displayName);
                }
            case 14:
                // Highest count first.
                return ChatComposeUtils.compareNullable((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 15:
                {
                    IndexedItem indexedItem = (IndexedItem) obj;
                    IndexedItem indexedItem2 = (IndexedItem) obj2;
                    // Plain subtraction, so index 2 against 5 gives -3 and only the sign matters.
                    // This assumes the difference of the two indices fits in an int.
                    return indexedItem.index - indexedItem2.index;
                }
            case 16:
                {
                    OrderedItem orderedItem = (OrderedItem) obj;
                    OrderedItem orderedItem2 = (OrderedItem) obj2;
                    // Same subtraction rule as key 15, applied to order.
                    return orderedItem.order - orderedItem2.order;
                }
            case 17:
                {
                    // Both views must carry SortableLayoutParams, or the cast throws.
                    SortableLayoutParams a = (SortableLayoutParams) ((View) obj).getLayoutParams();
                    SortableLayoutParams b = (SortableLayoutParams) ((View) obj2).getLayoutParams();
                    // Unpinned views come before pinned ones, and views with the same pinned state
                    // order by position. For example, an unpinned view at position 7 comes before
                    // a pinned view at position 1.
                    if (a.pinned == b.pinned) {
                        return a.position - b.position;
                    }
                    return a.pinned ? 1 : -1;
                }
            default:
                // Integer.compare orders lower priority first and cannot overflow the way
                // subtraction can.
                return Integer.compare(((PriorityItem) obj).priority, ((PriorityItem) obj2).priority);
        }
    }
}
