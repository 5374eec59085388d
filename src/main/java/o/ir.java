/*
 * Is a value type for device and app client details: an Integer SDK version and eleven strings for
 * model, hardware, device, product, OS build, manufacturer, fingerprint, locale, country, MCC/MNC
 * and application build. equals, hashCode and toString each cover all twelve fields in the same
 * order, and toString labels them under the name AndroidClientInfo.
 */
package o;

import app.core.ClientInfo;
import app.core.Strings;
import java.util.Objects;

public final class ir extends ClientInfo {
	public final Integer a;
	public final String b;
	public final String c;
	public final String d;
	public final String e;
	public final String f;
	public final String g;
	public final String h;
	public final String i;
	public final String j;
	public final String k;
	public final String l;

	/**
	 * The arguments are stored in order into a through l, so a holds sdkVersion and l holds
	 * applicationBuild. toString prints the labels in that same order.
	 */
	public ir(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
		this.a = sdkVersion;
		this.b = model;
		this.c = hardware;
		this.d = device;
		this.e = product;
		this.f = osBuild;
		this.g = manufacturer;
		this.h = fingerprint;
		this.i = locale;
		this.j = country;
		this.k = mccMnc;
		this.l = applicationBuild;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof ClientInfo) {
			ir other = (ir) ((ClientInfo) obj);
			// Any field may be null, so equals and hashCode treat each one null-safely.
			// Compare the same twelve fields here and in hashCode.
			if (Objects.equals(this.a, other.a) && Objects.equals(this.b, other.b) && Objects.equals(this.c, other.c) && Objects.equals(this.d, other.d) && Objects.equals(this.e, other.e) && Objects.equals(this.f, other.f) && Objects.equals(this.g, other.g) && Objects.equals(this.h, other.h) && Objects.equals(this.i, other.i) && Objects.equals(this.j, other.j) && Objects.equals(this.k, other.k) && Objects.equals(this.l, other.l)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash starts from hash(a) ^ 1000003. Each later field is folded in as h = (h *
		// 1000003) ^ hash(field), with int overflow wrapping. A null field contributes 0, so an
		// instance with all fields null still hashes deterministically.
		return (((((((((((((((((((((((Objects.hashCode(this.a) ^ 1000003) * 1000003) ^ Objects.hashCode(this.b)) * 1000003) ^ Objects.hashCode(this.c)) * 1000003) ^ Objects.hashCode(this.d)) * 1000003) ^ Objects.hashCode(this.e)) * 1000003) ^ Objects.hashCode(this.f)) * 1000003) ^ Objects.hashCode(this.g)) * 1000003) ^ Objects.hashCode(this.h)) * 1000003) ^ Objects.hashCode(this.i)) * 1000003) ^ Objects.hashCode(this.j)) * 1000003) ^ Objects.hashCode(this.k)) * 1000003) ^ Objects.hashCode(this.l));
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
		sb.append(this.a);
		sb.append(", model=");
		sb.append(this.b);
		sb.append(", hardware=");
		sb.append(this.c);
		sb.append(", device=");
		sb.append(this.d);
		sb.append(", product=");
		sb.append(this.e);
		sb.append(", osBuild=");
		sb.append(this.f);
		sb.append(", manufacturer=");
		sb.append(this.g);
		sb.append(", fingerprint=");
		sb.append(this.h);
		sb.append(", locale=");
		sb.append(this.i);
		sb.append(", country=");
		sb.append(this.j);
		sb.append(", mccMnc=");
		sb.append(this.k);
		sb.append(", applicationBuild=");
		// The last field and the closing brace are passed to Strings.appendAndBuild, which
		// produces the final string.
		return Strings.appendAndBuild(sb, this.l, "}");
	}
}
