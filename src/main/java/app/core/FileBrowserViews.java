package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import android.graphics.Bitmap;

import com.ixnevan.pilot.R;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable views of the file browser: an empty state, one file row, the file list that picks
 * between them, and the folder header with a back row. Each method opens a restart group, skips
 * its body when nothing changed, and registers a block that reruns it.
 */
public abstract class FileBrowserViews {

    /**
     * Shared content blocks. Each is built once with its own key and renderer and never recreated.
     */
    public static final ComposableBlock emptyStateContent =
            new ComposableBlock(
                    -1124483858,
                    new DialogContentRenderer(28),
                    false);

    public static final ComposableBlock fileItemContent =
            new ComposableBlock(
                    2070135904,
                    new DialogContentRenderer(29),
                    false);

    public static final ComposableBlock spacerContent =
            new ComposableBlock(
                    -688621391,
                    new ContentRenderer(0),
                    false);

    public static final ComposableBlock folderNavContent =
            new ComposableBlock(
                    26409202,
                    new ContentRenderer(1),
                    false);

    /**
     * Draws an image, a title and a message, stacked and centered in a box. flags holds the
     * caller's known change state in slots: bits 1-2 for title, 4-5 for message, 7-8 for modifier.
     * A slot left at zero is filled by asking the composer.
     */
    public static final void showEmptyState(int flags, String title, String message, Composer composer, Modifier modifier) {
        // Both texts are required. A null title or message throws NullPointerException here,
        // before any group is opened.
        title.getClass();
        message.getClass();
        composer.startRestartGroup(1142919359);
        int dirty;
        // In each slot, 4, 32 or 256 means the argument changed, and 2, 16 or 128 means it did
        // not.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The body is skipped only when all three slots report unchanged (146 = 2 + 16 + 128) and
        // bit 0 is clear. That is why the mask is 147.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier filledModifier = modifier.then(androidx.compose.foundation.layout.b.c);
            BoxLayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, filledModifier);
            UiNodeCompanion.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created while the composer is inserting new content; otherwise the node
            // recorded at this position is reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash, reuse check and modifier are applied in this order
            // for every node in this file.
            LifecycleComposeKt.setIfChanged(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            LifecycleComposeKt.setIfChanged(boxLocals, composer, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            LifecycleComposeKt.setIfChanged(Integer.valueOf(boxKeyHashValue), composer, setKeyHash);
            NodeAction reuseCheck = UiNodeSetters.reuseCheck;
            NodeUpdates.run(composer, reuseCheck);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            LifecycleComposeKt.setIfChanged(boxModifier, composer, setModifier);
            ComposeDefaults2 base = ComposeDefaults2.INSTANCE;
            Modifier limitedWidth = androidx.compose.foundation.layout.b.s(base, 0.0F, 300, 1);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, limitedWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(columnPolicy, composer, setMeasurePolicy);
            LifecycleComposeKt.setIfChanged(columnLocals, composer, setLocals);
            FieldDescriptorFactory.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, reuseCheck);
            LifecycleComposeKt.setIfChanged(columnModifier, composer, setModifier);
            ImageViews.image(PainterResources.load(R.drawable.tv_empty_files_state, 0, composer), null, null, null, null, 0.0f, null, composer, 56, 124);
            CoroutineUtils.spacer(composer, androidx.compose.foundation.layout.b.d(base, 16));
            TextAlignment centerAlignment = new TextAlignment(3);
            CompositionKey typographyKey = ChatTheme.typography;
            // dirty & 14 hands the title's change bits to the text's first slot.
            TextViews.text(title, null, 0L, 0L, null, null, 0L, centerAlignment, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).titleStyle, composer, dirty & 14, 0, 130046);
            CoroutineUtils.spacer(composer, androidx.compose.foundation.layout.b.d(base, 8));
            TextAlignment centerAlignment2 = new TextAlignment(3);
            // Shifting by 3 moves the message slot into the first slot, e.g. 32 >> 3 = 4
            // (changed).
            TextViews.text(message, null, 0L, 0L, null, null, 0L, centerAlignment2, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).bodyStyle, composer, (dirty >> 3) & 14, 0, 130046);
            // Closes the column, then the box, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing changed, so what the previous pass emitted is kept.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a block that reruns this method with the same arguments, so it
        // can recompose on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentWrapper(title, message, modifier, flags, 0));
        }
    }

    /**
     * One file row: a bitmap preview or an icon, the name, a "shared by" line with sender and
     * date, and a chevron for folders. Slot 2 of dirty tracks the sender label's string resource
     * rather than a parameter.
     */
    public static final void showFileItem(String fileName, String sender, String dateAndTime, Function0 onClick, Bitmap bitmap, int iconRes, FileCategory fileCategory, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-1950181591);
        // A null fileCategory is tracked as ordinal -1. 0x6000000 sets both bits of the last slot,
        // so its unchanged bit is always on and modifier alone never forces the body to run.
        int dirty = flags | (composer.changed(fileName) ? 4 : 2) | (composer.changed(R.string.files_sender_shared_by) ? 32 : 16) | (composer.changed(sender) ? 256 : 128) | (composer.changed(dateAndTime) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedInstance(bitmap) ? 131072 : 65536) | (composer.changed(iconRes) ? 1048576 : 524288) | (composer.changed(fileCategory == null ? -1 : fileCategory.ordinal()) ? 8388608 : 4194304) | 0x6000000;
        Modifier usedModifier;
        // 0x2492493 keeps bit 0 and the low bit of each of the nine slots. 38347922 (0x2492492) is
        // all nine "unchanged" bits, so the body is skipped only when every slot is unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            VerticalAlign centerVertically = Alignments.centerVertically;
            SpreadArrangement spaceBetween = Arrangements.spaceBetween;
            ComposeDefaults2 base = ComposeDefaults2.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.b.c(base, 1.0F);
            float padding = 16;
            Modifier padded = Paddings.symmetric(fullWidth, padding, 12);
            // 0xe000 isolates the onClick slot. A value of 16384 there means changed, so the
            // handler is rebuilt. Otherwise the remembered handler is kept; EMPTY means nothing
            // has been remembered yet.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ClickHandler(7, onClick);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = androidx.compose.foundation.b.c(padded, false, null, (Function0) clickAction, 15);
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, clickable);
            UiNodeCompanion.companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            LifecycleComposeKt.setIfChanged(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            LifecycleComposeKt.setIfChanged(rowLocals, composer, setLocals);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            LifecycleComposeKt.setIfChanged(Integer.valueOf(rowKeyHashValue), composer, setKeyHash);
            NodeAction reuseCheck = UiNodeSetters.reuseCheck;
            NodeUpdates.run(composer, reuseCheck);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            LifecycleComposeKt.setIfChanged(rowModifier, composer, setModifier);
            // The weight is the constant 1, so the check always passes and the clamp keeps it at
            // 1.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            WeightModifier infoWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
            StartArrangement start = Arrangements.start;
            RowLayoutPolicy infoPolicy = RowPolicies.rowPolicy(start, Alignments.top, composer, 0);
            int infoKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoModifier = ModifierMaterializer.materialize(composer, infoWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(infoPolicy, composer, setMeasurePolicy);
            LifecycleComposeKt.setIfChanged(infoLocals, composer, setLocals);
            FieldDescriptorFactory.updateKeyHash(infoKeyHash, composer, setKeyHash, composer, reuseCheck);
            LifecycleComposeKt.setIfChanged(infoModifier, composer, setModifier);
            // A bitmap takes precedence; iconRes is only loaded when bitmap is null. Each branch
            // has its own replace group key.
            if (bitmap != null) {
                composer.startReplaceGroup(1119237897);
                Modifier imageModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b.m(new RowChildModifier(), 32), "FileImage");
                ImageViews.bitmapImage(new ShapeClip(bitmap), imageModifier, composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1119619259);
                // (dirty >> 18) & 14 moves the iconRes slot to the painter's first slot: 1048576
                // >> 18 = 4.
                ResourcePainter painter = PainterResources.load(iconRes, (dirty >> 18) & 14, composer);
                long iconTint = ((ColorPalette) composer.consume(ColorLocals.colors)).secondaryText;
                IconViews.icon(painter, null, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b.m(new RowChildModifier(), 32), "FileImage"), iconTint, composer, 56, 0);
                composer.endGroup(false);
            }
            Modifier textColumn = Paddings.startOnly(base, padding, 0.0f, 0.0f, 0.0f, 14).then(new RowChildModifier());
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, textColumn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(columnPolicy, composer, setMeasurePolicy);
            LifecycleComposeKt.setIfChanged(columnLocals, composer, setLocals);
            FieldDescriptorFactory.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, reuseCheck);
            LifecycleComposeKt.setIfChanged(columnModifier, composer, setModifier);
            long nameSize = ListUtils.sp(16);
            Modifier nameModifier = androidx.compose.ui.platform.a.a(base, "FileName");
            CompositionKey colorsKey = ColorLocals.colors;
            long nameColor = ((ColorPalette) composer.consume(colorsKey)).primaryText;
            FontWeightValue nameWeight = new FontWeightValue(400);
            long nameLineHeight = ListUtils.sp(22);
            TextAlignment startAlignment = new TextAlignment(5);
            FontFamilyRef sansSerif = ArrayUtil.SANS_SERIF;
            TextViews.text(fileName, nameModifier, nameColor, nameSize, nameWeight, sansSerif, 0L, startAlignment, nameLineHeight, 2, false, 1, 0, null, composer, (dirty & 14) | 1597488, 25008, 238376);
            RowLayoutPolicy detailsPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int detailsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(detailsPolicy, composer, setMeasurePolicy);
            LifecycleComposeKt.setIfChanged(detailsLocals, composer, setLocals);
            FieldDescriptorFactory.updateKeyHash(detailsKeyHash, composer, setKeyHash, composer, reuseCheck);
            LifecycleComposeKt.setIfChanged(detailsModifier, composer, setModifier);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            WeightModifier senderWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
            BoxLayoutPolicy senderPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int senderKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap senderLocals = composer.getCurrentCompositionLocalMap();
            Modifier senderBoxModifier = ModifierMaterializer.materialize(composer, senderWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(senderPolicy, composer, setMeasurePolicy);
            LifecycleComposeKt.setIfChanged(senderLocals, composer, setLocals);
            FieldDescriptorFactory.updateKeyHash(senderKeyHash, composer, setKeyHash, composer, reuseCheck);
            LifecycleComposeKt.setIfChanged(senderBoxModifier, composer, setModifier);
            // Reads as the label, a space, then the sender.
            String senderText = FieldDescriptorFactory.join(ResourceStrings.load(R.string.files_sender_shared_by, composer), " ", sender);
            long senderSize = ListUtils.sp(14);
            Modifier senderModifier = androidx.compose.ui.platform.a.a(base, "FileSender");
            long senderColor = ((ColorPalette) composer.consume(colorsKey)).secondaryText;
            FontWeightValue senderWeightValue = new FontWeightValue(400);
            long senderLineHeight = ListUtils.sp(20);
            TextViews.text(senderText, senderModifier, senderColor, senderSize, senderWeightValue, sansSerif, 0L, new TextAlignment(5), senderLineHeight, 2, false, 1, 0, null, composer, 1597488, 25008, 238376);
            composer.endGroup(true);
            long separatorSize = ListUtils.sp(14);
            long separatorColor = ((ColorPalette) composer.consume(colorsKey)).secondaryText;
            FontWeightValue separatorWeight = new FontWeightValue(400);
            long separatorLineHeight = ListUtils.sp(20);
            // Separator between the sender box and the date. The sender box takes the remaining
            // width through its weight.
            TextViews.text(", ", base, separatorColor, separatorSize, separatorWeight, sansSerif, 0L, new TextAlignment(5), separatorLineHeight, 2, false, 1, 0, null, composer, 1597494, 25008, 238376);
            long dateSize = ListUtils.sp(14);
            Modifier dateModifier = androidx.compose.ui.platform.a.a(base, "FileDateAndTime");
            long dateColor = ((ColorPalette) composer.consume(colorsKey)).secondaryText;
            FontWeightValue dateWeight = new FontWeightValue(400);
            long dateLineHeight = ListUtils.sp(20);
            // (dirty >> 9) & 14 moves the date slot to the first slot: 2048 >> 9 = 4.
            TextViews.text(dateAndTime, dateModifier, dateColor, dateSize, dateWeight, sansSerif, 0L, new TextAlignment(5), dateLineHeight, 0, false, 1, 0, null, composer, ((dirty >> 9) & 14) | 1597488, 24624, 242472);
            // Closes the details row, the text column and the info row. The outer row closes after
            // the chevron.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            // Non-folders, including a null category, get an empty group, so both branches keep
            // the same group structure.
            if (fileCategory == FileCategory.Folder) {
                composer.startReplaceGroup(1744373212);
                IconViews.icon(PainterResources.load(R.drawable.tv_ic_chevron_right, 0, composer), null, androidx.compose.ui.platform.a.a(Paddings.startOnly(base, 8, 0.0f, 0.0f, 0.0f, 14), "FolderEndArrow"), 0L, composer, 440, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1744681693);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // After a full pass, the restart block gets the default modifier. The caller's
            // modifier is passed on only when the body was skipped.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileItemWrapper(fileName, sender, dateAndTime, onClick, bitmap, iconRes, fileCategory, usedModifier, flags));
        }
    }

    /**
     * Shows the empty state when files is empty; otherwise shows a lazy column built from files.
     */
    public static final void showFileList(List files, String emptyTitle, String emptyMessage, Modifier modifier, Composer composer, int flags) {
        // files and both texts are required; a null throws NullPointerException here.
        files.getClass();
        emptyTitle.getClass();
        emptyMessage.getClass();
        composer.startRestartGroup(-355942265);
        // The slots are files 4/2, emptyTitle 32/16 and emptyMessage 256/128. 3072 fills the
        // modifier slot as unchanged. 1171 masks bit 0 plus the four low bits, and 1170 means all
        // unchanged.
        int dirty = flags | (composer.changedInstance(files) ? 4 : 2) | (composer.changed(emptyTitle) ? 32 : 16) | (composer.changed(emptyMessage) ? 256 : 128) | 3072;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            boolean empty = files.isEmpty();
            usedModifier = ComposeDefaults2.INSTANCE;
            if (empty) {
                composer.startReplaceGroup(398420731);
                // (dirty >> 3) & 1022 realigns the slots to showEmptyState's layout and drops bit
                // 0, e.g. 288 (32 | 256) becomes 36 (4 | 32). The forced 3072 becomes 384, so
                // showEmptyState never compares the modifier.
                showEmptyState((dirty >> 3) & 1022, emptyTitle, emptyMessage, composer, usedModifier);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(398620185);
                // The list content is rebuilt only when the files instance changed; otherwise the
                // remembered one is reused.
                boolean filesChanged = composer.changedInstance(files);
                Object listContent = composer.rememberedValue();
                if (filesChanged || listContent == Composer.Companion.getEmpty()) {
                    listContent = new FileListContent(files, 1);
                    composer.updateRememberedValue(listContent);
                }
                LazyLists.column(usedModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableArgsWrapper(files, emptyTitle, emptyMessage, usedModifier, flags, 5));
        }
    }

    /**
     * Draws a back row with the current folder's name and a divider below it, or nothing when
     * already at the root. Slot 0 is unused here. rootFolder uses 32/16, currentFolder 256/128 and
     * onBack 2048/1024, and 24576 fills the modifier slot as unchanged.
     */
    public static final void showFolderHeader(File rootFolder, File currentFolder, Function0 onBack, Modifier modifier, Composer composer, int flags) {
        rootFolder.getClass();
        currentFolder.getClass();
        onBack.getClass();
        composer.startRestartGroup(709318030);
        int dirty = flags | (composer.changedInstance(rootFolder) ? 32 : 16) | (composer.changedInstance(currentFolder) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024) | 24576;
        Modifier usedModifier;
        // 9361 masks bit 0 and each slot's low bit; 9360 = 16 + 128 + 1024 + 8192.
        if (composer.shouldExecute((dirty & 9361) != 9360, dirty & 1)) {
            // File.equals compares path strings without resolving them, so two spellings of one
            // folder count as different.
            boolean atRoot = currentFolder.equals(rootFolder);
            ComposeDefaults2 base = ComposeDefaults2.INSTANCE;
            if (!atRoot) {
                composer.startReplaceGroup(54544414);
                VerticalAlign centerVertically = Alignments.centerVertically;
                Modifier fullWidth = androidx.compose.foundation.layout.b.c(base, 1.0F);
                float padding = 16;
                float gap = 12;
                Modifier padded = Paddings.symmetric(fullWidth, padding, gap);
                // 7168 isolates the onBack slot. A value of 2048 there means changed, and the
                // handler is rebuilt.
                int backChanged = (dirty & 7168) == 2048 ? 1 : 0;
                Object backAction = composer.rememberedValue();
                if (backChanged != 0 || backAction == Composer.Companion.getEmpty()) {
                    backAction = new ClickHandler(6, onBack);
                    composer.updateRememberedValue(backAction);
                }
                Modifier clickable = androidx.compose.foundation.b.c(padded, false, null, (Function0) backAction, 15);
                RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, clickable);
                UiNodeCompanion.companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                LifecycleComposeKt.setIfChanged(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                LifecycleComposeKt.setIfChanged(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                LifecycleComposeKt.setIfChanged(Integer.valueOf(rowKeyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdates.run(composer, UiNodeSetters.reuseCheck);
                LifecycleComposeKt.setIfChanged(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                IconViews.icon(PainterResources.load(R.drawable.tv_ic_chevron_left, 0, composer), null, null, 0L, composer, 56, 12);
                CoroutineUtils.spacer(composer, androidx.compose.foundation.layout.b.q(base, gap));
                String name = currentFolder.getName();
                name.getClass();
                long titleSize = ListUtils.sp(16);
                Modifier titleModifier = androidx.compose.ui.platform.a.a(base, "FolderTitle");
                long titleColor = ((ColorPalette) composer.consume(ColorLocals.colors)).titleText;
                FontWeightValue titleWeight = new FontWeightValue(400);
                long titleLineHeight = ListUtils.sp(22);
                TextAlignment startAlignment = new TextAlignment(5);
                TextViews.text(name, titleModifier, titleColor, titleSize, titleWeight, ArrayUtil.SANS_SERIF, 0L, startAlignment, titleLineHeight, 0, false, 1, 0, null, composer, 1597488, 24624, 242472);
                composer.endGroup(true);
                long dividerColor = ColorResources.load(R.color.tv_divider_color, composer);
                Dividers.divider(Paddings.horizontalOnly(base, padding, 0.0f, 2), 1, dividerColor, composer, 54, 0);
                composer.endGroup(false);
            } else {
                // At the root, an empty group keeps the group structure matching the other branch.
                composer.startReplaceGroup(55641876);
                composer.endGroup(false);
            }
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableArgsWrapper(rootFolder, currentFolder, onBack, usedModifier, flags, 6));
        }
    }

    /**
     * Returns the store set up by init(). Before that, the failure is reported and, if the
     * reporter returns, null comes back.
     */
    public static SettingsStore getInstance() {
        SettingsStore settingsStore = SettingsStore.INSTANCE;
        if (settingsStore != null) {
            return settingsStore;
        }
        Intrinsics.throwIllegalState("instance not initialized please call init() before");
        return null;
    }
}
