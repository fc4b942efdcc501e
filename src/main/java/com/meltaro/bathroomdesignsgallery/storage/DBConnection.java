/*
 * Opens the app's SQLite database, named after the app, at version 1, and creates the favourites
 * table the first time it is used. open() must run before executeQuery, because executeQuery sends
 * raw SQL without bound arguments to the handle that open() stored, and that handle is null until
 * then.
 */
package com.meltaro.bathroomdesignsgallery.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meltaro.bathroomdesignsgallery.config.Constants;

/**
 * The app's database. It creates tblFavorites: an integer id, then the favourite picture's
 * drawable name, which DBUtil reads as column 1.
 */
public class DBConnection extends SQLiteOpenHelper {

	public final static String DB_NAME = Constants.APP_NAME + ".db";

	private SQLiteDatabase db;

	public DBConnection(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE tblFavorites (id INTEGER PRIMARY KEY, imageID TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public void open() {
		db = getReadableDatabase();
	}

	public Cursor executeQuery(String sql) {
		return db.rawQuery(sql, null);
	}

}
