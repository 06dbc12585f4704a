/*
 * Holds the bodies of several composable lambdas: kind picks one, and content is captured at
 * construction. v0 is the scope, v1 the item, v2 the composer and v3 the packed change flags.
 * Branches 0 to 2 work out which parameters changed and call T() instead of the inner content when
 * nothing did and A() allows it; otherwise they pass content on with rebuilt flags. The else
 * branch has no skip check.
 */
package app.chat.composer

class ComposableSlotContent(val content: Any, val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(v0: Any?, v1: Any?, v2: Any?, v3: Any?) {
        when (kind) {
            0 -> {
                val item = v1 as Or.n_2
                val composer = v2 as e0.k_2
                // Bit 0 is the force bit, and each parameter has three bits from bit 1 up. If 0x30
                // is clear, the caller left the item's state unknown, so it is compared here and
                // marked 32 (changed) or 16 (same); bit 0x40 picks h over f.
                var changed = (v3 as Number).toInt()
                // Mark whether the item argument changed since the last composition
                if ((changed and 0x30) == 0) {
                    val itemChanged = if ((changed and 0x40) == 0) {
                        (composer as e0.o_2).f(item)
                    } else {
                        (composer as e0.o_2).h(item)
                    }
                    changed = changed or if (itemChanged) 32 else 16
                }
                // Mask 0x91 tests bits 0, 4 and 7, so a skip needs the force bit clear and both 16
                // and 128 set. For example, flags 0x80 with an unchanged item become 0x90, which
                // matches 144; a changed item gives 0xA0, which does not.
                if ((changed and 0x91) == 144 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    // The shift moves the item's bits into the callee's first parameter slot, and
                    // 8 is always added: 0xA0 becomes 0x4 or 8, which is 0xC.
                    com.google.crypto.tink.shaded.protobuf.n0_2.a(
                        item,
                        content as Function1<*, *>,
                        composer,
                        (changed shr 3) and 0xe or 8,
                    )
                }
            }

            1 -> {
                val separator = v1 as Or.d_2
                val composer = v2 as e0.k_2
                var changed = (v3 as Number).toInt()
                if ((changed and 0x30) == 0) {
                    val separatorChanged = if ((changed and 0x40) == 0) {
                        (composer as e0.o_2).f(separator)
                    } else {
                        (composer as e0.o_2).h(separator)
                    }
                    changed = changed or if (separatorChanged) 32 else 16
                }
                if ((changed and 0x91) == 144 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    jh.c_2.a(
                        separator,
                        com.bumptech.glide.c_2.A((content as Or.p_2).g),
                        null,
                        composer,
                        (changed shr 3) and 0xe or 8,
                    )
                }
            }

            2 -> {
                val scope = v0 as G.H0_2
                val item = v1 as Nr.b_2
                val composer = v2 as e0.k_2
                val changed = (v3 as Number).toInt()
                // The scope is also tracked here: 4 if f(scope) reports a change, 2 if not, unless
                // the caller already set bits 1 or 2.
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as e0.o_2).f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    val itemChanged = if ((changed and 0x40) == 0) {
                        (composer as e0.o_2).f(item)
                    } else {
                        (composer as e0.o_2).h(item)
                    }
                    dirty = dirty or if (itemChanged) 32 else 16
                }
                // Mask 0x93 adds bit 1, so the skip also needs the scope marked same: 2 + 16 + 128
                // = 146.
                if ((dirty and 0x93) == 146 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    ((composer as e0.o_2).j(eq.h_2.f) as eq.d_2).S(
                        scope,
                        item,
                        content as aq.a_2,
                        composer,
                        (dirty and 0xe) or 0x40 or (dirty and 0x70),
                    )
                }
            }

            else -> {
                val scope = v0 as G.x_2
                val state = v1 as Y4.g_2
                val composer = v2 as e0.k_2
                val value = state.a()
                val companion = r0.p_2.b
                // The two branches pass different keys to Z and each closes with p(false), so a
                // null and a non-null value run differently keyed blocks.
                if (value == null) {
                    val composer2 = composer as e0.o_2
                    composer2.Z(-488173685)
                    Uk.b_2.k(
                        scope.b(companion),
                        composer2,
                        0,
                    )
                    composer2.p(false)
                } else {
                    val composer3 = composer as e0.o_2
                    composer3.Z(-488047019)
                    H0.c_2.g(
                        value,
                        null,
                        scope.b(companion),
                        null,
                        content as N0.k_2,
                        0.0f,
                        null,
                        composer3,
                        0,
                        104,
                    )
                    composer3.p(false)
                }
            }
        }
    }
}
