/*
 * A tag with an optional value whose behavior depends on the constructor used. The two-argument
 * form sets kind 1, the one-argument form sets kind 0 with a tag of at most 23 characters and a
 * null value, and the no-argument form sets kind 2 with both fields null. Only kind 2 overrides
 * equality, hashing and toString; the other kinds fall back to Object's identity versions.
 * toInstant always throws and puts the tag and value in the message.
 */
package app.core;

public final class TagValuePair implements InstantConvertible {
  public final int kind;
  public String tag;
  public String value;

  public TagValuePair(String str, String str2) {
    this.kind = 1;
    this.tag = str;
    this.value = str2;
  }

  public TagValuePair(String str) {
    this.kind = 0;
    str.length();
    Object[] objArr = {str, 23};
    // A 23-character tag is accepted; a 24-character tag throws IllegalArgumentException naming
    // the tag and the limit.
    if (str.length() <= 23) {
      this.tag = str;
      this.value = null;
    } else {
      throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objArr));
    }
  }

  @Override
  public boolean equals(Object obj) {
    switch (this.kind) {
      case 2:
        // Kind 2 equals a ValuePair, not another TagValuePair, when its first matches tag and its
        // second matches value, with two nulls counting as equal.
        boolean z = obj instanceof ValuePair;
        boolean z2 = false;
        if (!z) {
          return false;
        }
        ValuePair valuePair = (ValuePair) obj;
        Object obj2 = valuePair.first;
        String str = this.tag;
        if ((obj2 == str || (obj2 != null && obj2.equals(str))) && ((obj2 = valuePair.second) == (str = this.value) || (obj2 != null && obj2.equals(str)))) {
          z2 = true;
        }
        return z2;
      default:
        return super.equals(obj);
    }
  }

  @Override
  public int hashCode() {
    switch (this.kind) {
      case 2:
        String str = this.tag;
        int iHashCode = str == null ? 0 : str.hashCode();
        String str2 = this.value;
        // Null fields hash as 0, and the tag and value hashes are XORed together.
        return iHashCode ^ (str2 != null ? str2.hashCode() : 0);
      default:
        return super.hashCode();
    }
  }

  @Override // app.core.InstantConvertible
  public InstantValue toInstant() {
    // The value goes through StringLimits.truncate with 64 before it is joined into the message.
    throw new InstantParseException(this.tag + " when parsing an Instant from \"" + StringLimits.truncate(64, this.value) + "\"");
  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 2:
        return "Pair{" + this.tag + " " + this.value + "}";
      default:
        return super.toString();
    }
  }

  public TagValuePair() {
    this.kind = 2;
  }
}
