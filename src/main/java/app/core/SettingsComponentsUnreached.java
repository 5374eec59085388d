// Parts of SettingsComponents that nothing in the tree calls: showSettings (a one-page settings screen whose rows
// GeneralSectionRow, DependentSwitchRow, CheckedLinkRow, ValueRow, AdvancedRows and SettingsSections stand nowhere
// in the tree; its LinkRow is SettingsMenuLambda and its SwitchRow SettingsToggleLambda), the composable
// singletons and invokeContent. Moved back when a caller comes in. Kept out of the build: build/left-out.txt
package app.core;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsComponentsUnreached {
   public static final ComposableBlock notificationLambda;
   public static final ComposableBlock settingsLambda;
   public static final ComposableBlock warningLambda;

   static {
      // Each block gets a fixed key and is built once, when the class loads.
      DialogContent dialogContent = new DialogContent(20);
      notificationLambda = new ComposableBlock(150932007, dialogContent, false);
      DialogContentRenderer dialogRenderer = new DialogContentRenderer(20);
      settingsLambda = new ComposableBlock(-1928796034, dialogRenderer, false);
      DialogContentRenderer warningRenderer = new DialogContentRenderer(21);
      warningLambda = new ComposableBlock(-849253987, warningRenderer, false);
   }

   public static final void showSettings(
      final boolean keepAwakeChecked,
      final String appVersion,
      final String linkAbout,
      final boolean showConnectionQuality,
      final boolean colorFilter,
      final boolean showBatteryInformation,
      final boolean isDesktopWallpaper,
      final boolean keepAwake,
      final boolean smartKeepAwake,
      final boolean doNotSaveBackground,
      final boolean indexChecked,
      final boolean enableDatabaseLogging,
      final boolean indexCode,
      final boolean isIndexChecked,
      final boolean enableDebugMode,
      final Function1 lambda,
      final ContentLambda notificationLambda,
      final boolean settingsLambda,
      final boolean showNotificationLambda,
      final Function0 currentVersion,
      final Function0 remodalOf,
      final Function0 advancedTitle,
      final boolean showAdvanced,
      final Function0 showSettingsLambda,
      final Modifier isCollapsed,
      final SettingsState itemStates,
      ComposeContext composer,
      int changed
   ) {
      composer.startRestartGroup(-969115151);
      // Bit flags recording which arguments changed since the last composition.
      int dirty = changed | (composer.changed(keepAwakeChecked) ? 4 : 2) | (composer.changed(appVersion) ? 32 : 16);
      // Each argument owns its own slot, with a lower flag for unchanged and a higher one for
      // changed. For example, linkAbout uses 128/256 and doNotSaveBackground uses
      // 268435456/536870912.
      dirty |= composer.changed(linkAbout) ? 256 : 128;
      dirty |= composer.changed(showConnectionQuality) ? 2048 : 1024;
      dirty |= composer.changed(colorFilter) ? 16384 : 8192;
      dirty |= composer.changed(showBatteryInformation) ? 131072 : 65536;
      dirty |= composer.changed(isDesktopWallpaper) ? 1048576 : 524288;
      dirty |= composer.changed(keepAwake) ? 8388608 : 4194304;
      dirty |= composer.changed(smartKeepAwake) ? 67108864 : 33554432;
      dirty |= composer.changed(doNotSaveBackground) ? 536870912 : 268435456;
      int dirty1 = (composer.changed(indexChecked) ? 4 : 2)
         | (composer.changed(enableDatabaseLogging) ? 32 : 16)
         | (composer.changed(indexCode) ? 256 : 128)
         | (composer.changed(isIndexChecked) ? 2048 : 1024)
         | (composer.changed(enableDebugMode) ? 16384 : 8192)
         | (composer.changedInstance(lambda) ? 131072 : 65536)
         | (composer.changedInstance(notificationLambda) ? 1048576 : 524288)
         | (composer.changed(settingsLambda) ? 8388608 : 4194304)
         | (!composer.changed(showNotificationLambda) ? 33554432 : 67108864)
         | (composer.changedInstance(currentVersion) ? 536870912 : 268435456);
      // 0x16000 fills the two trailing slots with fixed bits instead of comparing isCollapsed and
      // itemStates. Those bits always satisfy the skip test.
      int dirty2 = (composer.changedInstance(remodalOf) ? 4 : 2)
         | (composer.changedInstance(advancedTitle) ? 32 : 16)
         | (composer.changed(showAdvanced) ? 256 : 128)
         | (composer.changedInstance(showSettingsLambda) ? 2048 : 1024)
         | 0x16000;
      SettingsState scrollState;
      Modifier modifier;
      // 306783378 is 0x12492492, the sum of every unchanged flag. Skipping needs every slot of
      // dirty and dirty1 unchanged, the first four slots of dirty2 unchanged, and bit 0 clear.
      if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898, dirty & 1)
      ) {
         composer.startDefaults();
         // The passed modifier and state are used only when bit 0 of changed is set and defaults
         // are still valid. Otherwise a remembered scroll state and the empty modifier replace
         // them.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            modifier = isCollapsed;
            scrollState = itemStates;
         } else {
            scrollState = ScrollStates.rememberState(composer);
            modifier = ComposeDefaults2.EMPTY;
         }

         composer.endDefaults();
         Modifier scrollModifier = ScrollStates.scrollable(modifier, scrollState, 14);
         ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         androidx.compose.runtime.internal.a localMap = composer.currentLocalMap();
         Modifier materialized = ModifierSupport.materialize(composer, scrollModifier);
         NodeFactory nodeFactory = NodeOps.NODE_FACTORY;
         composer.startReusableNode();
         // A node is created on insertion and reused on later passes, before its properties are
         // set.
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(columnPolicy, composer, NodeOps.SET_MEASURE_POLICY);
         NodeUpdater.set(localMap, composer, NodeOps.SET_LOCALS);
         NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
         NodeUpdater.run(composer, NodeOps.ATTACH_HOOK);
         NodeUpdater.set(materialized, composer, NodeOps.SET_MODIFIER);
         // settingsLambda takes precedence over showNotificationLambda, so with both true only the
         // first title shows. The empty else group keeps the slot layout the same across branches.
         if (settingsLambda) {
            composer.startReplaceableGroup(-1624271942);
            // dirty1 >> 21 moves currentVersion's bits (268435456/536870912) down to 128/256,
            // which is the onClick slot of showPermissionMissing.
            showPermissionMissing(
               StringResources.stringResource(R.string.settings_notification_permission_missing_title, composer),
               currentVersion,
               composer,
               dirty1 >> 21 & 0x380 | 6
            );
            composer.endGroup(false);
         } else if (showNotificationLambda) {
            composer.startReplaceableGroup(-1623962004);
            showPermissionMissing(
               StringResources.stringResource(R.string.settings_notification_permission_missing_incoming_call_title, composer),
               currentVersion,
               composer,
               dirty1 >> 21 & 0x380 | 6
            );
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(-1623701573);
            composer.endGroup(false);
         }

         // Sections are rebuilt on every run that is not skipped, and each row block gets its own
         // fixed key.
         SettingsSections.section(
            StringResources.stringResource(R.string.settings_general, composer),
            ListBuilders.singletonList(ComposableBlocks.composableBlock(-1986868612, new GeneralSectionRow(lambda, showAdvanced, showSettingsLambda, 3), composer)),
            null,
            null,
            null,
            composer,
            48
         );
         SettingsSections.section(
            StringResources.stringResource(R.string.settings_configuration, composer),
            ListBuilders.listOf(new ContentLambda[]{
               ComposableBlocks.composableBlock(-909084422, new SwitchRow(showConnectionQuality, notificationLambda, 1, (byte) 0), composer),
               ComposableBlocks.composableBlock(-1364916997, new DependentSwitchRow(keepAwakeChecked, colorFilter, notificationLambda), composer)
            }),
            null,
            null,
            null,
            composer,
            48
         );
         SettingsSections.section(
            StringResources.stringResource(R.string.settings_logging, composer),
            ListBuilders.listOf(new ContentLambda[]{
               ComposableBlocks.composableBlock(-76153861, new LinkRow(lambda, 2), composer),
               ComposableBlocks.composableBlock(-531986436, new SwitchRow(enableDebugMode, notificationLambda, 2, (byte) 0), composer)
            }),
            null,
            null,
            null,
            composer,
            48
         );
         SettingsSections.section(
            StringResources.stringResource(R.string.settings_about, composer),
            ListBuilders.listOf(new ContentLambda[]{
               ComposableBlocks.composableBlock(756776700, new LinkRow(lambda, 3), composer),
               ComposableBlocks.composableBlock(300944125, new LinkRow(lambda, 4), composer),
               ComposableBlocks.composableBlock(-154888450, new LinkRow(lambda, 1), composer),
               ComposableBlocks.composableBlock(-610721025, new CheckedLinkRow(0, lambda, isIndexChecked), composer),
               ComposableBlocks.composableBlock(-1066553600, new ValueRow(linkAbout, advancedTitle, 1), composer),
               ComposableBlocks.composableBlock(-1522386175, new ValueRow(appVersion, remodalOf, 2), composer)
            }),
            null,
            null,
            null,
            composer,
            48
         );
         // The advanced section appears only when isDesktopWallpaper is true.
         if (isDesktopWallpaper) {
            composer.startReplaceableGroup(-1616246476);
            SettingsSections.section(
               StringResources.stringResource(R.string.settings_advanced, composer),
               ListBuilders.singletonList(
                  ComposableBlocks.composableBlock(
                     -301340594,
                     new AdvancedRows(
                        showBatteryInformation, notificationLambda, keepAwake, smartKeepAwake, doNotSaveBackground, indexChecked, enableDatabaseLogging, indexCode
                     ),
                     composer
                  )
               ),
               null,
               null,
               null,
               composer,
               48
            );
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(-1613133797);
            composer.endGroup(false);
         }

         // Closes the node group opened by startReusableNode.
         composer.endGroup(true);
      } else {
         // When the body is skipped, the passed modifier and state go unchanged into the restart
         // block.
         composer.skipToGroupEnd();
         modifier = isCollapsed;
         scrollState = itemStates;
      }

      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         // The restart block receives the resolved modifier and scroll state rather than the raw
         // arguments, together with the original changed flags.
         scopeUpdateScope.updateBlock = new SettingsRestartBlock(
            keepAwakeChecked,
            appVersion,
            linkAbout,
            showConnectionQuality,
            colorFilter,
            showBatteryInformation,
            isDesktopWallpaper,
            keepAwake,
            smartKeepAwake,
            doNotSaveBackground,
            indexChecked,
            enableDatabaseLogging,
            indexCode,
            isIndexChecked,
            enableDebugMode,
            lambda,
            notificationLambda,
            settingsLambda,
            showNotificationLambda,
            currentVersion,
            remodalOf,
            advancedTitle,
            showAdvanced,
            showSettingsLambda,
            modifier,
            scrollState,
            changed
         );
      }
   }

   public static final void invokeContent(ComposeContext composer, ContentLambda content) {
      // Invokes content with changed set to 1, so only bit 0 is set.
      content.invoke(composer, 1);
   }
}
