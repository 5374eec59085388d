package app.core;

import androidx.compose.runtime.Composer;
import java.text.DecimalFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class MixedUtils {
	public static final byte[] EMPTY_BYTES = new byte[] {};

	public static final byte[] DIGITS_BYTES = new byte[] {'7', '8', '9', ':', ';',
			'<', '1', '2', '3', '4'};

	public static final byte[] SIX_BYTES = new byte[] {'\'', '(', ')', '*',
			'\u001f', ' '};

	public static final byte[] BIT_TABLE = new byte[] { '!', '\"', '#', '$', '\u0019',
			'\u001a', '\u001b', '\u001c', '\u001d', '\u001e', '\u0013', '\u0014', '\u0015',
			'\u0016', '\u0017', '\u0018', '\r', '\u000e', '\u000f', '\u0010', '\u0011',
			'\u0012', '\u0007', '\b', '\t', '\n', '\u000b', '\f', '\u0001', '\u0002' };

	public static final byte[][] BIT_TABLE_ROWS = new byte[][] {
			{ '\'', '(', ')', '*', '\u001f', ' ' }, { '!', '\"', '#', '$', '\u0019', '\u001a' },
			{ '\u001b', '\u001c', '\u001d', '\u001e', '\u0013', '\u0014' },
			{ '\u0015', '\u0016', '\u0017', '\u0018', '\r', '\u000e' },
			{ '\u000f', '\u0010', '\u0011', '\u0012', '\u0007', '\b' },
			{ '\t', '\n', '\u000b', '\f', '\u0001', '\u0002' } };

	// Character sets for decodeMessage, chosen by shift and latch codes
	public static final String[] DECODE_ALPHABETS = {"",
			"",
			"",
			"",
			""};

	public static final void defaultButton(Function0 onClick, Modifier modifier, ShapeSpec shape, long containerColor,
			long contentColor, FloatQuad elevation, Composer composer, int changed) {
		composer.startRestartGroup(748201188);
		int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x1924b0;
		Modifier actualModifier;
		ShapeSpec actualShape;
		FloatQuad actualElevation;
		if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
			composer.startDefaults();
			int buttonChanged;
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				buttonChanged = dirty & ~0x7ff80;
				actualModifier = modifier;
				actualShape = shape;
				actualElevation = elevation;
			} else {
				// Defaults come from the filled button tokens
				actualShape = ShapeTheme.fromToken(ButtonTokens.shape, composer);
				containerColor = ColorTheme.fromToken(FilledButtonTokens.containerColor, composer);
				contentColor = ColorTheme.contentColorFor(containerColor, composer);
				float defaultElevation = FilledButtonTokens.defaultElevation;
				float pressedElevation = FilledButtonTokens.pressedElevation;
				float focusedElevation = FilledButtonTokens.focusedElevation;
				float hoveredElevation = FilledButtonTokens.hoveredElevation;
				actualElevation = new FloatQuad(defaultElevation, pressedElevation, focusedElevation, hoveredElevation);
				buttonChanged = dirty & ~0x7ff80;
				actualModifier = ModifierCompanion.INSTANCE;
			}
			composer.endDefaults();
			button(onClick, TypographyTheme.fromToken(LabelTokens.labelStyle, composer), ButtonTokens.contentSize,
					actualModifier, actualShape, containerColor, contentColor, actualElevation, composer,
					buttonChanged & 0xe | 0x30006d80, 6);
		} else {
			composer.skipToGroupEnd();
			actualModifier = modifier;
			actualShape = shape;
			actualElevation = elevation;
		}
		ComposerScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new DefaultButtonRestart(onClick, actualModifier, actualShape, containerColor, contentColor,
					actualElevation, changed);
		}
	}

	public static final void button(Function0 onClick, TextAppearance textStyle, float contentSize, Modifier modifier,
			ShapeSpec shape, long containerColor, long contentColor, FloatQuad elevation, Composer composer,
			int changed, int changed1) {
		float minSize = ButtonTokens.minSize;
		composer.startRestartGroup(121669932);
		// Each parameter gets its own bits telling whether it changed since the last composition
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(textStyle) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(contentSize) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(minSize) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(modifier) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changed(shape) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= composer.changed(containerColor) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			dirty |= composer.changed(contentColor) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			dirty |= composer.changed(elevation) ? 67108864 : 33554432;
		}
		if ((changed & 0x30000000) == 0) {
			dirty |= composer.changed(null) ? 536870912 : 268435456;
		}
		int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(ButtonLambdas.content) ? 4 : 2) : changed1;
		boolean forceChanged = true;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
			composer.startDefaults();
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			}
			composer.endDefaults();
			composer.startReplaceGroup(-282833393);
			Object rememberedTracker = composer.rememberedValue();
			EmptyMarker empty = ComposerDefaults.EMPTY;
			InteractionTracker interactions = (InteractionTracker) (rememberedTracker == empty
					? InteractionTrackers.remember(composer) : rememberedTracker);
			composer.endGroup(false);
			Object semanticsBlock = composer.rememberedValue();
			if (semanticsBlock == empty) {
				semanticsBlock = new SemanticsLambda(3);
				composer.updateRememberedValue(semanticsBlock);
			}
			Modifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Function1) semanticsBlock);
			float tonalElevation = elevation.a;
			int elevationShift = dirty >> 21;
			int elevationBits = elevationShift & 0x70;
			boolean interactionsChanged = composer.changed(interactions);
			Object rememberedAnimator = composer.rememberedValue();
			if (interactionsChanged || rememberedAnimator == empty) {
				rememberedAnimator = new ElevationAnimator(elevation.a, elevation.b, elevation.d, elevation.c);
				composer.updateRememberedValue(rememberedAnimator);
			}
			ElevationAnimator animator = (ElevationAnimator) rememberedAnimator;
			boolean elevationChanged = composer.changedInstance(animator)
					| (((elevationBits ^ 0x30) <= 32 || !composer.changed(elevation)) && (elevationShift & 0x30) != 32
							? false : forceChanged);
			Object updateTask = composer.rememberedValue();
			if (elevationChanged || updateTask == empty) {
				updateTask = new ElevationUpdateTask(animator, elevation, null, 2);
				composer.updateRememberedValue(updateTask);
			}
			Effects.launched(elevation, composer, (SuspendBlock) updateTask);
			boolean collectorChanged = composer.changed(interactions) | composer.changedInstance(animator);
			Object collector = composer.rememberedValue();
			if (collectorChanged || collector == empty) {
				collector = new InteractionCollector(interactions, animator, null);
				composer.updateRememberedValue(collector);
			}
			Effects.launched(interactions, composer, (SuspendBlock) collector);
			float shadowElevation = ((DpValue) animator.animation.state.current.getValue()).value;
			ComposableBlock content = ComposableLambdas.remember(-1779603465,
					new ButtonContent(contentColor, textStyle, contentSize), composer);
			int surfaceShift = dirty >> 6;
			Surfaces.surface(onClick, semanticsModifier, false, shape, containerColor, contentColor, tonalElevation,
					shadowElevation, null, interactions, content, composer,
					dirty & 0xe | surfaceShift & 0x1c00 | 0xe000 & surfaceShift | surfaceShift & 0x70000, 260);
		} else {
			composer.skipToGroupEnd();
		}
		ComposerScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.block = new ButtonRestart(onClick, textStyle, contentSize, modifier, shape, containerColor,
					contentColor, elevation, changed, changed1);
		}
	}

	public static final int binarySearch(long[] values, long key) {
		int high = values.length - 1;
		int low = 0;
		while (low <= high) {
			int middle = low + high >>> 1;
			long middleValue = values[middle];
			if (key > middleValue) {
				low = middle + 1;
				continue;
			}
			if (key >= middleValue) {
				return middle;
			}
			high = middle - 1;
		}
		low++;
		return -low;
	}

	// Collects the given 1-based bit positions (six bits per byte) into an int, first position highest
	public static int readBits(byte[] bytes, byte[] positions) {
		int result = 0;
		for (int index = 0; index < positions.length; index++) {
			int bit = positions[index] - 1;
			byte value = bytes[bit / 6];
			result += ((1 << 5 - bit % 6 & value) == 0 ? 0 : 1) << positions.length - index - 1;
		}
		return result;
	}

	public static String decodeMessage(byte[] bytes, int start, int length) {
		StringBuilder builder = new StringBuilder();
		int position = start;
		int shiftCount = -1;
		int set = 0;
		int lastSet = 0;
		while (position < start + length) {
			char charAt = DECODE_ALPHABETS[set].charAt(bytes[position]);
			switch (charAt) {
				// Shift into another set for a single character
				case '\ufff0':
				case '\ufff1':
				case '\ufff2':
				case '\ufff3':
				case '\ufff4':
					lastSet = set;
					set = charAt - 65520;
					shiftCount = 1;
					break;
				case '\ufff5':
					shiftCount = 2;
					lastSet = set;
					set = 0;
					break;
				case '\ufff6':
					shiftCount = 3;
					lastSet = set;
					set = 0;
					break;
				// Latch into a set until told otherwise
				case '\ufff7':
					shiftCount = -1;
					set = 0;
					break;
				case '\ufff8':
					shiftCount = -1;
					set = 1;
					break;
				case '\ufff9':
					shiftCount = -1;
					break;
				// Next five bytes hold a nine-digit number
				case '\ufffb':
					{
						int value = (bytes[position + 1] << 24) + (bytes[position + 2] << 18) + (bytes[position + 3] << 12)
								+ (bytes[position + 4] << 6);
						position += 5;
						int number = value + bytes[position];
						builder.append(new DecimalFormat("000000000").format(number));
						break;
					}
				default:
					{
						builder.append(charAt);
						break;
					}
			}
			int nextShiftCount = shiftCount - 1;
			// A finished shift returns to the set used before it
			if (shiftCount == 0) {
				set = lastSet;
			}
			position++;
			shiftCount = nextShiftCount;
		}
		// Drop trailing padding characters
		while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\ufffc') {
			builder.setLength(builder.length() - 1);
		}
		return builder.toString();
	}
}
