/*
 * Wraps a SQLite database of quotes and statuses, and turns query rows into Quotes, Status and
 * StatusID objects or plain strings. The constructor only builds the helper. open must succeed
 * before any query runs, because open is what sets mDb, the handle every query method reads. Each
 * query steps the cursor onto the first row, copies columns by name until it passes the last row,
 * and then closes the cursor.
 */
package db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import prineza.object.Quotes;
import prineza.object.Status;
import prineza.object.StatusID;

public class QuotesDB {
	protected static final String TAG = "DataAdapter";
	private final Context mContext;
	private SQLiteDatabase mDb;
	private MyDataBaseHelper mDbHelper;
	/**
	 * Shared by every call to getList_CategoryQuotes and never reset, so the numbering in the
	 * debug log keeps rising across calls.
	 */
	int logCount = 0;

	public QuotesDB(Context context) {
		this.mContext = context;
		mDbHelper = new MyDataBaseHelper(mContext);
	}

	public QuotesDB createDatabase() throws SQLException {
		try {
			mDbHelper.createDataBase();
		} catch (IOException mIOException) {
			Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
			// The IOException is rethrown as an Error, so callers that catch only Exception will
			// not intercept it.
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	public QuotesDB open() throws SQLException {
		try {
			mDbHelper.openDataBase();
			mDbHelper.close();
			mDb = mDbHelper.getWritableDatabase();
		} catch (SQLException mSQLException) {
			Log.e(TAG, "open >>" + mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	public ArrayList<Quotes> getLisQuotes() {
		ArrayList<Quotes> list = new ArrayList<Quotes>();
		String sql = "select *from quotes";
		Quotes resut = null;
		// A new cursor sits before the first row, so one moveToNext lands on row one. With no rows
		// it moves past the end, the loop is skipped, and an empty list is returned.
		Cursor mCur = mDb.rawQuery(sql, null);
		if (mCur != null) {
			mCur.moveToNext();
		}
		while (mCur.isAfterLast() == false) {
			resut = new Quotes();
			resut.set_id(mCur.getInt(mCur.getColumnIndex("_id")));
			resut.set_favorite(mCur.getInt(mCur.getColumnIndex("_favorite")));
			resut.set_author(mCur.getString(mCur.getColumnIndex("_author")));
			resut.set_text(mCur.getString(mCur.getColumnIndex("_text")));
			resut.set_category(mCur.getString(mCur.getColumnIndex("_category")));
			mCur.moveToNext();
			list.add(resut);
		}
		mCur.close();
		return list;
	}
	public ArrayList<Quotes> getLisQuotesByCategory(String category) {
		ArrayList<Quotes> list = new ArrayList<Quotes>();
		String sql = "select *from quotes where _category  = ?";
		Quotes resut = null;
		// The category is bound as a parameter, so only exact matches of _category are returned;
		// the rows are then read the same way as in getLisQuotes.
		Cursor mCur = mDb.rawQuery(sql, new String[] { category });
		if (mCur != null) {
			mCur.moveToNext();
		}
		while (mCur.isAfterLast() == false) {
			resut = new Quotes();
			resut.set_id(mCur.getInt(mCur.getColumnIndex("_id")));
			resut.set_favorite(mCur.getInt(mCur.getColumnIndex("_favorite")));
			resut.set_author(mCur.getString(mCur.getColumnIndex("_author")));
			resut.set_text(mCur.getString(mCur.getColumnIndex("_text")));
			resut.set_category(mCur.getString(mCur.getColumnIndex("_category")));
			mCur.moveToNext();
			list.add(resut);
		}
		mCur.close();
		return list;
	}

	public ArrayList<String> getList_CategoryQuotes() {
		// The result holds the status-name prefixes first, in table order, followed by the quote
		// categories; a value found in both groups appears twice.
		ArrayList<String> list = new ArrayList<String>();
		// status names are stored as "<name>Stat..."; keep the part before "Stat"
		String sql2 = "select StatusName from tblStatusName";
		String txt = "";
		Cursor mCur2 = mDb.rawQuery(sql2, null);
		if (mCur2 != null) {
			mCur2.moveToNext();
		}
		while (mCur2.isAfterLast() == false) {
			txt = mCur2.getString(mCur2.getColumnIndex("StatusName"));
			// For example, "HappyStatus" splits into "Happy" and "us", and "Happy" is added. Each
			// StatusName must contain "Stat" followed by more text; otherwise separated[1] does
			// not exist and the call throws.
			String[] separated = txt.split("Stat");
			txt = separated[0];
			String goc = separated[1];
			mCur2.moveToNext();
			logCount++;
			Log.d("sts", logCount + "-" + txt);
			list.add(txt);
		}
		mCur2.close();

		// DISTINCT keeps one entry per category value, however many quotes share it.
		String sql = "select DISTINCT _category from quotes";
		Cursor mCur = mDb.rawQuery(sql, null);
		if (mCur != null) {
			mCur.moveToNext();
		}
		while (mCur.isAfterLast() == false) {
			txt = mCur.getString(mCur.getColumnIndex("_category"));
			mCur.moveToNext();
			logCount++;
			Log.d("sts", logCount + "-" + txt);
			list.add(txt);
		}
		mCur.close();
		return list;
	}

	public Quotes getQuotesRanDom(int id) {
		String sql = "select *from quotes where _id  = ?";
		Quotes ranQuotes = null;
		Cursor mCur = mDb.rawQuery(sql, new String[] { String.valueOf(id) });
		// A row with this _id must exist: if none does, moveToFirst returns false and the column
		// reads below throw.
		mCur.moveToFirst();
		ranQuotes = new Quotes();
		ranQuotes.set_id(mCur.getInt(mCur.getColumnIndex("_id")));
		ranQuotes.set_favorite(mCur.getInt(mCur.getColumnIndex("_favorite")));
		ranQuotes.set_author(mCur.getString(mCur.getColumnIndex("_author")));
		ranQuotes.set_text(mCur.getString(mCur.getColumnIndex("_text")));
		ranQuotes
				.set_category(mCur.getString(mCur.getColumnIndex("_category")));
		mCur.close();
		return ranQuotes;
	}
	public ArrayList<Status> getStatusByID(int id) {
		ArrayList<Status> list = new ArrayList<Status>();
		// Collects every tblStatuses row whose Status_Id equals id, or returns an empty list when
		// none match; there is no ORDER BY.
		String sql = "select *from tblStatuses where Status_Id = '" + id + "'";
		Status resut = null;
		Cursor mCur = mDb.rawQuery(sql, null);
		if (mCur != null) {
			mCur.moveToNext();
		}
		while (mCur.isAfterLast() == false) {
			resut = new Status();
			resut.set_id(mCur.getInt(mCur.getColumnIndex("_id")));
			resut.setStatus_Id(mCur.getInt(mCur.getColumnIndex("Status_Id")));
			resut.setStatuses(mCur.getString(mCur.getColumnIndex("Statuses")));
			mCur.moveToNext();
			list.add(resut);
		}
		mCur.close();
		return list;
	}
	public StatusID getListStatusID(int id) {
		// The cursor is moved to the first row before its columns are read. Each call builds a
		// new StatusID.
		String sql = "SELECT * FROM phrases where _id = "+id;
		StatusID resut = null;
		Cursor mCur = mDb.rawQuery(sql, null);
		mCur.moveToFirst();
		resut = new StatusID();
		resut.setStatus_Id(mCur.getInt(mCur.getColumnIndex("Status_Id")));
		resut.setStatusName(mCur.getString(mCur.getColumnIndex("StatusName")));
		mCur.close();
		return resut;
	}
}
