/*
 * The resources that package chat.list names, as aapt makes them for com.branelor.app (this class stands in for
 * aapt's copy of R in this package, so chat.list is not among aapt's --extra-packages). The three role names that
 * RecipientAdapter compares and RecipientViewHolder shows are the role strings the participants carry: a role is
 * R.string.faculty, R.string.guardian or R.string.student (MessageMapper.participantTypeToResId), and ContactsAdapter
 * with RecipientViewHolder2 compare and show the same three ids in the same order (faculty, second role, guardian).
 */
package chat.list;

public final class R {
    public static final class color {
        public static final int avatar_default_bg = com.branelor.app.R.color.avatar_default_bg;
        public static final int avatar_default_text = com.branelor.app.R.color.avatar_default_text;
    }

    public static final class drawable {
        public static final int chat_status_active = com.branelor.app.R.drawable.chat_status_active;
        public static final int chat_status_inactive = com.branelor.app.R.drawable.chat_status_inactive;
    }

    public static final class id {
        public static final int iv_avatar = com.branelor.app.R.id.iv_avatar;
        public static final int iv_flag = com.branelor.app.R.id.iv_flag;
        public static final int iv_flagged_messages_chat = com.branelor.app.R.id.iv_flagged_messages_chat;
        public static final int tv_badge = com.branelor.app.R.id.tv_badge;
        public static final int tv_name = com.branelor.app.R.id.tv_name;
        public static final int tv_participants = com.branelor.app.R.id.tv_participants;
        public static final int tv_status = com.branelor.app.R.id.tv_status;
        public static final int tv_time_ago = com.branelor.app.R.id.tv_time_ago;
    }

    public static final class layout {
        public static final int row_chat_email = com.branelor.app.R.layout.row_chat_email;
        public static final int row_chat_member_added = com.branelor.app.R.layout.row_chat_member_added;
    }

    public static final class plurals {
        public static final int chat_unread_message = com.branelor.app.R.plurals.chat_unread_message;
    }

    public static final class string {
        public static final int chat_flag_group_name = com.branelor.app.R.string.chat_flag_group_name;
        public static final int chat_flagged_message = com.branelor.app.R.string.chat_flagged_message;
        public static final int chat_member_added_status = com.branelor.app.R.string.chat_member_added_status;
        public static final int chat_participants_text = com.branelor.app.R.string.chat_participants_text;
        /** A staff member's role. */
        public static final int chat_role_owner = com.branelor.app.R.string.faculty;
        /** The role whose line names the wards. */
        public static final int chat_role_teacher = com.branelor.app.R.string.second_role_label;
        /** Every other role's label. */
        public static final int chat_role_guardian = com.branelor.app.R.string.guardian;
        public static final int chat_status_member = com.branelor.app.R.string.chat_status_member;
        public static final int chat_status_resolved = com.branelor.app.R.string.chat_status_resolved;
        public static final int chat_supervised_template = com.branelor.app.R.string.chat_supervised_template;
        public static final int resend_message = com.branelor.app.R.string.resend_message;
    }
}
