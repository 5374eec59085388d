/*
 * Immutable pair of a ValueKind tag and the value it goes with.
 */
package app.core;

public final class TypedValue2 {

	public final ValueKind type;
	public final Object value;


	public TypedValue2(final ValueKind type, final Object value) {
		this.type = type;
		this.value = value;
	}
}
