/*
 * Shows one entry from a list handed over in the intent, with Next, Prev and Random navigation
 * over it and a share button. The intent's test flag decides the type: flag 1 means the array
 * holds Status rows, and any other value means Quotes rows. The position extra sets the starting
 * index and tit sets the heading. Every navigation handler updates the shared index vitri, then
 * writes a counter of the form index/(size-1) and the entry's text into the two text views. Index
 * 0 is shown only when the starting position is 0; after that, navigation moves the index only
 * among 1 to size-1.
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

import java.util.ArrayList;

import prineza.object.Quotes;
import prineza.object.Status;

public class ViewQuotes extends Activity {

	Button btRandom, btshare, btfavorite, btNext, btPre;
	TextView tvQuotes, tvSo, tvType;
	int ranNum;
	ArrayList<Status> arrStatus;
	ArrayList<Quotes> arrQuotes;
	/**
	 * kt holds the branch flag from the intent, and vitri the index currently shown; every handler
	 * reads and writes vitri.
	 */
	int kt, vitri;
	String tit;
	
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
		final Animation animOutLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
		final Animation animInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
		final Animation animOutRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
		final Animation animInLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);

		Intent iQuotes = getIntent();

		// These empty lists are replaced by the deserialized array in whichever branch runs; the
		// other list stays empty.
		arrStatus = new ArrayList<Status>();
		arrQuotes = new ArrayList<Quotes>();
		tvQuotes = (TextView) findViewById(R.id.tvsms);
		tvSo = (TextView) findViewById(R.id.txtMsgCount);
		tvType = (TextView) findViewById(R.id.txtMsgType);
		btRandom = (Button) findViewById(R.id.btnRandom);
		btshare = (Button) findViewById(R.id.share);
		btfavorite = (Button) findViewById(R.id.favorite);
		btNext = (Button) findViewById(R.id.btnForward);
		btPre = (Button) findViewById(R.id.btnPrev);

		
		
		 // getInt returns 0 when a key is absent, so a missing flag takes the Quotes branch and a
		 // missing position starts at index 0.
		 kt = iQuotes.getExtras().getInt("test");
		 vitri = iQuotes.getExtras().getInt("position");
		 tit = iQuotes.getExtras().getString("tit");
		
		if (kt==1) {
			arrStatus = (ArrayList<Status>) iQuotes.getExtras().getSerializable("array");
			tvType.setText(tit);
			setTextStatus();
			btRandom.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// (int)(Math.random()*(size-1)) ranges from 0 to size-2, so adding 1 gives 1
					// to size-1. With 11 entries, a draw of 0.95 gives 9 + 1 = 10.
					ranNum = (int)(Math.random() * (arrStatus.size()-1)) +1;
					// Random also moves the Next/Prev position, so stepping continues from the
					// random entry.
					vitri=ranNum;
					tvSo.setAnimation(animAlpha);
					tvQuotes.setAnimation(animAlpha);
					// The counter shows size-1 as the total, the last index, here as in
					// setTextStatus.
					tvSo.setText(ranNum + "/"+ (arrStatus.size()-1) );
					tvQuotes.setText("\t" + arrStatus.get(ranNum).getStatuses());
				}
			});

			btNext.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Steps through indexes 1 to size-1: past the last one, vitri wraps to 1
					// before the entry is read.
					vitri++;
					if (vitri == arrStatus.size()) {
						vitri = 1;
					}
					tvSo.setAnimation(animAlpha);
					tvQuotes.setAnimation(animOutLeft);
					tvQuotes.setAnimation(animInRight);
					tvSo.setText(vitri + "/"+ (arrStatus.size()-1));
					tvQuotes.setText("\t" + arrStatus.get(vitri).getStatuses());
				}
			});

			btPre.setOnClickListener(new View.OnClickListener() {
				

				@Override
				public void onClick(View v) {
					// Before index 1 (or from a start at 0), vitri wraps to size-1 before the
					// entry is read.
					vitri--;
					if (vitri < 1) {
						vitri = arrStatus.size()-1;
					}
					tvSo.setAnimation(animAlpha);
					tvQuotes.setAnimation(animOutRight);
					tvQuotes.setAnimation(animInLeft);
					tvSo.setText(vitri + "/"+ (arrStatus.size()-1));
					tvQuotes.setText("\t" + arrStatus.get(vitri).getStatuses());
				}
			});
			// This listener and the favorite one below are replaced by the ones set after both
			// branches, since a view keeps only its last click listener.
			btshare.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					// share to other apps
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes and Saying");
					// Shares the displayed text, so it includes the leading tab added when the
					// entry was shown.
					sharingIntent.putExtra(Intent.EXTRA_TEXT,
							tvQuotes.getText() + "");
					startActivity(Intent.createChooser(sharingIntent,
							"Share text to..."));
				}
			});
			btfavorite.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Toast.makeText(ViewQuotes.this,
							"Sorry, this feature is not supported currently",
							Toast.LENGTH_SHORT).show();
				}
			});	
			
		}
		else {
			// Unchecked cast: the sender must have put an ArrayList of Quotes under this key, or a
			// ClassCastException appears later when an element is read.
			arrQuotes = (ArrayList<Quotes>) iQuotes.getExtras().getSerializable(
					"array");
			tvType.setText(tit);
			setTextQuotes();
	
			
			btRandom.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Same range rule as the Status branch: the result runs from 1 to size-1.
					ranNum = (int)(Math.random() * (arrQuotes.size()-1)) +1;
					vitri=ranNum;
					tvSo.setAnimation(animAlpha);
					tvQuotes.setAnimation(animAlpha);
					tvSo.setText(ranNum + "/"+ (arrQuotes.size()-1) );
					tvQuotes.setText("\t" + arrQuotes.get(ranNum).get_text());
				}
			});

			btNext.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Same wrap rule as the Status branch: past the last index, vitri resets to 1
					// before reading.
					vitri++;
					if (vitri == arrQuotes.size()) {
						vitri = 1;
					}
					tvSo.setAnimation(animAlpha);
					tvQuotes.setAnimation(animOutLeft);
					tvQuotes.setAnimation(animInRight);
					tvSo.setText(vitri + "/"+ (arrQuotes.size()-1));
					tvQuotes.setText("\t" + arrQuotes.get(vitri).get_text());
				}
			});

			btPre.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Same as the Status branch: before index 1, vitri wraps to size-1.
					vitri--;
					if (vitri < 1) {
						vitri = arrQuotes.size()-1;
					}
					tvSo.setAnimation(animAlpha);
					tvQuotes.setAnimation(animOutRight);
					tvQuotes.setAnimation(animInLeft);
					tvSo.setText(vitri + "/"+ (arrQuotes.size()-1));
					tvQuotes.setText("\t" + arrQuotes.get(vitri).get_text());
				}
			});
		}
		// Set after the branch, so it applies to both list types and is the listener in effect in
		// each.
		btshare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// share to other apps
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes and Saying");
				sharingIntent.putExtra(Intent.EXTRA_TEXT,
						tvQuotes.getText());
				startActivity(Intent.createChooser(sharingIntent,
						"Share text to..."));
			}
		});
		btfavorite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(ViewQuotes.this,
						"Sorry, this feature is not supported currently",
						Toast.LENGTH_SHORT).show();
			}
		});	
	}

	/**
	 * Shows the entry at the position passed in. The total shown is size-1, the last index, as
	 * Next, Prev and Random show it.
	 */
	private void setTextStatus() {
		tvSo.setText(vitri +"/"+(arrStatus.size()-1));
		tvQuotes.setText("\t" + arrStatus.get(vitri).getStatuses());
		
	}
	
	/**
	 * The Quotes counterpart of setTextStatus, run once in onCreate; with a position of 0 the
	 * counter reads 0/(size-1).
	 */
	private void setTextQuotes() {
		tvSo.setText(vitri +"/"+(arrQuotes.size()-1));
		tvQuotes.setText("\t" + arrQuotes.get(vitri).get_text());
		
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
		// The ad is paused before the activity pauses and destroyed before the activity is
		// destroyed, mirroring the resume that follows super.onResume.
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
