package com.prineza.quotesandsayings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app on Robolectric from its launcher and prints what the screen shows.
 * Run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The intent comes from the manifest's launcher entry, so this follows whichever activity
		// the manifest marks.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println(screen.getTitle());
		System.out.println("[" + ((Button) screen.findViewById(R.id.btnRandomQuotes)).getText() + "]");
		ListView lv = (ListView) screen.findViewById(R.id.lvcategory);
		for (int i = 0; i < lv.getCount(); i++) {
			// Rows are numbered from 1 here, which matches the key the launcher sends for each
			// row.
			System.out.println((i + 1) + ". " + lv.getItemAtPosition(i));
		}
	}
}
