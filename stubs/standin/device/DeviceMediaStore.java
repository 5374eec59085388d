package standin.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Robolectric;

/**
 * Stands in for the phone's media store (the MediaStore provider, authority "media"), which
 * Robolectric lacks: an inserted item gets the next id and a file named by its display name in its
 * relative path on the primary external storage; its columns are kept, updated and read back, its
 * file is opened by its URI, and a delete removes both. A test installs it as the phone has it:
 * {@link #install()}.
 */
public class DeviceMediaStore extends ContentProvider {
  private final Map<Long, ContentValues> items = new LinkedHashMap<>();
  private long nextId = 1L;

  public static DeviceMediaStore install() {
    return Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    long id = nextId++;
    ContentValues item = new ContentValues(values);
    String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
    File folder = new File(Environment.getExternalStorageDirectory(), relativePath != null ? relativePath : "");
    folder.mkdirs();
    item.put(MediaStore.MediaColumns.DATA, new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
    item.put(MediaStore.MediaColumns._ID, id);
    items.put(id, item);
    return ContentUris.withAppendedId(uri, id);
  }

  /** The item's file; FileNotFoundException for an unknown URI. */
  public File file(Uri uri) throws FileNotFoundException {
    ContentValues item = items.get(ContentUris.parseId(uri));
    if (item == null) {
      throw new FileNotFoundException("No item at " + uri);
    }
    return new File(item.getAsString(MediaStore.MediaColumns.DATA));
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    ContentValues item = items.get(ContentUris.parseId(uri));
    if (item == null) {
      return 0;
    }
    item.putAll(values);
    return 1;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    ContentValues item = items.remove(ContentUris.parseId(uri));
    if (item == null) {
      return 0;
    }
    new File(item.getAsString(MediaStore.MediaColumns.DATA)).delete();
    return 1;
  }

  /** One item by its URI, with the asked columns (all kept ones when null). */
  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    ContentValues item = items.get(ContentUris.parseId(uri));
    String[] columns = projection != null ? projection
        : item != null ? item.keySet().toArray(new String[0]) : new String[0];
    MatrixCursor cursor = new MatrixCursor(columns);
    if (item != null) {
      Object[] row = new Object[columns.length];
      for (int i = 0; i < columns.length; i++) {
        row[i] = item.get(columns[i]);
      }
      cursor.addRow(row);
    }
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    ContentValues item = items.get(ContentUris.parseId(uri));
    return item != null ? item.getAsString(MediaStore.MediaColumns.MIME_TYPE) : null;
  }
}
