/*
 * The emoji pattern of the chat message list (shrunk to Y9.Z0_2.a): one emoji per match, that is a pictograph with
 * its optional variation selector and skin tone, joined by zero-width joiners into one sequence, or a flag (two
 * regional indicators) or a keycap.
 */
package Y9

object Z0_2 {
    @JvmField
    val a: Regex = Regex(
        "(?:[\\x{1F1E6}-\\x{1F1FF}]{2})" +
            "|(?:[0-9#*]\\x{FE0F}?\\x{20E3})" +
            "|(?:[\\p{So}\\x{1F300}-\\x{1FAFF}\\x{2600}-\\x{27BF}]\\x{FE0F}?[\\x{1F3FB}-\\x{1F3FF}]?" +
            "(?:\\x{200D}[\\p{So}\\x{1F300}-\\x{1FAFF}\\x{2600}-\\x{27BF}]\\x{FE0F}?[\\x{1F3FB}-\\x{1F3FF}]?)*)",
    )
}
