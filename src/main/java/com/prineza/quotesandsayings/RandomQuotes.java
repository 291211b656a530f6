/*
 * Shows one quote picked at random from the full quote table, with buttons that pick another,
 * share it, or report that favorites are unavailable. The whole table is read into memory once in
 * onCreate and the database is closed right after, so later picks only index the in-memory list.
 * Random, Next and Prev each draw a fresh random index and then call setQuotes. setQuotes shows
 * both a number and the text for the shared index ranNum. Share sends the text at the current
 * ranNum.
 */
package com.prineza.quotesandsayings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import db.QuotesDB;

import java.util.ArrayList;

import prineza.object.Quotes;
import prineza.object.Status;

public class RandomQuotes extends Activity {

	Button btRandom, btshare, btfavorite, btNext, btPre;
	TextView tvQuotes, tvSo, tvType;
	int ranNum;
	Quotes mQuotes;
	ArrayList<Quotes> arrQuotes;
	Status status;
	
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewquotes);
		  adView = (AdView)findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder()  
           .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)    
           .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")  
           .build();
		adView.loadAd(adRequest);
		
		final Animation animAlpha = AnimationUtils.loadAnimation(this,
				R.anim.anim_alpha);
		final Animation animOutLeft = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_left);
		final Animation animInRight = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_right);
		final Animation animOutRight = AnimationUtils.loadAnimation(this,
				R.anim.slide_out_right);
		final Animation animInLeft = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_left);
		status = new Status();
		tvQuotes = (TextView) findViewById(R.id.tvsms);
		tvSo = (TextView) findViewById(R.id.txtMsgCount);
		tvType = (TextView) findViewById(R.id.txtMsgType);
		btRandom = (Button) findViewById(R.id.btnRandom);
		btshare = (Button) findViewById(R.id.share);
		btfavorite = (Button) findViewById(R.id.favorite);
		btNext = (Button) findViewById(R.id.btnForward);
		btPre = (Button) findViewById(R.id.btnPrev);

		tvType.setText("Quotes and Sayings");
		QuotesDB mDB = new QuotesDB(RandomQuotes.this);
		mDB.createDatabase();
		mDB.open();
		arrQuotes = mDB.getLisQuotes();
		mDB.close();
		// Math.random() is in [0,1), so ranNum runs from 1 to 3570; for example, a draw of 0.5
		// gives 1785 + 1 = 1786. Index 0 of the list is never chosen.
		ranNum = (int) (Math.random() * 3570) + 1;
		
		setQuotes();
		btRandom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ranNum = (int) (Math.random() * 3570) + 1;
				tvSo.setAnimation(animAlpha);
				tvQuotes.setAnimation(animAlpha);
				setQuotes();
			}
		});

		btNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Next and Prev differ from Random only in the animations they attach; neither
				// steps to a neighbouring index.
				ranNum = (int) (Math.random() * 3570) + 1;
				tvSo.setAnimation(animAlpha);
				tvQuotes.setAnimation(animOutLeft);
				tvQuotes.setAnimation(animInRight);
				setQuotes();
			}
		});

		btPre.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ranNum = (int) (Math.random() * 3570) + 1;
				tvSo.setAnimation(animAlpha);
				tvQuotes.setAnimation(animOutRight);
				tvQuotes.setAnimation(animInLeft);
				setQuotes();
			}
		});
		btshare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// share to other apps
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

				sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
						"Quotes and Saying");
				// Reads the list at ranNum rather than the text view, so the shared text has no
				// leading tab.
				sharingIntent.putExtra(Intent.EXTRA_TEXT,
						arrQuotes.get(ranNum).get_text() + "");
				startActivity(Intent.createChooser(sharingIntent,
						"Share text to..."));
			}
		});
		btfavorite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(RandomQuotes.this,
						"Sorry, this feature is not supported currently",
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Shows ranNum as the counter, except that values strictly inside 300-500, 1500-1700 or
	 * 2100-2500 are shown with 4000 added. The text always comes from the list at ranNum.
	 */
	private void setQuotes() {
		// set text
		if ((!(ranNum > 300 & ranNum < 500))&& (!(ranNum > 2100 & ranNum < 2500))&&(!(ranNum > 1500 & ranNum < 1700))) {
			tvSo.setText("" + ranNum);
		} 
		else {
			int temp = ranNum + 4000;
			tvSo.setText("" + temp);}
		tvQuotes.setText("\t" + arrQuotes.get(ranNum).get_text());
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
		super.onDestroy();
	}

}
