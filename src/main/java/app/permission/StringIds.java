/*
 * Collects named int constants in a class that cannot be instantiated; callers read the fields
 * directly.
 */
package app.permission;

public final class StringIds {

    /**
     * Declared first, but its value falls between notification_ticker (2132017316) and
     * unsupported_text (2132017318). The fields below are listed in ascending value order.
     */
    public static int common_google_play_services_unknown_issue=2132017317;


        /**
         * The fields are public static but not final. Any code can reassign them and later readers
         * see the new value. They are also not compile-time constants, so they cannot serve as
         * switch case labels.
         */
        public static int abc_action_bar_home_description = 2132017152;
    public static int abc_action_bar_up_description = 2132017153;
    public static int abc_action_menu_overflow_description = 2132017154;
    public static int abc_action_mode_done = 2132017155;
    public static int abc_activity_chooser_view_see_all = 2132017156;
    public static int abc_activitychooserview_choose_application = 2132017157;
    public static int abc_capital_off = 2132017158;
    public static int abc_capital_on = 2132017159;
    public static int abc_menu_alt_shortcut_label = 2132017160;
    public static int abc_menu_ctrl_shortcut_label = 2132017161;
    public static int abc_menu_delete_shortcut_label = 2132017162;
    public static int abc_menu_enter_shortcut_label = 2132017163;
    public static int abc_menu_function_shortcut_label = 2132017164;
    public static int abc_menu_meta_shortcut_label = 2132017165;
    public static int abc_menu_shift_shortcut_label = 2132017166;
    public static int abc_menu_space_shortcut_label = 2132017167;
    public static int abc_menu_sym_shortcut_label = 2132017168;
    public static int abc_prepend_shortcut_label = 2132017169;
    public static int abc_search_hint = 2132017170;
    public static int abc_searchview_description_clear = 2132017171;
    public static int abc_searchview_description_query = 2132017172;
    public static int abc_searchview_description_search = 2132017173;
    public static int abc_searchview_description_submit = 2132017174;
    public static int abc_searchview_description_voice = 2132017175;
    public static int abc_shareactionprovider_share_with = 2132017176;
    public static int abc_shareactionprovider_share_with_application = 2132017177;
    public static int abc_toolbar_collapse_description = 2132017178;
    /**
     * Values jump from 2132017178 to 2132017220 here, and later from 2132017326 to 2132017828. Ids
     * are not contiguous across groups, so never derive one from another by offset.
     */
    public static int app_name = 2132017220;
    public static int common_google_play_services_enable_button = 2132017309;
    public static int common_google_play_services_enable_text = 2132017310;
    public static int common_google_play_services_enable_title = 2132017311;
    public static int common_google_play_services_install_button = 2132017312;
    public static int common_google_play_services_install_text = 2132017313;
    public static int common_google_play_services_install_title = 2132017314;
    public static int common_google_play_services_notification_channel_name = 2132017315;
    public static int common_google_play_services_notification_ticker = 2132017316;

    public static int common_google_play_services_unsupported_text = 2132017318;
    public static int common_google_play_services_update_button = 2132017319;
    public static int common_google_play_services_update_text = 2132017320;
    public static int common_google_play_services_update_title = 2132017321;
    public static int common_google_play_services_updating_text = 2132017322;
    public static int common_google_play_services_wear_update_text = 2132017323;
    public static int common_open_on_phone = 2132017324;
    public static int common_signin_button_text = 2132017325;
    public static int common_signin_button_text_long = 2132017326;
    public static int location_permission_name_for_title = 2132017828;
    public static int location_permission_settings_message = 2132017829;
    public static int permission_not_available_message = 2132018093;
    public static int permission_not_available_open_settings_option = 2132018094;
    public static int permission_not_available_title = 2132018095;
    public static int search_menu_title = 2132018170;
    public static int status_bar_notification_info_overflow = 2132018239;

    /**
     * Private, so the class is reachable only through its static fields.
     */
    private StringIds() {
    }
}
