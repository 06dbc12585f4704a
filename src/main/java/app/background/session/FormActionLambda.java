/*
 * Restart callback for Compose: invoke is called with a Composer and an Integer, and it calls one
 * composable again with the arguments captured at construction. The constructors place their
 * arguments into five untyped slots (first to fifth) and two int slots. Each constructor also
 * fixes or receives a dispatchId. invoke switches on dispatchId and casts the slots back to the
 * types the chosen composable expects. The slot layout a constructor writes and the casts in the
 * matching branch must stay in step, or the cast throws.
 */
package app.background.session;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.account.state.AccountUiState;
import app.account.ui.ContentStyle;
import app.actions.AttachmentUiHelper;
import app.attachments.AttachmentComposables;
import app.chat.compose.ChatComposables;
import app.chat.navigation.UiConfig;
import app.chat.ui.ComposeChatUiUtils;
import app.chat.ui9.ChatUiUtils;
import app.navigation.NavUtils;
import app.ui.column.ColumnHelpers;
import app.ui.drawable.DrawableUtils;
import app.ui.helpers.ComposeUtils;
import app.ui.layout.PaddingValues;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui.shape.ShapeSpec;
import app.ui.shape.ShapeStyle;
import app.ui.style.StyleConfig;
import app.ui.text.TextStyle2;

import com.branelor.global.messages.ui.models.BranelorAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import school.model.FilterType;

/**
 * Recomposition callback that calls one of several composables again with the captured arguments.
 */
public final class FormActionLambda implements Function2 {
    /**
     * first to fifth are positional slots whose type depends on dispatchId. For example, with id 0
     * first and second are Strings, third is a Function0, fourth is a ModifierCompanion and fifth
     * is a FilterType.
     */
    public final Object first;
    public final Object second;
    /**
     * Usually the caller's changed flags, which the branch ORs with 1 before passing on. For ids 2
     * and 8 it holds a plain int argument instead (value), which is passed unchanged.
     */
    public final int changedBits;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Usually the defaults mask passed as the composable's last argument. For id 2 it holds the
     * changed flags, and for id 8 it holds the count argument.
     */
    public final int changedBits1;
    /**
     * Selects the branch in invoke. Ids 0 to 7 have their own case, and every other value,
     * including 8, falls to the default branch.
     */
    public final int dispatchId;

    /**
     * Used with an explicit id. Case 3 reads third as one BranelorAttachment and case 5 as an
     * BranelorAttachment array, so the attachment argument must match the id passed.
     */
    public FormActionLambda(
        UiConfig uiConfig,
        Object attachment,
        String text,
        Function1 onAction,
        Modifier2 modifier,
        int changed,
        int defaults,
        int dispatchId
    ) {
        this.dispatchId = dispatchId;
        second = uiConfig;
        third = attachment;
        first = text;
        fourth = onAction;
        fifth = modifier;
        changedBits = changed;
        changedBits1 = defaults;
    }

    /**
     * Fixes id 4. text goes to first and uiConfig to second, matching the order in which case 4
     * reads them for ChannelMessagesSection.
     */
    public FormActionLambda(
        UiConfig uiConfig,
        String text,
        Function1 onFirstAction,
        Function1 onSecondAction,
        Modifier2 modifier,
        int changed,
        int defaults
    ) {
        dispatchId = 4;
        second = uiConfig;
        first = text;
        third = onFirstAction;
        fourth = onSecondAction;
        fifth = modifier;
        changedBits = changed;
        changedBits1 = defaults;
    }

    /**
     * Fixes id 6. onSecondAction is stored in second and onFirstAction in third, and case 6 reads
     * third before second, so the two Function0 arguments reach AttachmentsContent in their
     * original order.
     */
    public FormActionLambda(
        Function1 onSelect,
        Function0 onFirstAction,
        Function0 onSecondAction,
        StyleConfig styleConfig,
        ContentStyle contentStyle,
        int changed,
        int defaults
    ) {
        dispatchId = 6;
        first = onSelect;
        third = onFirstAction;
        second = onSecondAction;
        fourth = styleConfig;
        fifth = contentStyle;
        changedBits = changed;
        changedBits1 = defaults;
    }

    /**
     * Generic form for the remaining ids. The slots are filled in parameter order, and the caller
     * must pass objects whose types match the casts in that id's branch. For id 1 these are
     * Modifier2, ShapeSpec, PaddingValues, ComposableLambda, ComposableLambda; for id 7 they are
     * AccountUiState, Modifier2, Function2, PaddingValues, ComposableLambda.
     */
    public FormActionLambda(
        Object param0,
        Object param1,
        Object param2,
        Object param3,
        Object param4,
        int changed,
        int defaults,
        int dispatchId
    ) {
        this.dispatchId = dispatchId;
        first = param0;
        second = param1;
        third = param2;
        fourth = param3;
        fifth = param4;
        changedBits = changed;
        changedBits1 = defaults;
    }

    /**
     * Fixes id 2. The int value takes the changedBits slot and the real changed flags go to
     * changedBits1, which is the reverse of the other ids.
     */
    public FormActionLambda(
        String text,
        Function1 onChange,
        int value,
        Modifier2 modifier,
        ShapeStyle shapeStyle,
        Function1 onDone,
        int changed
    ) {
        dispatchId = 2;
        first = text;
        second = onChange;
        changedBits = value;
        third = modifier;
        fourth = shapeStyle;
        fifth = onDone;
        changedBits1 = changed;
    }

    /**
     * Fixes id 8, which is served by the default branch. This constructor stores no changed flags,
     * and value and count fill both int slots.
     */
    public FormActionLambda(
        String text,
        ModifierCompanion modifier,
        int value,
        TextStyle2 textStyle,
        int count,
        String firstLabel,
        String secondLabel,
        int changed
    ) {
        dispatchId = 8;
        first = text;
        fourth = modifier;
        changedBits = value;
        third = textStyle;
        changedBits1 = count;
        second = firstLabel;
        fifth = secondLabel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every branch unboxes the second argument and then discards it. The only effect is that a
        // non-Integer value throws ClassCastException before any composable runs.
        switch (dispatchId) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The composable receives the stored flags with bit 1 set, passed through
                // updateChangedFlags, rather than the raw stored flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FilterType filterType = (FilterType) this.fifth;
                int defaults = this.changedBits1;
                ComposeUtils.SettingsSectionRow(
                    (String) this.first,
                    (String) this.second,
                    (Function0) this.third,
                    (ModifierCompanion) this.fourth,
                    filterType,
                    composer,
                    changed,
                    defaults
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // content is read from fifth and the earlier ComposableLambda from fourth. Both
                // are passed in slot order after the modifier, shape and padding.
                ComposableLambda content = (ComposableLambda) this.fifth;
                int defaults = this.changedBits1;
                NavUtils.NavigationHost(
                    (Modifier2) this.first,
                    (ShapeSpec) this.second,
                    (PaddingValues) this.third,
                    (ComposableLambda) this.fourth,
                    content,
                    composer,
                    changed,
                    defaults
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // Unlike the other branches, the flags come from changedBits1, because this id
                // keeps its int argument in changedBits (passed as the third argument below).
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1 | 1);
                ShapeStyle shapeStyle = (ShapeStyle) this.fourth;
                Function1 onDone = (Function1) this.fifth;
                ColumnHelpers.ColumnItem(
                    (String) this.first,
                    (Function1) this.second,
                    this.changedBits,
                    (Modifier2) this.third,
                    shapeStyle,
                    onDone,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            // Ids 3 and 5 share a slot layout. Their only difference is that third must be a
            // single BranelorAttachment here and a BranelorAttachment array in case 5.
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String text = (String) this.first;
                Modifier2 modifier = (Modifier2) this.fifth;
                int defaults = this.changedBits1;
                ChatUiUtils.AttachmentPreviewDialog(
                    (UiConfig) this.second,
                    (BranelorAttachment) this.third,
                    text,
                    (Function1) this.fourth,
                    modifier,
                    composer,
                    changed,
                    defaults
                );
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String text = (String) this.first;
                Modifier2 modifier = (Modifier2) this.fifth;
                int defaults = this.changedBits1;
                ComposeChatUiUtils.ChannelMessagesSection(
                    (UiConfig) this.second,
                    text,
                    (Function1) this.third,
                    (Function1) this.fourth,
                    modifier,
                    composer,
                    changed,
                    defaults
                );
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String text = (String) this.first;
                Modifier2 modifier = (Modifier2) this.fifth;
                int defaults = this.changedBits1;
                ChatComposables.ChatListItem(
                    (UiConfig) this.second,
                    (BranelorAttachment[]) this.third,
                    text,
                    (Function1) this.fourth,
                    modifier,
                    composer,
                    changed,
                    defaults
                );
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ContentStyle contentStyle = (ContentStyle) this.fifth;
                int defaults = this.changedBits1;
                // third is passed before second, which undoes the swapped storage in the id 6
                // constructor.
                AttachmentComposables.AttachmentsContent(
                    (Function1) this.first,
                    (Function0) this.third,
                    (Function0) this.second,
                    (StyleConfig) this.fourth,
                    contentStyle,
                    composer,
                    changed,
                    defaults
                );
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComposableLambda content = (ComposableLambda) this.fifth;
                int defaults = this.changedBits1;
                AttachmentUiHelper.LeftSectionWithAccount(
                    (AccountUiState) this.first,
                    (Modifier2) this.second,
                    (Function2) this.third,
                    (PaddingValues) this.fourth,
                    content,
                    composer,
                    changed,
                    defaults
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // No flags are stored for this layout, so a constant 1 goes through
                // updateChangedFlags. Both int slots are passed as ordinary arguments: changedBits
                // as value and changedBits1 as count.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String text = (String) this.first;
                String firstLabel = (String) this.second;
                String secondLabel = (String) this.fifth;
                DrawableUtils.StyledText(
                    text,
                    (ModifierCompanion) this.fourth,
                    this.changedBits,
                    (TextStyle2) this.third,
                    this.changedBits1,
                    firstLabel,
                    secondLabel,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
