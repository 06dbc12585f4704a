/*
 * Immutable pair of role flags, student and guardian, with value equality: two instances are equal
 * exactly when both flags match, and hashCode and toString use the same two fields.
 */
package app.messaging;

public final class FlaggedMessagesRoles {
    public final boolean guardian;
    public final boolean student;

    /**
     * Arguments come as (student, guardian), the reverse of the field declaration order, so
     * positional calls must follow this signature.
     */
    public FlaggedMessagesRoles(boolean student, boolean guardian) {
        super();
        this.student = student;
        this.guardian = guardian;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = this == object;
        if (!z) {
            if (!(object instanceof FlaggedMessagesRoles)) {
                return false;
            } else {
                object = (FlaggedMessagesRoles)object;
                if (this.student != ((FlaggedMessagesRoles)object).student) {
                    return false;
                } else {
                    if (this.guardian != ((FlaggedMessagesRoles)object).guardian) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For student=true and guardian=false this is 1231 * 31 + 1237 = 39398, while the swapped
        // flags give 1237 * 31 + 1231 = 39578, so the hash depends on order.
        return Boolean.hashCode(this.student) * 31 + Boolean.hashCode(this.guardian);
    }

    @Override
    public final String toString() {
        return "FlaggedMessagesRoles(student=" + this.student + ", guardian=" + this.guardian + ")";
    }
}
