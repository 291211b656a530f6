/*
 * Checks ListQuotes for both kinds of key the launcher sends: a status key lists Status rows under
 * the given title, and a category key lists Quotes rows. list builds the screen from the
 * launcher's extras. row renders one row through the adapter so its text can be compared. tap
 * clicks a row and checks the ViewQuotes Intent that the click starts.
 */
package com.prineza.quotesandsayings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prineza.object.Quotes;
import prineza.object.Status;

@RunWith(RobolectricTestRunner.class)
public class ListQuotesTest {

	/** Starts ListQuotes with the extras that the launcher puts in. */
	static ListQuotes list(String tit, int key) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ListQuotes.class)
				.putExtra("string", tit).putExtra("key", key);
		return Robolectric.buildActivity(ListQuotes.class, i).setup().get();
	}

	static String row(ListView lv, int position) {
		// A null convertView makes the adapter inflate a fresh row, so the text checked is what
		// getView sets rather than text from a recycled view.
		return ((TextView) lv.getAdapter().getView(position, null, lv)).getText().toString();
	}

	private static Intent tap(ListQuotes list, ListView lv, int position) {
		shadowOf(lv).performItemClick(position);
		Intent view = shadowOf(list).getNextStartedActivity();
		assertEquals(ViewQuotes.class.getName(), view.getComponent().getClassName());
		assertEquals(list.tit, view.getStringExtra("tit"));
		assertEquals(position, view.getIntExtra("position", -1));
		// The whole list goes along as a serializable extra, so its size must equal the number of
		// rows shown.
		assertEquals(lv.getCount(), ((ArrayList<?>) view.getSerializableExtra("array")).size());
		return view;
	}

	@Test
	public void statusKeyListsTheGroupUnderItsTitle() {
		ListQuotes list = list("Funny", 2);
		ListView lv = (ListView) list.findViewById(R.id.lvquotes);
		assertEquals("Funny", ((TextView) list.findViewById(R.id.tvtit)).getText().toString());
		assertTrue(lv.getCount() >= 3);
		for (int p = 0; p < lv.getCount(); p++) {
			Status status = (Status) lv.getItemAtPosition(p);
			assertEquals(2, status.getStatus_Id());
			assertEquals(status.getStatuses(), row(lv, p));
		}
		// The test extra tells ViewQuotes which kind of list it received: 1 for status rows here
		// and 2 for category quotes below.
		assertEquals(1, tap(list, lv, 1).getIntExtra("test", 0));
	}

	@Test
	public void categoryKeyListsTheCategoryQuotes() {
		ListQuotes list = list("Wisdom", 42);
		ListView lv = (ListView) list.findViewById(R.id.lvquotes);
		assertTrue(lv.getCount() > 0);
		for (int p = 0; p < lv.getCount(); p++) {
			String text = ((Quotes) lv.getItemAtPosition(p)).get_text();
			assertTrue(text.contains("Wisdom"));
			assertEquals(text, row(lv, p));
		}
		assertEquals(2, tap(list, lv, 3).getIntExtra("test", 0));
	}
}
