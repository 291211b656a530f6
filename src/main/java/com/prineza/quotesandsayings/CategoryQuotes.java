/*
 * Builds the launcher screen from one database read. onCreate first copies and opens the quote
 * database, then reads the row names, closes the database and binds the names to a plain string
 * list. After that, taps and the random button only start other screens, and nothing here reads
 * the database again.
 */
package com.prineza.quotesandsayings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import db.QuotesDB;

import java.util.ArrayList;

/**
 * Launcher screen: lists the status groups and then the quote categories, opens ListQuotes at the
 * tapped row with "key" = position + 1, and RandomQuotes from its button.
 */
public class CategoryQuotes extends Activity {

	ListView lv;
	Button btRandom;
	ArrayList<String> arrCategory;
	/**
	 * Used only within onCreate, and closed again before any row is shown.
	 */
	QuotesDB mDB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categoryquotes);
		mDB = new QuotesDB(CategoryQuotes.this);
		mDB.createDatabase();
		mDB.open();
		// Kept in a field because the row click handler reads the tapped name back from it by
		// position.
		arrCategory = mDB.getList_CategoryQuotes();
		mDB.close();
		lv = (ListView) findViewById(R.id.lvcategory);
		lv.setAdapter(new ArrayAdapter<String>(CategoryQuotes.this, R.layout.item_quotes, arrCategory));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(CategoryQuotes.this, ListQuotes.class);
				i.putExtra("string", arrCategory.get(position));
				// The key is 1-based: position 1 sends 2 and position 40 sends 41.
				i.putExtra("key", position + 1);
				startActivity(i);
				overridePendingTransition(R.anim.right_in, R.anim.left_out);
			}
		});
		btRandom = (Button) findViewById(R.id.btnRandomQuotes);
		btRandom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(CategoryQuotes.this, RandomQuotes.class));
			}
		});
	}
}
