package de.calvanix.app.launcher.db;

import android.app.Activity;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import de.calvanix.app.launcher.backup.BackupException;
import de.calvanix.app.launcher.config.AppConstants;
import de.calvanix.app.launcher.model.ItemType;
import de.calvanix.app.launcher.model.LaunchItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The HomeScreenDatabase class provides methodes to manage the data store for
 * the application.
 */
public final class HomeScreenDatabase {

	public static final String DATABASE_NAME = "homescreen";

	// SQL statement prefixes
	private static final String CREATE_TABLE_PREFIX = "CREATE TABLE IF NOT EXISTS ";

	private static final String SELECT_PREFIX = "SELECT ";

	private static final String EQUALS_PARAM = "=?";

	private static final String FROM_CLAUSE = " FROM ";

	private static final String ORDER_BY_CLAUSE = " ORDER BY ";

	// Fragments
	private static final String COMMA = ",";

	private static final String OPEN_PAREN = "(";

	private static final String TYPE_VARCHAR2_255 = " VARCHAR2(255), ";

	private static final String TYPE_VARCHAR_1024 = " VARCHAR(1024), ";

	// Constants
	private static final String TYPE_SHORTCUT = "SHORTCUT";

	private static final String TYPE_APP = "APP";

	// Connection
	private static transient SQLiteDatabase database;

	/**
	 * Guards openDatabase so tables are created only on the first call. Once it is true, later
	 * calls return at once.
	 */
	private static transient boolean initialized;

	/**
	 * The last id handed out; an id made in the same millisecond counts on from it.
	 */
	private static transient long lastId;

	// Table: APP_LINK
	private static final String TABLE_APP_LINK = "APP_LINK";

	// Table: APP
	private static final String TABLE_APP = "APP";

	// Columns: APP
	private static final String COL_APP_NAME = "APP_NAME";

	private static final String COL_APP_ID = "APP_ID";

	// Columns: Link
	private static final String COL_LINK_TYPE = "LINK_TYPE";

	private static final String COL_LINK_NAME = "LINK_NAME";

	private static final String COL_SHORTCUT_INTENT = "SHORTCUT_INTENT";

	// Columns: Component info
	private static final String COL_ACTIVITY_CLASS = "ACTIVITY_CLASS";

	private static final String COL_PACKAGE_NAME = "PACKAGE_NAME";

	private static final String COL_SORT_NR = "SORT_NR";

	private static final String COL_APP_LINK_ID = "APP_LINK_ID";

	/**
	 * Private constructor
	 */
	private HomeScreenDatabase() {
	}

	/**
	 * Initializes the database and create the tables and indexes. 
	 * @param act
	 * 			the activity context
	 * @throws BackupException 
	 * 			on database error
	 */
	private static void openDatabase(final Activity act) throws BackupException {
		// Stays empty if the failure happens before the path is resolved, so the error message
		// then ends in ": ".
		String db = "";
		try {
			if (!initialized) {
				// Create directory if not exists
				File folder = new File(act.getApplicationInfo().dataDir
						+ "/databases");
				// The databases directory must exist before SQLiteDatabase.openDatabase is given a
				// full path, because that call does not create missing parent folders.
				folder.mkdirs();
	
				db = act.getDatabasePath(DATABASE_NAME).getAbsolutePath();
				// NO_LOCALIZED_COLLATORS skips building the locale collation table. ORDER BY
				// therefore compares plain text.
				database = SQLiteDatabase.openDatabase(db, null,
						SQLiteDatabase.CREATE_IF_NECESSARY
								| SQLiteDatabase.OPEN_READWRITE
								| SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	
				// Create the tables
				database.execSQL(CREATE_TABLE_PREFIX
						+ TABLE_APP_LINK
						+ OPEN_PAREN
						+ COL_APP_LINK_ID
						+ " VARCHAR(50) PRIMARY KEY ASC, "
						+ COL_PACKAGE_NAME
						+ TYPE_VARCHAR_1024
						+ COL_ACTIVITY_CLASS
						+ TYPE_VARCHAR2_255
						+ COL_LINK_NAME
						+ " VARCHAR2(512),"
						+ COL_LINK_TYPE
						+ " VARCHAR2(50), "
						+ COL_SHORTCUT_INTENT
						+ " VARCHAR2(5000)," + COL_SORT_NR + " VARCHAR(50))");
	
				database.execSQL(CREATE_TABLE_PREFIX
						+ TABLE_APP
						+ OPEN_PAREN
						+ COL_APP_ID
						+ " VARCHAR(50) PRIMARY KEY ASC, "
						+ COL_PACKAGE_NAME
						+ TYPE_VARCHAR_1024
						+ COL_ACTIVITY_CLASS
						+ TYPE_VARCHAR2_255
						+ COL_APP_NAME + " VARCHAR2(512))");
	
				// Supports loadApps, which orders by APP_NAME.
				database.execSQL("CREATE INDEX IF NOT EXISTS " + COL_APP_NAME
						+ "_IDX" + " ON " + TABLE_APP + "(" + COL_APP_NAME + ")");
				// Set only after every statement has succeeded. If one fails, the next call tries
				// the whole setup again.
				initialized = true;
			}
		} catch (SQLException ex) {
			throw new BackupException(ex.getMessage() + ": " + db, ex);
		}
	}

	/**
	 * Called after each database operation; the connection stays open.
	 */
	private static void afterOperation() {
	}

	/**
	 * Returns a new id from the current time that no earlier call has returned.
	 */
	private static synchronized String nextId() {
		lastId = Math.max(System.currentTimeMillis(), lastId + 1);
		return "" + lastId;
	}

	/**
	 * Deletes an entry from the APP_LINK table.
	 * @param act
	 * 			the activity context
	 * @param itemId
	 * 			the id of the entry
	 * @throws BackupException
	 * 			on database error
	 */
	public static void removeLink(final Activity act, final String itemId)
			throws BackupException {
		final String[] removeVals = new String[] { itemId };
		openDatabase(act);
		database.delete(TABLE_APP_LINK, COL_APP_LINK_ID + EQUALS_PARAM,
				removeVals);
		afterOperation();
	}

	/**
	 * Inserts an entry to APP_LINK table.
	 * @param act
	 * 			the activity context
	 * @param addMe
	 * 			the appliaction or shortcut to add
	 * @throws BackupException
	 * 			on database error
	 */
	public static void insertLink(final Activity act, final LaunchItem addMe)
			throws BackupException {
		openDatabase(act);

		// The id is assigned here, which overwrites any id the caller set. The caller's object is
		// changed and holds the new id afterwards.
		addMe.setId(nextId());
		// The sort number starts equal to the id. A new link therefore sorts after older ones
		// until it is moved.
		addMe.setSortNr(addMe.getId());

		ContentValues values = new ContentValues();
		values.put(COL_APP_LINK_ID, addMe.getId());
		values.put(COL_SORT_NR, addMe.getSortNr());

		values.put(COL_PACKAGE_NAME, addMe.getPackageName());
		values.put(COL_ACTIVITY_CLASS, addMe.getActivityClass());
		values.put(COL_SHORTCUT_INTENT, addMe.getShortcutIntent());
		values.put(COL_LINK_NAME, addMe.getName());
		// Any type other than APP is stored as SHORTCUT.
		if (addMe.getType() == ItemType.APP) {
			values.put(COL_LINK_TYPE, TYPE_APP);
		} else {
			values.put(COL_LINK_TYPE, TYPE_SHORTCUT);
		}

		database.insert(TABLE_APP_LINK, null, values);
		afterOperation();
	}

	/**
	 * Loads all entries from APP_LINK table.
	 * @param act
	 * 			the activity context
	 * @return
	 * 			a list of all launchable objects
	 * @throws BackupException
	 * 			on database error
	 */
	public static List loadLinks(final Activity act) throws BackupException {
		List items = new ArrayList();
		openDatabase(act);

		Cursor cursor = null;
		String[] queryValues = new String[0];
		StringBuilder query = new StringBuilder();
		query.append(SELECT_PREFIX);
		query.append(COL_APP_LINK_ID);
		query.append(COMMA);
		query.append(COL_LINK_NAME);
		query.append(COMMA);
		query.append(COL_PACKAGE_NAME);
		query.append(COMMA);
		query.append(COL_ACTIVITY_CLASS);
		query.append(COMMA);
		query.append(COL_LINK_TYPE);
		query.append(COMMA);
		query.append(COL_SHORTCUT_INTENT);
		query.append(COMMA);
		query.append(COL_SORT_NR);
		query.append(FROM_CLAUSE);
		query.append(TABLE_APP_LINK);
		query.append(ORDER_BY_CLAUSE);
		query.append(COL_SORT_NR);

		cursor = database.rawQuery(query.toString(), queryValues);
		// moveToFirst is false for an empty table, so an empty list is returned.
		if (cursor != null && cursor.moveToFirst()) {
			do {
				items.add(readLink(cursor));
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		afterOperation();
		return items;
	}

	/**
	 * Creates a launchable object from a cursor position.
	 * @param cursor
	 * 			the SQL cursor
	 * @return
	 * 			the launchable object
	 */
	private static LaunchItem readLink(final Cursor cursor) {
		LaunchItem item = new LaunchItem();
		item.setId(cursor.getString(cursor.getColumnIndex(COL_APP_LINK_ID)));
		item.setName(cursor.getString(cursor.getColumnIndex(COL_LINK_NAME)));
		item.setActivityClass(cursor.getString(cursor
				.getColumnIndex(COL_ACTIVITY_CLASS)));
		item.setPackageName(cursor.getString(cursor
				.getColumnIndex(COL_PACKAGE_NAME)));
		item.setSortNr(cursor.getString(cursor.getColumnIndex(COL_SORT_NR)));

		// A null or unknown LINK_TYPE is read back as SHORTCUT.
		if (TYPE_APP
				.equals(cursor.getString(cursor.getColumnIndex(COL_LINK_TYPE)))) {
			item.setType(ItemType.APP);
		} else {
			item.setShortcutIntent(cursor.getString(cursor
					.getColumnIndex(COL_SHORTCUT_INTENT)));
			item.setType(ItemType.SHORTCUT);
		}
		return item;
	}

	/**
	 * Modifies the sort number of entries in the APP_LINK table.
	 * @param act
	 * 			the activity context
	 * @param anItem
	 * 			the entry to move
	 * @param dropInd
	 * 			the new position
	 * @throws BackupException 
	 * 			on database error
	 */
	public static void moveLink(final Activity act, final LaunchItem anItem,
			final float dropInd) throws BackupException {
		// Linear search for the list position of anItem. The list comes from loadLinks and is
		// ordered by sort number.
		int i = 0;
		List items = loadLinks(act);
		while (!anItem.getId().equals(
				((LaunchItem) items.get(i)).getId())
				&& i < items.size()) {
			i++;
		}

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(act.getBaseContext());
		// "shift" moves the item and slides the entries in between by one place. Any other value
		// swaps the two sort numbers instead.
		String sorting = prefs.getString("prefSorting", "shift");

		openDatabase(act);
		// The int position is compared with the fractional drop position. An exact match moves
		// nothing.
		if (i != dropInd) {
			if (dropInd < i) {
				shiftToStart(items, i, dropInd, sorting);
			} else {
				shiftToEnd(items, i, dropInd, sorting);
			}
		}
		afterOperation();
	}

	/**
	 * Shift forward an entry by its sort nr.
	 * @param items
	 * 			the list of launchables
	 * @param i
	 * 			the entry to shift
	 * @param dropInd
	 * 			the position to which item is shifted
	 * @param sorting
	 * 			the shift mode
	 */
	private static void shiftToEnd(final List items, final int i,
			final float dropInd, final String sorting) {
		LaunchItem tmpItem;
		// Truncated towards zero and capped at the last index, so a drop past the end lands on the
		// last entry.
		int dropIndex = Math.min((int) dropInd, items.size() - 1);
		if ("shift".equals(sorting)) {
			// Captured before the loop, because the loop overwrites this entry's sort number.
			// Example: sort numbers a,b,c,d and a move from 1 to 3. Entry 3 gets c, entry 2 gets
			// b, and entry 1 gets d. The new order is a,b,c,d for the entries in list positions
			// 0,2,3,1.
			String tmpNr = ((LaunchItem) items.get(dropIndex)).getSortNr();
			// Walks from the drop position back towards i. Each entry takes the sort number of the
			// one before it. No sort number is created or lost; they are only passed along.
			while (dropIndex > i) {
				tmpItem = (LaunchItem) items.get(dropIndex);
				tmpItem.setSortNr(((LaunchItem) items
						.get(dropIndex - 1)).getSortNr());
				updateSortNr(tmpItem);
				dropIndex--;
			}
			tmpItem = (LaunchItem) items.get(i);
			tmpItem.setSortNr(tmpNr);
			updateSortNr(tmpItem);
		} else {
			swapSortNr(items, i, dropIndex);
		}
	}

	/**
	 * Shift an entry towards the start of the list by its sort nr.
	 * @param items
	 * 			the list of launchables
	 * @param i
	 * 			the entry to shift
	 * @param dropInd
	 * 			the position to which item is shifted
	 * @param sorting
	 * 			the shift mode
	 */
	private static void shiftToStart(final List items, final int i,
			final float dropInd, final String sorting) {
		LaunchItem tmpItem;
		// Rounded to the nearest index using SNAP_RATIO, unlike shiftToEnd, which truncates.
		int dropIndex = (int) (dropInd + AppConstants.SNAP_RATIO);
		if ("shift".equals(sorting)) {
			// Captured before the loop overwrites it. It becomes the moved item's new sort number,
			// which places the item at the drop position.
			String tmpNr = ((LaunchItem) items.get(dropIndex)).getSortNr();
			// Each entry from the drop position up to i takes the next entry's sort number, moving
			// it one place later.
			while (dropIndex < i) {
				tmpItem = (LaunchItem) items.get(dropIndex);
				tmpItem.setSortNr(((LaunchItem) items
						.get(dropIndex + 1)).getSortNr());
				updateSortNr(tmpItem);
				dropIndex++;
			}
			tmpItem = (LaunchItem) items.get(i);
			tmpItem.setSortNr(tmpNr);
			updateSortNr(tmpItem);
		} else {
			swapSortNr(items, i, dropIndex);
		}
	}

	/**
	 * Swaps the sort numbers of two entries.
	 * @param items
	 * 			the list of launchables
	 * @param i
	 * 			the first entry
	 * @param dropInd
	 * 			the second entry
	 */
	private static void swapSortNr(final List items, final int i,
			final int dropInd) {
		String dropSortNr;
		// Saved first, because the next statement overwrites it.
		dropSortNr = ((LaunchItem) items.get(dropInd))
				.getSortNr();
		((LaunchItem) items.get(dropInd)).setSortNr(((LaunchItem) items
				.get(i)).getSortNr());
		// Each change is written at once, one row at a time and not in a transaction. A failure
		// partway through leaves earlier rows already updated.
		updateSortNr((LaunchItem) items.get(dropInd));
		((LaunchItem) items.get(i)).setSortNr(dropSortNr);
		updateSortNr((LaunchItem) items.get(i));
	}

	/**
	 * Stores the updated sort number in the APP_LINK table.
	 * @param item
	 * 			the launchable to update
	 */
	private static void updateSortNr(final LaunchItem item) {
		// Only SORT_NR is changed. The row is found by the item's id, and an unknown id updates
		// nothing.
		ContentValues values = new ContentValues();
		values.put(COL_SORT_NR, item.getSortNr());
		String[] whereVals = new String[] { item.getId() };
		database.update(TABLE_APP_LINK, values, COL_APP_LINK_ID
				+ EQUALS_PARAM, whereVals);
	}

	/**
	 * Deletes an entry from the APP table.
	 * @param act
	 * 			the activity context
	 * @param appId
	 * 			the id of the entry
	 * @throws BackupException
	 * 			on database error
	 */
	public static void removeApp(final Activity act, final String appId)
			throws BackupException {
		openDatabase(act);
		String[] removeVals = new String[] { appId };
		database.delete(TABLE_APP, COL_APP_ID + EQUALS_PARAM, removeVals);
		afterOperation();
	}

	/**
	 * Inserts an entry to APP table.
	 * @param act
	 * 			the activity context
	 * @param addMe
	 * 			the appliaction to add
	 * @throws BackupException
	 * 			on database error
	 */
	public static void insertApp(final Activity act, final LaunchItem addMe)
			throws BackupException {
		openDatabase(act);
		// The id comes from the current time and replaces any id the caller set.
		addMe.setId(nextId());
		ContentValues values = new ContentValues();
		values.put(COL_APP_ID, addMe.getId());
		values.put(COL_PACKAGE_NAME, addMe.getPackageName());
		values.put(COL_ACTIVITY_CLASS, addMe.getActivityClass());
		values.put(COL_APP_NAME, addMe.getName());
		database.insert(TABLE_APP, null, values);
		afterOperation();
	}

	/**
	 * Loads all entries from APP table.
	 * @param act
	 * 			the activity context
	 * @return
	 * 			a list of all launchable objects
	 * @throws BackupException
	 * 			on database error
	 */
	public static List loadApps(final Activity act) throws BackupException {
		List appInfos = new ArrayList();
		openDatabase(act);

		// Ordered by name, which the APP_NAME index supports. The type is always set to APP when
		// the rows are read.
		String query = "SELECT " + COL_APP_ID + "," + COL_APP_NAME + ","
				+ COL_PACKAGE_NAME + ", " + COL_ACTIVITY_CLASS + " FROM "
				+ TABLE_APP + " ORDER BY " + COL_APP_NAME;
		Cursor cursor = null;
		String[] queryValues = new String[0];

		cursor = database.rawQuery(query, queryValues);
		if (cursor != null && cursor.moveToFirst()) {
			do {
				LaunchItem item = new LaunchItem();
				item.setId(cursor.getString(cursor.getColumnIndex(COL_APP_ID)));
				item.setName(cursor.getString(cursor.getColumnIndex(COL_APP_NAME)));
				item.setActivityClass(cursor.getString(cursor
						.getColumnIndex(COL_ACTIVITY_CLASS)));
				item.setPackageName(cursor.getString(cursor
						.getColumnIndex(COL_PACKAGE_NAME)));
				item.setType(ItemType.APP);
				appInfos.add(item);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		afterOperation();
		return appInfos;
	}

}
