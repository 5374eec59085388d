/*
 * Shared TypographyStyles built once at class load from fifteen TextStyleSpec entries, passed in a
 * fixed order.
 */
package app.core;

public abstract class TypographyDefaults {

	/**
	 * Every entry passes 0L first and 16646009 last. The first seven use DEFAULT with sizes 57,
	 * 45, 36, 32, 28, 24 and 22. The next two use ALTERNATE at 16 and 14, three more use DEFAULT
	 * at 16, 14 and 12, and the last three use ALTERNATE at 14, 12 and 11. The sixth argument is
	 * always 4 to 8 above the second: 57 pairs with 64, and 12 pairs with 16.
	 */
	public static final TypographyStyles typography = new TypographyStyles(
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(57),
			FontFamilyRef.DEFAULT,
			TextUnits.ofDouble(-0.25),
			0,
			TextUnits.ofInt(64),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(45),
			FontFamilyRef.DEFAULT,
			TextUnits.ofInt(0),
			0,
			TextUnits.ofInt(52),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(36),
			FontFamilyRef.DEFAULT,
			TextUnits.ofInt(0),
			0,
			TextUnits.ofInt(44),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(32),
			FontFamilyRef.DEFAULT,
			TextUnits.ofInt(0),
			0,
			TextUnits.ofInt(40),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(28),
			FontFamilyRef.DEFAULT,
			TextUnits.ofInt(0),
			0,
			TextUnits.ofInt(36),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(24),
			FontFamilyRef.DEFAULT,
			TextUnits.ofInt(0),
			0,
			TextUnits.ofInt(32),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(22),
			FontFamilyRef.DEFAULT,
			TextUnits.ofInt(0),
			0,
			TextUnits.ofInt(28),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(16),
			FontFamilyRef.ALTERNATE,
			TextUnits.ofDouble(0.15),
			0,
			TextUnits.ofInt(24),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(14),
			FontFamilyRef.ALTERNATE,
			TextUnits.ofDouble(0.1),
			0,
			TextUnits.ofInt(20),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(16),
			FontFamilyRef.DEFAULT,
			TextUnits.ofDouble(0.5),
			0,
			TextUnits.ofInt(24),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(14),
			FontFamilyRef.DEFAULT,
			TextUnits.ofDouble(0.25),
			0,
			TextUnits.ofInt(20),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(12),
			FontFamilyRef.DEFAULT,
			TextUnits.ofDouble(0.4),
			0,
			TextUnits.ofInt(16),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(14),
			FontFamilyRef.ALTERNATE,
			TextUnits.ofDouble(0.1),
			0,
			TextUnits.ofInt(20),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(12),
			FontFamilyRef.ALTERNATE,
			TextUnits.ofDouble(0.5),
			0,
			TextUnits.ofInt(16),
			16646009
		),
		new TextStyleSpec(
			0L,
			TextUnits.ofInt(11),
			FontFamilyRef.ALTERNATE,
			TextUnits.ofDouble(0.5),
			0,
			TextUnits.ofInt(16),
			16646009
		)
	);
}
