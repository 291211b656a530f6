/*
 * Shows the entries for one title chosen on an earlier screen, and opens the tapped entry in
 * ViewQuotes. The incoming intent carries a title and a numeric key. Keys below 41 load Status
 * rows by that ID, and any other key loads Quotes rows using the title as a category. The database
 * helper is opened in onCreate, read once, and kept in a field until onDestroy closes it. Each
 * branch hands ViewQuotes the whole list, the tapped position and a branch flag.
 */
package com.prineza.quotesandsayings;

import adapter.ListQuotesAdapter;
import adapter.Quotes2Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import db.QuotesDB;

import java.util.ArrayList;

import prineza.object.Quotes;
import prineza.object.Status;

public class ListQuotes extends Activity {
	
	ListView lv;
	ArrayList<Quotes> arrQuotes;
	ArrayList<Status> arrStatus;
	Quotes2Adapter lvQuotes;
	ListQuotesAdapter lvAdapter;
	
	QuotesDB mDB;
	TextView tvtit;
	String tit;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listquotes);
		  adView = (AdView)findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder()  
           .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)    
           .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")  
           .build();
		  adView.loadAd(adRequest);
		Intent i = getIntent();
		tit = i.getStringExtra("string");
		// A missing key defaults to 0, which takes the Status branch below.
		int key = i.getIntExtra("key", 0);
		mDB  = new QuotesDB(ListQuotes.this);
		mDB.createDatabase();
		mDB.open();
		lv = (ListView) findViewById(R.id.lvquotes);
		tvtit = (TextView) findViewById(R.id.tvtit);
		
		if (key<41) {
			
			arrStatus = mDB.getStatusByID(key);
		
			tvtit.setText(tit);
			lvAdapter = new ListQuotesAdapter(ListQuotes.this, R.layout.item_quotes, arrStatus);
			lv.setAdapter(lvAdapter);
			
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent iQuotes = new Intent(ListQuotes.this,
							ViewQuotes.class);
					Bundle mBundle = new Bundle();
					// Flag 1 tells ViewQuotes to read the array as Status rows; it treats any
					// other flag value as Quotes rows.
					mBundle.putInt("test", 1);
					mBundle.putString("tit", tit);
					mBundle.putSerializable("array", arrStatus);
					// ViewQuotes reads this position as an index into the array sent alongside it.
					mBundle.putInt("position", position);
					iQuotes.putExtras(mBundle);
					startActivity(iQuotes);
					overridePendingTransition(R.anim.right_in, R.anim.left_out);
				}
			});	
		}else{
			arrQuotes = mDB.getLisQuotesByCategory(tit);
		
			tvtit.setText(tit);
			lvQuotes = new Quotes2Adapter(ListQuotes.this, R.layout.item_quotes, arrQuotes);
			lv.setAdapter(lvQuotes);
			
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent iQuotes = new Intent(ListQuotes.this,
							ViewQuotes.class);
					Bundle mBundle = new Bundle();
					mBundle.putInt("test", 2);
					mBundle.putString("tit", tit);
					mBundle.putSerializable("array", arrQuotes);
					mBundle.putInt("position", position);
					iQuotes.putExtras(mBundle);
					startActivity(iQuotes);
					overridePendingTransition(R.anim.right_in, R.anim.left_out);
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
	@Override
	public void onPause() {
		// The ad is paused before the activity pauses, and resumed only after the activity has
		// resumed.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		// Closes the helper opened in onCreate; the lists already read stay held by the adapters.
		mDB.close();
		super.onDestroy();
	}
}
