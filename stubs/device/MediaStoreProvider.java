package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the device's media store (authority "media"), which belongs to the device, not to
 * the app: it keeps inserted rows in memory, deletes the rows whose _data matches, and answers a
 * row's mime type. The host registers it; the app does not.
 */
public class MediaStoreProvider extends ContentProvider {

	private final Map<Long, ContentValues> rows = new LinkedHashMap<Long, ContentValues>();
	private long nextId = 1;

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		rows.put(nextId, new ContentValues(values));
		return ContentUris.withAppendedId(uri, nextId++);
	}

	/** Deletes by the one selection the app uses: _data=? with the file's path. */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int deleted = 0;
		for (Iterator<ContentValues> it = rows.values().iterator(); it.hasNext();) {
			if (selectionArgs[0].equals(it.next().getAsString(MediaStore.MediaColumns.DATA))) {
				it.remove();
				deleted++;
			}
		}
		return deleted;
	}

	@Override
	public String getType(Uri uri) {
		ContentValues row = rows.get(ContentUris.parseId(uri));
		return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
	}

	/** Lists every row's _id and _data. */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.MediaColumns._ID,
				MediaStore.MediaColumns.DATA });
		for (Map.Entry<Long, ContentValues> row : rows.entrySet()) {
			cursor.addRow(new Object[] { row.getKey(),
					row.getValue().getAsString(MediaStore.MediaColumns.DATA) });
		}
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
