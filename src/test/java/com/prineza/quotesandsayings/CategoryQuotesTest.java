/*
 * Drives the launcher end to end on Robolectric against the shipped database. It checks two row
 * labels, taps a status row and a category row, and reads back the Intent each tap starts. It then
 * feeds the category Intent straight into ListQuotes and finally presses the random button.
 * getNextStartedActivity consumes each recorded start, so every tap is followed by its own read.
 */
package com.prineza.quotesandsayings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prineza.object.Quotes;

@RunWith(RobolectricTestRunner.class)
public class CategoryQuotesTest {

	@Test
	public void rowsOpenTheirListsAndTheButtonOpensRandomQuotes() {
		CategoryQuotes launcher = Robolectric.buildActivity(CategoryQuotes.class).setup().get();
		ListView lv = (ListView) launcher.findViewById(R.id.lvcategory);
		assertEquals("Love", lv.getItemAtPosition(0));
		assertEquals("Inspiration", lv.getItemAtPosition(40));

		shadowOf(lv).performItemClick(1);
		Intent status = shadowOf(launcher).getNextStartedActivity();
		assertEquals(ListQuotes.class.getName(), status.getComponent().getClassName());
		assertEquals("Funny", status.getStringExtra("string"));
		assertEquals(2, status.getIntExtra("key", 0));

		// Row 40 is the first category row, so its key of 41 makes ListQuotes list quotes whose
		// text contains the category name.
		shadowOf(lv).performItemClick(40);
		Intent category = shadowOf(launcher).getNextStartedActivity();
		assertEquals(41, category.getIntExtra("key", 0));
		ListQuotes list = Robolectric.buildActivity(ListQuotes.class, category).setup().get();
		ListView quotes = (ListView) list.findViewById(R.id.lvquotes);
		assertTrue(quotes.getCount() > 0);
		assertTrue(((Quotes) quotes.getItemAtPosition(0)).get_text().contains("Inspiration"));

		launcher.findViewById(R.id.btnRandomQuotes).performClick();
		assertEquals(RandomQuotes.class.getName(),
				shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
	}
}
