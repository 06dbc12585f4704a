/*
 * Renders the documents list as a composable lambda whose behaviour depends on variant. Variant 0
 * pads a full-width modifier with the navigation-bar insets and collects each folder's name from
 * the state. It passes those names, with two remembered callbacks that send events built from the
 * state through onEvent, to x1_2.b. Any other variant draws nothing when the state has no folders.
 * Otherwise it wraps a fresh variant-0 instance with m0.c_2.d and nests it inside Z_2.j, so both
 * paths read the same state and onEvent.
 */
package app.documents.ui;

import actions.ActionLambdas;

import androidx.compose.runtime.Composer;

import Bp.Z_2;

import callbacks.CallbackLambdas;

import com.branelor.materials.documents.ui.models.Document;
import com.google.android.gms.internal.measurement.x1_2;


import G.R0_2;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lists.ListUtils;

import util.CommonUtils;

public final class DocumentListContent implements Function2
{
    public final int variant;
    public final DocumentsState state;
    public final Function1 onEvent;
    
    public DocumentListContent(final DocumentsState state, final Function1 onEvent, final int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
    }
    
    // Variant 0 renders the folder list; other variants host variant 0 inside a container.
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        final Function1 onEvent = this.onEvent;
        final r0.p_2 modifierCompanion = r0.p_2.b;
        final DocumentsState state = this.state;
        switch (this.variant) {
            case 0: {
                final Composer composer = (Composer)o;
                // The body is skipped only when the low two bits of the flag argument are exactly
                // 2 and the composer says it may skip. For example, flags 6 give 6 & 3 = 2 and may
                // skip, while flags 3 always run the body.
                if ((((Number)o2).intValue() & 0x3) == 0x2) {
                    final Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                final androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                final WeakHashMap viewMap = R0_2.v;
                final androidx.compose.ui.Modifier padded = WindowInsetsPaddingKt.windowInsetsPadding(fillWidth, G.c_2.e(composer).getNavigationBars());
                final Iterable folders = state.getFolders();
                // Names keep the folder order, so folders named Reports then Notes become the list
                // [Reports, Notes], and an empty folder list gives an empty list.
                final ArrayList list = new ArrayList<>(Ls.v_2.z1(folders, 10));
                for (final Document.Folder folder : (Iterable<Document.Folder>)folders) {
                    list.add(folder.getInfo().getName());
                }
                final Composer composerImpl = composer;
                composerImpl.startReplaceGroup(1889698506);
                // The non-short-circuit | makes both changed calls run on every pass, which keeps
                // the composer's recorded slots in the same order each time. The click callback is
                // rebuilt when onEvent or state differs from the last pass, or when nothing has
                // been stored yet.
                final boolean changed = composerImpl.changed(onEvent) | composerImpl.changed(state);
                Object rememberedValue = composerImpl.rememberedValue();
                final Object empty = Composer.Companion.getEmpty();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new CallbackLambdas(26, onEvent, state);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                final Function1 onFolderClick = (Function1)rememberedValue;
                // The second callback follows the same remember pattern and is again keyed on
                // onEvent and state, so it is only replaced when one of them changes.
                final boolean changed2 = CommonUtils.restartGroupAndCheckChanged(composerImpl, false, 1889706102, onEvent) | composerImpl.changed(state);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ActionLambdas(14, onEvent, state);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                final Function0 onBack = (Function0)rememberedValue2;
                composerImpl.endReplaceGroup();
                x1_2.b(padded, list, onFolderClick, onBack, composerImpl, 0);
                return unit;
            }
            default: {
                final Composer composer = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2) {
                    final Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // With no folders the container is not emitted at all, so the nested variant-0
                // list never runs for an empty state.
                if (!ListUtils.isEmpty(state.getFolders())) {
                    Z_2.j(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), null, 0L, 0L, null, 0.0f,
                            m0.c_2.d(1971569258, new DocumentListContent(state, onEvent, 0), composer), composer, 1572870, 62);
                }
                return unit;
            }
        }
    }
}
