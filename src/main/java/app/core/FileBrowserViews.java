/*
 * Renders the file browser's Compose UI by driving the Composer directly: a centred empty state,
 * one clickable file row, a list that chooses between the two, and a back header for sub-folders.
 * Each function opens a restart group and folds per-parameter change checks into a dirty bit set.
 * It rebuilds its layout nodes only when that set or the force bit asks for it, and otherwise
 * skips to the group end. Layout nodes are created or reused, configured, nested and closed in
 * strict start/end order. showFileList passes its empty-state arguments' change bits down to
 * showEmptyState, and the class also returns the initialized SettingsStore singleton.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import android.graphics.Bitmap;

import com.ixnevan.pilot.R;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; being abstract, it is never instantiated itself.
 */
public abstract class FileBrowserViews {

    /**
     * Composable lambda with a fixed group key, created untracked, whose body is a
     * DialogContentRenderer built with argument 28; the next field is the same with key 2070135904
     * and argument 29.
     */
    public static final ComposableLambdaImpl emptyStateContent =
            new ComposableLambdaImpl(
                    -1124483858,
                    false,
                    new DialogContentRenderer(28));

    public static final ComposableLambdaImpl fileItemContent =
            new ComposableLambdaImpl(
                    2070135904,
                    false,
                    new DialogContentRenderer(29));

    /**
     * Stacks an image, the title and the message, centred inside a box that fills the available
     * space. flags carries the caller's change state in three-bit slots: title in bits 1-3,
     * message in bits 4-6, modifier in bits 7-9, and bit 0 as the force bit.
     */
    public static final void showEmptyState(int flags, String title, String message, Composer composer, Modifier modifier) {
        // getClass dereferences title and message, so a null argument throws NullPointerException
        // before any group opens.
        title.getClass();
        message.getClass();
        composer.startRestartGroup(1142919359);
        int dirty;
        // A non-zero title slot in flags means the caller already knows whether title changed, so
        // no comparison is made; otherwise changed sets 4 for changed or 2 for same. The message
        // and modifier slots below follow the same rule.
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
        // 147 keeps bit 0 and the 'same' bit of each of the three slots, and 146 means all three
        // are the same. Example: flags 0 with nothing changed gives dirty 2|16|128 = 146, so the
        // first argument is false and shouldExecute decides from bit 0. A changed title sets bit 2
        // instead of bit 1, and the body runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The caller's modifier comes first in the chain, with fillMaxSize appended after it.
            Modifier filledModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, filledModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every startReusableNode is matched by an endNode. While inserting, a new node is
            // built from the ComposeUiNode constructor; otherwise the node already at this
            // position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash and modifier are applied in this order
            // for every node in this file.
            ComposeCalls.setNode(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(boxLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.setNode(Integer.valueOf(boxKeyHash), composer, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.setNode(boxModifier, composer, setModifier);
            Modifier base = Modifier.Companion;
            // ComposeCalls.widthIn receives NaN and 300 as this column's width bounds.
            Modifier limitedWidth = ComposeCalls.widthIn(base, Float.NaN, 300);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, limitedWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(columnPolicy, composer, setMeasurePolicy);
            ComposeCalls.setNode(columnLocals, composer, setLocals);
            ComposeCalls.setNode(Integer.valueOf(columnKeyHash), composer, setKeyHash);
            ComposeCalls.setNode(columnModifier, composer, setModifier);
            ComposeCalls.Image(PainterResources_androidKt.painterResource(R.drawable.tv_empty_files_state, composer, 0), null, Modifier.Companion, composer, 48);
            SpacerKt.Spacer(ComposeCalls.height(base, 16), composer, 0);
            int centerAlignment = 3;
            Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
            // dirty & 14 hands title's own slot to Text as its first-parameter change bits, so
            // Text need not compare the string again.
            ComposeCalls.Text(title, Modifier.Companion, 0L, 0, null, null, centerAlignment, 0, 0, 0, typography.getTitleMedium(), composer, dirty & 14, 0);
            SpacerKt.Spacer(ComposeCalls.height(base, 8), composer, 0);
            int centerAlignment2 = 3;
            // (dirty >> 3) & 14 moves message's slot (bits 4-6) down into Text's first-parameter
            // slot.
            ComposeCalls.Text(message, Modifier.Companion, 0L, 0, null, null, centerAlignment2, 0, 0, 0, typography.getBodyMedium(), composer, (dirty >> 3) & 14, 0);
            // Closes the column first and then the box, the reverse of the order in which they
            // were started.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing changed and no force bit: the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed on its own. It receives a
        // ComposableContentWrapper holding the same arguments and the original flags, which
        // Compose invokes to rerun this function.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentWrapper(title, message, modifier, flags, 0));
        }
    }

    /**
     * Draws one file row: a leading bitmap or tinted icon, the name above a 'shared by sender,
     * date' line, and a chevron for folders, with the whole row clickable. The dirty slots follow
     * the parameters in order, except that slot 2 holds the shared-by string resource id and slot
     * 9 holds modifier.
     */
    public static final void showFileItem(String fileName, String sender, String dateAndTime, Function0 onClick, Bitmap bitmap, int iconRes, FileCategory fileCategory, Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(-1950181591);
        // fileCategory is compared by ordinal, with -1 used for null. onClick and bitmap use
        // changedInstance, so only a different object counts as a change. 0x6000000 fills both
        // bits of the modifier slot, and modifier is never compared.
        int dirty = flags | (composer.changed(fileName) ? 4 : 2) | (composer.changed(R.string.files_sender_shared_by) ? 32 : 16) | (composer.changed(sender) ? 256 : 128) | (composer.changed(dateAndTime) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedInstance(bitmap) ? 131072 : 65536) | (composer.changed(iconRes) ? 1048576 : 524288) | (composer.changed(fileCategory == null ? -1 : fileCategory.ordinal()) ? 8388608 : 4194304) | 0x6000000;
        Modifier usedModifier;
        // Example: with nothing changed, each compared slot adds its low bit
        // (2+16+128+1024+8192+65536+524288+4194304 = 4793490). The modifier slot adds 0x2000000
        // under the mask, for a total of 38347922. The first argument is then false, and the
        // outcome rests on shouldExecute and bit 0.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Modifier base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            float padding = 16;
            Modifier padded = ComposeCalls.padding(fullWidth, padding, 12);
            // Bits 13-15 equal to 16384 mean onClick was reported changed. Only then, or when
            // nothing is remembered yet, is a new ClickHandler built, so clickable keeps the same
            // lambda object across recompositions.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ClickHandler(7, onClick);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = ComposeCalls.clickable(padded, (Function0) clickAction);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(rowLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeCalls.setNode(Integer.valueOf(rowKeyHash), composer, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.setNode(rowModifier, composer, setModifier);
            // The weight is the constant 1.0, so this check always passes and the Float.MAX_VALUE
            // cap leaves 1.0. The info row therefore takes the width that the chevron leaves in
            // the spaceBetween row.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier infoWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy infoPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 0);
            int infoKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoModifier = ComposedModifierKt.materializeModifier(composer, infoWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(infoPolicy, composer, setMeasurePolicy);
            ComposeCalls.setNode(infoLocals, composer, setLocals);
            ComposeCalls.setNode(Integer.valueOf(infoKeyHash), composer, setKeyHash);
            ComposeCalls.setNode(infoModifier, composer, setModifier);
            // A supplied bitmap takes precedence over iconRes. Each branch has its own
            // replace-group key, so switching between them replaces that part of the tree rather
            // than matching an Image against an Icon. Both carry the FileImage test tag, size 32,
            // centred vertically.
            if (bitmap != null) {
                composer.startReplaceGroup(1119237897);
                Modifier imageModifier = TestTagKt.testTag(ComposeCalls.size(RowScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterVertically()), 32), "FileImage");
                ComposeCalls.Image(ComposeCalls.bitmapPainter(AndroidImageBitmap_androidKt.asImageBitmap(bitmap)), null, imageModifier, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1119619259);
                // (dirty >> 18) & 14 moves iconRes's slot (bits 19-21) into the painter's
                // first-parameter slot.
                Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, (dirty >> 18) & 14);
                // Only the resource icon gets a tint, the secondary text colour; the bitmap branch
                // passes no colour.
                long iconTint = FileBrowserCalls.colors(composer, 0).secondaryText;
                ComposeCalls.Icon(painter, null, TestTagKt.testTag(ComposeCalls.size(RowScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterVertically()), 32), "FileImage"), iconTint, composer, 48);
                composer.endReplaceGroup();
            }
            // The same 16 used for the row padding is applied here as the text column's leading
            // padding, and the column is also centred vertically in the info row.
            Modifier textColumn = ComposeCalls.padding(base, padding, 0.0f, 0.0f, 0.0f).then(RowScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterVertically()));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, textColumn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(columnPolicy, composer, setMeasurePolicy);
            ComposeCalls.setNode(columnLocals, composer, setLocals);
            ComposeCalls.setNode(Integer.valueOf(columnKeyHash), composer, setKeyHash);
            ComposeCalls.setNode(columnModifier, composer, setModifier);
            float nameSize = 16;
            Modifier nameModifier = TestTagKt.testTag(base, "FileName");
            // colors is read once and shared by the name, sender, separator and date texts.
            FileColors colors = FileBrowserCalls.colors(composer, 0);
            long nameColor = colors.primaryText;
            FontWeight nameWeight = new FontWeight(400);
            float nameLineHeight = 22;
            int startAlignment = 5;
            FontFamily sansSerif = FontFamily.Companion.getSansSerif();
            ComposeCalls.Text(fileName, nameModifier, nameColor, nameSize, nameWeight, sansSerif, startAlignment, nameLineHeight, 2, 1, null, composer, dirty & 14, 0);
            // Details row: the sender text in a weighted box, then ', ' and the date, all centred
            // vertically. Because only the box is weighted, the separator and date are measured
            // first, and the sender gets what remains.
            MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int detailsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(detailsPolicy, composer, setMeasurePolicy);
            ComposeCalls.setNode(detailsLocals, composer, setLocals);
            ComposeCalls.setNode(Integer.valueOf(detailsKeyHash), composer, setKeyHash);
            ComposeCalls.setNode(detailsModifier, composer, setModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier senderWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
            MeasurePolicy senderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int senderKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap senderLocals = composer.getCurrentCompositionLocalMap();
            Modifier senderBoxModifier = ComposedModifierKt.materializeModifier(composer, senderWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(senderPolicy, composer, setMeasurePolicy);
            ComposeCalls.setNode(senderLocals, composer, setLocals);
            ComposeCalls.setNode(Integer.valueOf(senderKeyHash), composer, setKeyHash);
            ComposeCalls.setNode(senderBoxModifier, composer, setModifier);
            // The shared-by label from string resources, a space, then sender; slot 2 of dirty
            // tracks this resource id.
            String senderText = StringResources_androidKt.stringResource(R.string.files_sender_shared_by, composer, 0) + " " + sender;
            float senderSize = 14;
            Modifier senderModifier = TestTagKt.testTag(base, "FileSender");
            long senderColor = colors.secondaryText;
            FontWeight senderWeightValue = new FontWeight(400);
            float senderLineHeight = 20;
            ComposeCalls.Text(senderText, senderModifier, senderColor, senderSize, senderWeightValue, sansSerif, 5, senderLineHeight, 2, 1, null, composer, 0, 0);
            // Closes the sender box only; the separator and date are its siblings in the details
            // row.
            composer.endNode();
            float separatorSize = 14;
            long separatorColor = colors.secondaryText;
            FontWeight separatorWeight = new FontWeight(400);
            float separatorLineHeight = 20;
            ComposeCalls.Text(", ", base, separatorColor, separatorSize, separatorWeight, sansSerif, 5, separatorLineHeight, 2, 1, null, composer, 6, 0);
            float dateSize = 14;
            Modifier dateModifier = TestTagKt.testTag(base, "FileDateAndTime");
            long dateColor = colors.secondaryText;
            FontWeight dateWeight = new FontWeight(400);
            float dateLineHeight = 20;
            // (dirty >> 9) & 14 moves dateAndTime's slot (bits 10-12) into Text's first-parameter
            // slot.
            ComposeCalls.Text(dateAndTime, dateModifier, dateColor, dateSize, dateWeight, sansSerif, 5, dateLineHeight, 0, 1, null, composer, (dirty >> 9) & 14, 0);
            // Closes, in order, the details row, the text column and the info row, leaving the
            // outer row open for the chevron.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Only FileCategory.Folder gets the trailing chevron with the FolderEndArrow tag.
            // Every other category, null included, enters an empty group under its own key.
            if (fileCategory == FileCategory.Folder) {
                composer.startReplaceGroup(1744373212);
                ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.tv_ic_chevron_right, composer, 0), null, TestTagKt.testTag(ComposeCalls.padding(base, 8, 0.0f, 0.0f, 0.0f), "FolderEndArrow"), 0L, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1744681693);
                composer.endReplaceGroup();
            }
            // Closes the outer clickable row.
            composer.endNode();
            // After a run, the restart wrapper receives Modifier.Companion; after a skip, it
            // receives the caller's modifier.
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
     * Shows showEmptyState when files is empty, and otherwise a LazyColumn whose content is a
     * FileListContent built over files. Slots 1 to 4 hold files, emptyTitle, emptyMessage and
     * modifier.
     */
    public static final void showFileList(List files, String emptyTitle, String emptyMessage, Modifier modifier, Composer composer, int flags) {
        files.getClass();
        emptyTitle.getClass();
        emptyMessage.getClass();
        composer.startRestartGroup(-355942265);
        // 3072 sets both bits of the modifier slot (bits 10-12), so modifier is never compared.
        int dirty = flags | (composer.changedInstance(files) ? 4 : 2) | (composer.changed(emptyTitle) ? 32 : 16) | (composer.changed(emptyMessage) ? 256 : 128) | 3072;
        Modifier usedModifier;
        // 1171 keeps bit 0 and the 'same' bit of all four slots, and 1170 means all four are the
        // same.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            boolean empty = files.isEmpty();
            usedModifier = Modifier.Companion;
            if (empty) {
                composer.startReplaceGroup(398420731);
                // (dirty >> 3) & 1022 shifts the emptyTitle, emptyMessage and modifier slots down
                // by one slot and drops bit 0, lining them up with showEmptyState's title, message
                // and modifier slots. Example: the preset 3072 becomes 384, so showEmptyState
                // skips comparing modifier too.
                showEmptyState((dirty >> 3) & 1022, emptyTitle, emptyMessage, composer, usedModifier);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(398620185);
                // changedInstance compares by identity, so only a different files object rebuilds
                // the remembered list content.
                boolean filesChanged = composer.changedInstance(files);
                Object listContent = composer.rememberedValue();
                if (filesChanged || listContent == Composer.Companion.getEmpty()) {
                    listContent = new FileListContent(files, 1);
                    composer.updateRememberedValue(listContent);
                }
                LazyDslKt.LazyColumn(usedModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                composer.endReplaceGroup();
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
     * Renders a back row and a divider only when currentFolder differs from rootFolder; at the
     * root, it emits an empty group. Dirty slot 1 stays empty, and rootFolder, currentFolder,
     * onBack and modifier take slots 2 to 5, with modifier preset through 24576.
     */
    public static final void showFolderHeader(File rootFolder, File currentFolder, Function0 onBack, Modifier modifier, Composer composer, int flags) {
        rootFolder.getClass();
        currentFolder.getClass();
        onBack.getClass();
        composer.startRestartGroup(709318030);
        int dirty = flags | (composer.changedInstance(rootFolder) ? 32 : 16) | (composer.changedInstance(currentFolder) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024) | 24576;
        Modifier usedModifier;
        // 9361 keeps bit 0 and the 'same' bits of slots 2-5, and 9360 means all four are the same.
        if (composer.shouldExecute((dirty & 9361) != 9360, dirty & 1)) {
            // File.equals compares abstract pathnames, so the same folder spelled two different
            // ways does not count as the root.
            boolean atRoot = currentFolder.equals(rootFolder);
            Modifier base = Modifier.Companion;
            if (!atRoot) {
                composer.startReplaceGroup(54544414);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
                float padding = 16;
                float gap = 12;
                Modifier padded = ComposeCalls.padding(fullWidth, padding, gap);
                // 7168 selects onBack's slot (bits 10-12), and 2048 there means changed. That, or
                // an empty remembered slot, builds a new ClickHandler.
                int backChanged = (dirty & 7168) == 2048 ? 1 : 0;
                Object backAction = composer.rememberedValue();
                if (backChanged != 0 || backAction == Composer.Companion.getEmpty()) {
                    backAction = new ClickHandler(6, onBack);
                    composer.updateRememberedValue(backAction);
                }
                Modifier clickable = ComposeCalls.clickable(padded, (Function0) backAction);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.setNode(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.setNode(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeCalls.setNode(Integer.valueOf(rowKeyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeCalls.setNode(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                // Back chevron, then a 12 gap, then the current folder's name in the title colour
                // under the FolderTitle tag.
                ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.tv_ic_chevron_left, composer, 0), null, Modifier.Companion, 0L, composer, 48);
                SpacerKt.Spacer(ComposeCalls.width(base, gap), composer, 0);
                String name = currentFolder.getName();
                name.getClass();
                float titleSize = 16;
                Modifier titleModifier = TestTagKt.testTag(base, "FolderTitle");
                long titleColor = FileBrowserCalls.colors(composer, 0).titleText;
                FontWeight titleWeight = new FontWeight(400);
                float titleLineHeight = 22;
                int startAlignment = 5;
                ComposeCalls.Text(name, titleModifier, titleColor, titleSize, titleWeight, FontFamily.Companion.getSansSerif(), startAlignment, titleLineHeight, 0, 1, null, composer, 0, 0);
                composer.endNode();
                // The divider is added after the row is closed, so it sits below the row as a
                // sibling, coloured from tv_divider_color.
                long dividerColor = ColorResources_androidKt.colorResource(R.color.tv_divider_color, composer, 0);
                ComposeCalls.Divider(ComposeCalls.padding(base, padding, 0.0f), 1, dividerColor, composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(55641876);
                composer.endReplaceGroup();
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
     * Returns SettingsStore.INSTANCE. When it is null, ErrorReporter2.illegalState is called with
     * a message asking for init() first, and null is returned if that call returns.
     */
    public static SettingsStore getInstance() {
        SettingsStore settingsStore = SettingsStore.INSTANCE;
        if (settingsStore != null) {
            return settingsStore;
        }
        ErrorReporter2.illegalState("instance not initialized please call init() before");
        return null;
    }
}
