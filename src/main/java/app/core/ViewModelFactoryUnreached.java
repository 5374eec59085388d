// Kinds of the merged ViewModelFactory that nothing in the build makes: 6 (made only by the left-out
// TouchListenerComposables), 8 and 9 (only by the left-out CircularProgressIndicator) and every other kind
// but 3 (made nowhere in the tree), with the DataSource constructor (kind 11) and the return after the
// switch (kinds 13, 14); moved back when their makers come in: build/left-out.txt
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IntroViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ViewModelFactoryUnreached {
    /**
     * Selects the branch of invoke; kinds 29 and above, and negative ones, fall to the default
     * branch.
     */
    public final int kind;

    /**
     * The data source is not kept; such an instance always runs kind 11, which throws.
     */
    public ViewModelFactoryUnreached(DataSource dataSource) {
        this.kind = 11;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ITicketCreationViewModel iTicketCreationViewModel = null;
        Object introResult = null;
        // Kinds 13 and 14 leave the switch and return obj; every other kind returns or throws
        // inside its branch.
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                return unit;
            case 1:
                Boolean enabled = (Boolean) obj;
                enabled.getClass();
                PilotApplication application = PilotApplication.INSTANCE;
                SettingsStore settingsStore = SettingsStore.INSTANCE;
                // The settings store must be initialised first; otherwise the error is reported
                // and null is returned instead of unit.
                if (settingsStore != null) {
                    settingsStore.enabledState.update(enabled);
                    return unit;
                } else {
                    ErrorReporter2.report("instance not initialized please call init() before");
                    return null;
                }
            case 2:
                Exception ex = (Exception) obj;
                PilotApplication application2 = PilotApplication.INSTANCE;
                ex.getClass();
                // Tags the exception before it goes to Sentry; the call returns unit whatever
                // happens to the report.
                io.sentry.l0 sentryData = new io.sentry.l0();
                sentryData.d("AQS-5481", "Jira work item");
                io.sentry.q4.a(ex, sentryData);
                return unit;
            case 4:
                ViewModelCreationArgs extras = (ViewModelCreationArgs) obj;
                extras.getClass();
                ViewModelStateHandle stateHandle = StateHandleFactory.create(extras);
                long ticketCreationPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getTicketCreationViewModel();
                // As in kind 3, a zero pointer makes the getClass check below throw.
                if (ticketCreationPtr != 0) {
                    iTicketCreationViewModel = new ITicketCreationViewModel();
                    iTicketCreationViewModel.ownsNative = true;
                    iTicketCreationViewModel.nativePtr = ticketCreationPtr;
                }
                iTicketCreationViewModel.getClass();
                return new TicketAttachmentViewModel(iTicketCreationViewModel, stateHandle);
            case 5:
                ((ViewModelCreationArgs) obj).getClass();
                long introPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getIntroViewModel();
                // Unlike kinds 3 and 4, a zero pointer is not checked and the result is simply
                // null.
                if (introPtr != 0) {
                    IntroViewModelNative introViewModelNative = new IntroViewModelNative();
                    introResult = introViewModelNative;
                    introViewModelNative.ownsNative = true;
                    introViewModelNative.nativePtr = introPtr;
                }
                return introResult;
            case 6:
                Void ignored = (Void) obj;
                return EmptyValue.INSTANCE;
            case 7:
                Context activity = (Context) obj;
                // Flag 0 applies no extra resolve filters; the result list may be empty, which
                // yields an empty list.
                List<ResolveInfo> listQueryIntentActivities = activity.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(listQueryIntentActivities.size());
                int size = listQueryIntentActivities.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ResolveInfo resolveInfo = listQueryIntentActivities.get(i2);
                    // Activities of other apps must be exported and, if protected, permitted to us.
                    if (!activity.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String str = activityInfo.permission;
                        // A result of 0 means granted; any other result skips the activity.
                        if (str != null && activity.checkSelfPermission(str) != 0) {
                            continue;
                        }
                    }
                    // Activities of this package are always kept, whether or not they are
                    // exported.
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            case 8:
                KeyframesBuilder keyframesBasedAnimationBuilder = (KeyframesBuilder) obj;
                // One cycle of 6000 ms turns in four quarter steps. Each step moves in 300 ms and
                // then holds for 1200 ms: 0 to 90 by 300, held to 1500, 180 by 1800, held to 3000,
                // and so on to 360 at 4800, held to 6000.
                keyframesBasedAnimationBuilder.durationMillis = 6000;
                Float quarterTurn = Float.valueOf(90.0f);
                keyframesBasedAnimationBuilder.keyframe(quarterTurn, 300).easing = AppColors.successColor;
                keyframesBasedAnimationBuilder.keyframe(quarterTurn, 1500);
                Float halfTurn = Float.valueOf(180.0f);
                keyframesBasedAnimationBuilder.keyframe(halfTurn, 1800);
                keyframesBasedAnimationBuilder.keyframe(halfTurn, 3000);
                Float threeQuarterTurn = Float.valueOf(270.0f);
                keyframesBasedAnimationBuilder.keyframe(threeQuarterTurn, 3300);
                keyframesBasedAnimationBuilder.keyframe(threeQuarterTurn, 4500);
                Float fullTurn = Float.valueOf(360.0f);
                keyframesBasedAnimationBuilder.keyframe(fullTurn, 4800);
                keyframesBasedAnimationBuilder.keyframe(fullTurn, 6000);
                return unit;
            case 9:
                WorkSpecSink enqueueConstrainedWork = (WorkSpecSink) obj;
                NetworkRequirement netType = NetworkRequirement.CONNECTED;
                PropertyReference[] properties = PropertyHolder.properties;
                SessionStateProvider backoffPolicy = SessionStateProviders.BACKOFF_POLICY;
                PropertyReference backoffPolicyDelay = PropertyHolder.properties[1];
                enqueueConstrainedWork.enqueue(backoffPolicy, netType);
                return unit;
            case 10:
                DecompressorProgress provideDecompressorProgress = (DecompressorProgress) obj;
                provideDecompressorProgress.getClass();
                ClockSource now = okio.internal.a.W;
                return ProgressFormatter.format(provideDecompressorProgress.value);
            case 11:
                ((CallContext) obj).getClass();
                throw new MissingImplementationError(0);
            case 12:
                Map map = (Map) obj;
                return new MapState(map);
            case 13:
                // Returns the argument unchanged.
                break;
            case 14:
                obj.getClass();
                // Needs at least four slots, or get throws IndexOutOfBoundsException.
                List slots = (List) obj;
                Object newSlot = slots.get(0);
                Function1 restoreSlot = (Function1) SaverRegistry.spanStyleSaver.restore;
                Boolean bool = Boolean.FALSE;
                // A slot holding FALSE or null restores to null; any other slot goes through the
                // span style saver.
                SpanStyleValue first = Intrinsics.areEqual(newSlot, bool) || newSlot == null ? null : (SpanStyleValue) restoreSlot.invoke(newSlot);
                Object newSlot2 = slots.get(1);
                SpanStyleValue second = Intrinsics.areEqual(newSlot2, bool) || newSlot2 == null ? null : (SpanStyleValue) restoreSlot.invoke(newSlot2);
                Object newSlot3 = slots.get(2);
                SpanStyleValue third = Intrinsics.areEqual(newSlot3, bool) || newSlot3 == null ? null : (SpanStyleValue) restoreSlot.invoke(newSlot3);
                Object newSlot4 = slots.get(3);
                SpanStyleValue fourth = null;
                if (!Intrinsics.areEqual(newSlot4, bool) && newSlot4 != null) {
                    fourth = (SpanStyleValue) restoreSlot.invoke(newSlot4);
                }
                // Replaces obj so the return after the switch yields the key.
                obj = new FourSlotKey(first, second, third, fourth);
                break;
            case 15:
                obj.getClass();
                List parts = (List) obj;
                // Element 1 holds the ranges and element 0 the text, so they are read in reverse
                // order.
                Object barsNew = parts.get(1);
                ImageSet imageSet2 = SaverRegistry.styleRangesSaver;
                List ranges = Intrinsics.areEqual(barsNew, Boolean.FALSE) || barsNew == null ? null : (List) ((Function1) imageSet2.restore).invoke(barsNew);
                Object barsNew2 = parts.get(0);
                String text = null;
                if (barsNew2 != null) {
                    text = (String) barsNew2;
                }
                // A null text throws here rather than building a value.
                text.getClass();
                return new StyledTextValue(ranges, text);
            case 16:
                obj.getClass();
                return new TextDecorationValue(((Integer) obj).intValue());
            case 17:
                obj.getClass();
                List scale = (List) obj;
                return new TextTransformValue(((Number) scale.get(0)).floatValue(), ((Number) scale.get(1)).floatValue());
            case 18:
                obj.getClass();
                List indent = (List) obj;
                Object noIndent = TextIndentValue.NONE;
                Object startParsed = indent.get(0);
                TextUnitType[] unitTypes = TextUnitValue.TYPES;
                Function1 restoreUnit = SaverRegistry.textUnitSaver.restore;
                Boolean bool3 = Boolean.FALSE;
                // The result is discarded, so only null is treated as absent here; FALSE still
                // goes to restore.
                Intrinsics.areEqual(startParsed, bool3);
                TextUnitValue start;
                if (startParsed != null) {
                    start = (TextUnitValue) restoreUnit.invoke(startParsed);
                } else {
                    start = null;
                }
                // A missing start or end unit throws instead of defaulting to the NONE indent.
                start.getClass();
                long startValue = start.packed;
                Object endParsed = indent.get(1);
                Intrinsics.areEqual(endParsed, bool3);
                TextUnitValue end = null;
                if (endParsed != null) {
                    end = (TextUnitValue) restoreUnit.invoke(endParsed);
                }
                end.getClass();
                return new TextIndentValue(startValue, end.packed);
            case 19:
                Object defaultWeight = FontWeightValue.DEFAULT;
                obj.getClass();
                return new FontWeightValue(((Integer) obj).intValue());
            case 20:
                obj.getClass();
                return new BaselineShiftValue(((Float) obj).floatValue());
            case 21:
                obj.getClass();
                List range = (List) obj;
                Object selection = range.get(0);
                Integer selectionStart;
                if (selection != null) {
                    selectionStart = (Integer) selection;
                } else {
                    selectionStart = null;
                }
                selectionStart.getClass();
                int startIndex = selectionStart.intValue();
                Object composition = range.get(1);
                Integer schemaVersion = null;
                if (composition != null) {
                    schemaVersion = (Integer) composition;
                }
                schemaVersion.getClass();
                // Both elements must be non-null Integers; the start and the second element are
                // packed into one range value.
                return new TextRangeValue(TextRanges.pack(startIndex, schemaVersion.intValue()));
            case 22:
                obj.getClass();
                List shadow = (List) obj;
                Object noShadow = ShadowValue.NONE;
                Object valObj = shadow.get(0);
                int colorStable = ComposeColor.STABLE;
                Boolean bool4 = Boolean.FALSE;
                Intrinsics.areEqual(valObj, bool4);
                ComposeColor composeColor;
                if (valObj != null) {
                    // FALSE means no colour and maps to UNSPECIFIED; an Integer is read as ARGB.
                    if (Intrinsics.areEqual(valObj, Boolean.FALSE)) {
                        composeColor = new ComposeColor(ComposeColor.UNSPECIFIED);
                    } else {
                        long argb = ColorConversions.fromArgb((Integer) valObj);
                        composeColor = new ComposeColor(argb);
                    }
                } else {
                    composeColor = null;
                }
                // Colour, offset and blur radius are all required; a null in any of them throws.
                composeColor.getClass();
                long colorValue = composeColor.value;
                Object valJson = shadow.get(1);
                ValueSaver offsetSaver = SaverRegistry.offsetSaver;
                Intrinsics.areEqual(valJson, bool4);
                PointOffset offset;
                if (valJson != null) {
                    offset = (PointOffset) offsetSaver.restore.invoke(valJson);
                } else {
                    offset = null;
                }
                offset.getClass();
                long offsetValue = offset.packed;
                Object valVal = shadow.get(2);
                Float blurRadius = null;
                if (valVal != null) {
                    blurRadius = (Float) valVal;
                }
                blurRadius.getClass();
                return new ShadowValue(colorValue, offsetValue, blurRadius.floatValue());
            case 23:
                obj.getClass();
                return new TextAlignValue(((Integer) obj).intValue());
            case 24:
                obj.getClass();
                List link = (List) obj;
                Object title = link.get(0);
                String linkText = null;
                if (title != null) {
                    linkText = (String) title;
                }
                linkText.getClass();
                Object responseHeaders = link.get(1);
                ImageSet imageSet3 = SaverRegistry.linkStylesSaver;
                // A missing or FALSE style entry gives a null key. The third constructor argument
                // is always null.
                FourSlotKey fourSlotKey = Intrinsics.areEqual(responseHeaders, Boolean.FALSE) || responseHeaders == null ? null : (FourSlotKey) ((Function1) imageSet3.restore).invoke(responseHeaders);
                return new UrlLinkValue(linkText, fourSlotKey, null);
            case 25:
                obj.getClass();
                return new TextDirectionValue(((Integer) obj).intValue());
            case 26:
                obj.getClass();
                return new LineBreakValue(((Integer) obj).intValue());
            case 27:
                obj.getClass();
                List rangeList = (List) obj;
                ArrayList arrayList3 = new ArrayList(rangeList.size());
                int size2 = rangeList.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    Object bandwidthNew = rangeList.get(i3);
                    ImageSet imageSet4 = SaverRegistry.styleRangeSaver;
                    StyleRangeValue rangeValue;
                    // FALSE or null entries become null and then throw below, so every entry must
                    // restore.
                    if (Intrinsics.areEqual(bandwidthNew, Boolean.FALSE) || bandwidthNew == null) {
                        rangeValue = null;
                    } else {
                        rangeValue = (StyleRangeValue) ((Function1) imageSet4.restore).invoke(bandwidthNew);
                    }
                    rangeValue.getClass();
                    arrayList3.add(rangeValue);
                }
                return arrayList3;
            case 28:
                obj.getClass();
                return new FontStyleValue(((Integer) obj).intValue());
            default:
                obj.getClass();
                return new FontSynthesisValue(((Integer) obj).intValue());
        }
        return obj;
    }
}
