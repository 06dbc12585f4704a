/*
 * Maps an integer variant to one of fifteen composable previews of the account screens and runs it
 * as a Compose lambda that takes a Composer and a changed mask. invoke dispatches on type. Each
 * preview first checks whether the composer may skip its group, then either emits content or calls
 * skipToGroupEnd. Text previews look up a string resource and render it in the title style from
 * LocalAppTypography. Screen previews build sample School or user state and pass no-op callbacks,
 * which rememberInGroup keeps across recompositions by opening and closing a replace group in
 * pairs.
 */
package app.account

import androidx.compose.runtime.Composer
import app.actions.UiHelpers
import app.model.Language
import app.model.NamedKey
import app.state.ModifierCompanion
import app.subscriptions.MySubscriptionsScreen
import app.ui2.IconComposable
import app.ui2.LocalAppTypography
import app.ui2.LocalColorScheme
import app.ui2.TextComposable
import app.util.StringResources
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.X1_2
import school.model.School
import school.model.SchoolSettings
import java.time.ZoneId

/**
 * The only state is type, fixed at construction, so one instance can be reused for every
 * composition of its preview.
 */
class PreviewScreens(
    @JvmField val type: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * p1 is the composer and p2 the changed mask; both go unchanged to the chosen preview, which
     * uses p2 to decide whether it may skip.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Each of the values 0 through 13 selects its own preview method.
        when (type) {
            0 -> {
                textPreview2132017219(p1, p2)
            }

            1 -> {
                textPreview2132018207(p1, p2)
            }

            2 -> {
                tabBarPreview(p1, p2)
            }

            3 -> {
                textPreview2132017772(p1, p2)
            }

            4 -> {
                textPreview2132018208(p1, p2)
            }

            5 -> {
                textPreview2132017944(p1, p2)
            }

            6 -> {
                textPreview2132018209(p1, p2)
            }

            7 -> {
                mySubscriptionsPreview(p1, p2)
            }

            8 -> {
                textPreview2132018109(p1, p2)
            }

            9 -> {
                textPreview2132018210(p1, p2)
            }

            10 -> {
                changeSchoolPreview(p1, p2)
            }

            11 -> {
                textPreview2132018211(p1, p2)
            }

            12 -> {
                accountPreview(p1, p2)
            }

            13 -> {
                textPreview2132018517(p1, p2)
            }

            else -> {
                // Any other type lands here, so VARIANT_14 and any negative or larger value all
                // render the clear icon.
                clearIconPreview(p1, p2)
            }
        }
    }

    // Keeps a value in its own replace group of the composition, creating it on first use.
    private fun <T> rememberInGroup(
        composer: Composer,
        key: Int,
        factory: () -> T,
    ): T {
        // The key tells the composer which group this is, so each call site passes its own
        // constant and the remembered value stays tied to that key across recompositions.
        composer.startReplaceGroup(key)
        var value = composer.rememberedValue()
        // Composer.Empty means the slot has never been filled, which is only true on this group's
        // first composition. So factory runs once, and later passes get the stored instance back,
        // keeping the lambda given to a callee the same object between recompositions.
        if (value === Composer.Empty) {
            value = factory()
            composer.updateRememberedValue(value)
        }
        // This call must pair with startReplaceGroup on every path, or later slots would be read
        // inside the wrong group.
        composer.endReplaceGroup()
        // The cast is unchecked, so a wrong T only shows up where the value is used, not here.
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * Renders the string for resource id 2132017219 in the title style.
     */
    private fun textPreview2132017219(
        composer: Composer,
        int: Int,
    ) {
        // The two low bits of the changed mask are compared with 2. For int = 6, 6 and 3 is 2, so
        // if the composer also reports skipping, the previous output is kept. For int = 1, 1 and 3
        // is 1, so the text is always emitted. Kotlin binds and tighter than !=, so this reads
        // (int and 3) != 2.
        if (int and 3 != 2 || !composer.skipping) {
            // The text comes from StringResources through the composer, and the style is read from
            // LocalAppTypography at this point in composition. The other arguments and the three
            // trailing masks are fixed values passed straight through.
            TextComposable(
                StringResources.getString(composer, 2132017219),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer.consume(LocalAppTypography).titleStyle,
                composer,
                0,
                3120,
                55294,
            )
        } else {
            // Tells the composer to keep what this group emitted last time instead of running its
            // body again.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Same text preview as above, for resource id 2132018207.
     */
    private fun textPreview2132018207(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            TextComposable(
                StringResources.getString(composer, 2132018207),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer.consume(LocalAppTypography).titleStyle,
                composer,
                0,
                3120,
                55294,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Previews the tab bar with a one-school list and no-op close and select callbacks.
     */
    private fun tabBarPreview(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            // The sample school is not an administrator, has no modules, has all three setting
            // flags false and uses the America/Chicago zone. This list is built anew each time the
            // body runs, while the callbacks below are remembered.
            val tabRowItemContent = TabRowItemContent(
                listOf(School(id = 0L, name = "District",
                        sectionId = 0, modules = emptyList(),
                        administrator = false,
                        settings = SchoolSettings(
                            enableBirthdayThive = false,
                            enableBirthdayWall = false,
                            enableGroupPriority = false, distance = "",
                            email = ""), icon = "",
                        localTimezone = ZoneId.of("America/Chicago"))),
            )
            // The two callbacks have distinct keys, so each gets its own slot and neither
            // overwrites the other.
            val onClosed: () -> Unit = rememberInGroup(composer, 552086756) { {} }
            val onSelect: (Any?) -> Unit = rememberInGroup(composer, 552087748) { {} }
            // changed = 3504 is a fixed mask rather than one derived from int.
            TabBarContent(
                tabRowItemContent = tabRowItemContent,
                onClosed = onClosed,
                onSelect = onSelect,
                modifier = ModifierCompanion,
                composer = composer,
                changed = 3504,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text preview for resource id 2132017772, with the same shape as the others.
     */
    private fun textPreview2132017772(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            TextComposable(
                StringResources.getString(composer, 2132017772),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer.consume(LocalAppTypography).titleStyle,
                composer,
                0,
                3120,
                55294,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text preview for resource id 2132018208.
     */
    private fun textPreview2132018208(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            TextComposable(
                StringResources.getString(composer, 2132018208),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer.consume(LocalAppTypography).titleStyle,
                composer,
                0,
                3120,
                55294,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text preview for resource id 2132017944.
     */
    private fun textPreview2132017944(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            TextComposable(
                StringResources.getString(composer, 2132017944),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer.consume(LocalAppTypography).titleStyle,
                composer,
                0,
                3120,
                55294,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text preview for resource id 2132018209.
     */
    private fun textPreview2132018209(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            TextComposable(
                StringResources.getString(composer, 2132018209),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer.consume(LocalAppTypography).titleStyle,
                composer,
                0,
                3120,
                55294,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Previews the subscriptions screen with two sample schools and a default-school key that
     * points at the first one.
     */
    private fun mySubscriptionsPreview(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            // The first school (id 0) is an administrator and the second (id 1) is not, so both
            // cases appear. currentDefaultSchool uses the first school's name and id, and
            // selectedItems and closeSubscriptions keep their defaults.
            val state = MySubscriptionsScreenState(
                schools = listOf(School(id = 0L, name = "District",
                        sectionId = 0, modules = emptyList(),
                        administrator = true,
                        settings = SchoolSettings(
                            enableBirthdayThive = false,
                            enableBirthdayWall = false,
                            enableGroupPriority = false, distance = "",
                            email = ""), icon = "",
                        localTimezone = ZoneId.of("America/Chicago")),
                    School(id = 1L, name = "Elementary School",
                            sectionId = 1, modules = emptyList(),
                            administrator = false,
                            settings = SchoolSettings(
                                enableBirthdayThive = false,
                                enableBirthdayWall = false,
                                enableGroupPriority = false, distance = "",
                                email = ""), icon = "",
                            localTimezone = ZoneId.of("America/Chicago"))),
                currentDefaultSchool = NamedKey("District", 0L),
            )
            // onSelect and onClosed are remembered under their own keys, so the screen gets the
            // same callbacks on each recomposition.
            val onSelect: (Any?) -> Unit = rememberInGroup(composer, -76694802) { {} }
            val onClosed: () -> Unit = rememberInGroup(composer, -76693650) { {} }
            MySubscriptionsScreen(
                state = state,
                onSelect = onSelect,
                onClosed = onClosed,
                modifier = ModifierCompanion,
                composer = composer,
                changed = 3504,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text preview for resource id 2132018109.
     */
    private fun textPreview2132018109(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            TextComposable(
                StringResources.getString(composer, 2132018109),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer.consume(LocalAppTypography).titleStyle,
                composer,
                0,
                3120,
                55294,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text preview for resource id 2132018210.
     */
    private fun textPreview2132018210(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            TextComposable(
                StringResources.getString(composer, 2132018210),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer.consume(LocalAppTypography).titleStyle,
                composer,
                0,
                3120,
                55294,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Passes three remembered no-op callbacks to D1_2.U; they are named for closing, choosing a
     * public school and finding a school.
     */
    private fun changeSchoolPreview(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            val onClose: () -> Unit = rememberInGroup(composer, -945239048) { {} }
            val onChoosePublicSchool: () -> Unit = rememberInGroup(composer, -945237864) { {} }
            val onFindSchool: () -> Unit = rememberInGroup(composer, -945236648) { {} }
            // The arguments are the remembered values in order, then the composer and the fixed
            // mask 3510.
            D1_2.U(
                onClose,
                onChoosePublicSchool,
                onFindSchool,
                composer,
                3510,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text preview for resource id 2132018211.
     */
    private fun textPreview2132018211(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            TextComposable(
                StringResources.getString(composer, 2132018211),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer.consume(LocalAppTypography).titleStyle,
                composer,
                0,
                3120,
                55294,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds a user-info state with English as the current language and a default UserInfo, then
     * passes it with nine no-op callbacks to X1_2.m.
     */
    private fun accountPreview(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            val state = UserInfoState(
                currentLanguage = Language(name = "English", code = "en"),
                info = UserInfo(),
            )
            // Each callback has its own key, so all nine keep separate slots. onPresets takes two
            // arguments; the others take zero or one.
            val onEvent: (Any?) -> Unit = rememberInGroup(composer, 1521060342) { {} }
            val onLogout: () -> Unit = rememberInGroup(composer, 1521061494) { {} }
            val onNotifications: () -> Unit = rememberInGroup(composer, 1521063126) { {} }
            val onPresets: (Any?, Any?) -> Unit = rememberInGroup(composer, 1521064158) { { _, _ -> } }
            val onResendCode: () -> Unit = rememberInGroup(composer, 1521065846) { {} }
            val onProfileChanged: () -> Unit = rememberInGroup(composer, 1521067158) { {} }
            val onProfileSaved: () -> Unit = rememberInGroup(composer, 1521068278) { {} }
            val onCurrentLocation: (Any?) -> Unit = rememberInGroup(composer, 1521069718) { {} }
            val onJoinSchool: () -> Unit = rememberInGroup(composer, 1521071094) { {} }
            // After the callbacks come a null, the composer and three fixed masks, all passed as
            // given.
            X1_2.m(
                state,
                onEvent,
                onLogout,
                onNotifications,
                onPresets,
                onResendCode,
                onProfileChanged,
                onProfileSaved,
                onCurrentLocation,
                onJoinSchool,
                null,
                composer,
                920350128,
                0,
                1024,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Text preview for resource id 2132018517.
     */
    private fun textPreview2132018517(
        composer: Composer,
        int: Int,
    ) {
        if (int and 3 != 2 || !composer.skipping) {
            TextComposable(
                StringResources.getString(composer, 2132018517),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer.consume(LocalAppTypography).titleStyle,
                composer,
                0,
                3120,
                55294,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the clear icon tinted with the content color from LocalColorScheme. It is the
     * fallback for every type outside 0 to 13.
     */
    private fun clearIconPreview(
        composer: Composer,
        int: Int,
    ) {
        // This is the same skip test as the other previews, written as its negation: skip only
        // when the low two bits equal 2 and the composer is skipping.
        if (int and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            IconComposable(
                UiHelpers.getClearIcon(),
                "",
                null,
                composer.consume(LocalColorScheme).contentColor,
                composer,
                48,
                4,
            )
        }
    }

    /**
     * Holds fifteen shared instances, one for each type from 0 to 14.
     */
    companion object {
        @JvmField
        public val VARIANT_0: PreviewScreens = PreviewScreens(type = 0)

        @JvmField
        public val VARIANT_1: PreviewScreens = PreviewScreens(type = 1)

        @JvmField
        public val VARIANT_2: PreviewScreens = PreviewScreens(type = 2)

        @JvmField
        public val VARIANT_3: PreviewScreens = PreviewScreens(type = 3)

        @JvmField
        public val VARIANT_4: PreviewScreens = PreviewScreens(type = 4)

        @JvmField
        public val VARIANT_5: PreviewScreens = PreviewScreens(type = 5)

        @JvmField
        public val VARIANT_6: PreviewScreens = PreviewScreens(type = 6)

        @JvmField
        public val VARIANT_7: PreviewScreens = PreviewScreens(type = 7)

        @JvmField
        public val VARIANT_8: PreviewScreens = PreviewScreens(type = 8)

        @JvmField
        public val VARIANT_9: PreviewScreens = PreviewScreens(type = 9)

        @JvmField
        public val VARIANT_10: PreviewScreens = PreviewScreens(type = 10)

        @JvmField
        public val VARIANT_11: PreviewScreens = PreviewScreens(type = 11)

        @JvmField
        public val VARIANT_12: PreviewScreens = PreviewScreens(type = 12)

        @JvmField
        public val VARIANT_13: PreviewScreens = PreviewScreens(type = 13)

        /**
         * Type 14 has no case of its own in invoke, so it falls to the else branch and renders
         * clearIconPreview.
         */
        @JvmField
        public val VARIANT_14: PreviewScreens = PreviewScreens(type = 14)
    }
}
