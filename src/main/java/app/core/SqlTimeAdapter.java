/*
 * JSON type adapter that turns Time values into 12-hour strings such as 09:15:00 PM and back. Its
 * factory offers it only for the exact Time raw type and returns null for every other type.
 */
package app.core;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Type adapter reading and writing {@link Time} values as "hh:mm:ss a" strings.
 */
public final class SqlTimeAdapter extends JsonTypeAdapter {

	public static final SqlTimeAdapterFactory FACTORY = new SqlTimeAdapterFactory();
	public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

	public SqlTimeAdapter( int unused ) {
		this();
	}

	private SqlTimeAdapter() {
	}

	@Override
	public final Object read( JsonReaderBase in ) {
		// 9 is the null token.
		if ( in.peek() == 9 ) {
			in.nextNull();
			return null;
		}
		String str = in.nextString();
		// SimpleDateFormat is not thread-safe, so parsing and formatting share the lock on this
		// adapter. The time zone is saved and restored in finally, so a parse cannot leave it
		// changed.
		synchronized ( this ) {
			TimeZone oldTimeZone = this.format.getTimeZone();
			try {
				Date date = this.format.parse( str );
				Time time = new Time( date.getTime() );
				return time;
			} catch ( ParseException e ) {
				// Parse errors carry the bad string and the reader path.
				throw new ProtectedFileException( "Failed parsing '" + str + "' as SQL Time; at path "
						+ in.getPath( true ), e );
			} finally {
				this.format.setTimeZone( oldTimeZone );
			}
		}
	}

	@Override
	public final void write( JsonWriterBase out, Object value ) throws IOException {
		Time time = (Time) value;
		if ( time == null ) {
			out.nullValue();
			return;
		}
		String formatted;
		synchronized ( this ) {
			formatted = this.format.format( time );
		}
		// The value is written after the lock is released.
		out.value( formatted );
	}

	/**
	 * Creates a {@link SqlTimeAdapter} for {@link Time} types only.
	 */
	public static final class SqlTimeAdapterFactory implements TypeAdapterFactory {
		@Override
		public final JsonTypeAdapter create( Gson gson, TypeTokenInfo typeToken ) {
			if ( typeToken.rawType == Time.class ) {
				return new SqlTimeAdapter( 0 );
			}
			return null;
		}
	}
}
