/*
 * Stores the arguments for one of three row or card calls and replays them when invoked with a
 * composer. switchId 0 calls GroupRow with two Language values, 1 calls TimeZoneRow with a
 * TimeZoneItem and a String, and 2 calls IconTitleCard. The generic fields receiver, value, first
 * and second are cast back to whatever type each branch expects.
 */
package app.account;

import app.chat.ui5.ChatComposables;
import app.model.Language;
import app.timezone.TimeZoneItem;
import java.io.Serializable;

public final class DeferredActionWrapper implements bt.p_2 {
    public final int switchId;
    public final Object receiver;
    public final Object value;
    public final Object first;
    public final Object second;
    public final long timeout;

    /**
     * Serves branches 0 and 1. changedFlags is accepted but not stored, so invoke always passes
     * G(1).
     */
    public DeferredActionWrapper(Object object, Serializable serializable, long timeout, bt.l_2 onChange, r0.p_2 modifier, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.receiver = object;
        this.value = serializable;
        this.timeout = timeout;
        this.first = onChange;
        this.second = modifier;
    }

    /**
     * Fixes switchId at 2 for IconTitleCard, with first and second holding the title and subtitle
     * strings.
     */
    public DeferredActionWrapper(bt.a_2 onClick, C0.c_2 icon, String title, String subtitle, long timeout, int changedFlags) {
        this.switchId = 2;
        this.receiver = onClick;
        this.value = icon;
        this.first = title;
        this.second = subtitle;
        this.timeout = timeout;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Any switchId other than 0 or 1 falls to the IconTitleCard branch.
        switch (this.switchId) {
            case 0: {
                e0.k_2 composer = (e0.k_2) obj;
                ((Integer) obj2).getClass();
                final int changedFlags = e0.w_2.G(1);
                GroupComposablesKt.GroupRow((Language) this.receiver, (Language) this.value, this.timeout, (bt.l_2) this.first, (r0.p_2) this.second, composer, changedFlags);
                return Ks.z_2.a;
            }
            case 1: {
                e0.k_2 composer = (e0.k_2) obj;
                ((Integer) obj2).getClass();
                final int changedFlags = e0.w_2.G(1);
                TimeZoneComposablesKt.TimeZoneRow((TimeZoneItem) this.receiver, (String) this.value, this.timeout, (bt.l_2) this.first, (r0.p_2) this.second, composer, changedFlags);
                return Ks.z_2.a;
            }
            default: {
                e0.k_2 composer = (e0.k_2) obj;
                ((Integer) obj2).getClass();
                final int changedFlags = e0.w_2.G(1);
                ChatComposables.IconTitleCard((bt.a_2) this.receiver, (C0.c_2) this.value, (String) this.first, (String) this.second, this.timeout, composer, changedFlags);
                return Ks.z_2.a;
            }
        }
    }
}
