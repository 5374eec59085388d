package o;

import app.core.ClientInfo;
import app.core.Strings;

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
	 * Parameters map in order to a through l: sdkVersion to a, model to b, and so on, through
	 * applicationBuild to l.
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
			// Every field must be non-null, because both equals and hashCode dereference each one.
			// Compare the same twelve fields here and in hashCode.
			if (this.a.equals(other.a) && this.b.equals(other.b) && this.c.equals(other.c) && this.d.equals(other.d) && this.e.equals(other.e) && this.f.equals(other.f) && this.g.equals(other.g) && this.h.equals(other.h) && this.i.equals(other.i) && this.j.equals(other.j) && this.k.equals(other.k) && this.l.equals(other.l)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each step XORs in the next field and multiplies by 1000003. The field order matches
		// equals and the constructor, and changing it changes every hash.
		return (((((((((((((((((((((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c.hashCode()) * 1000003) ^ this.d.hashCode()) * 1000003) ^ this.e.hashCode()) * 1000003) ^ this.f.hashCode()) * 1000003) ^ this.g.hashCode()) * 1000003) ^ this.h.hashCode()) * 1000003) ^ this.i.hashCode()) * 1000003) ^ this.j.hashCode()) * 1000003) ^ this.k.hashCode()) * 1000003) ^ this.l.hashCode());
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
		// Output starts "AndroidClientInfo{sdkVersion=" and ends with applicationBuild then "}".
		return Strings.appendAndBuild(sb, this.l, "}");
	}
}
