/*
 * Checks ViewQuotes as reached from ListQuotes, for one status list and one category list. It
 * covers the first and last entries, wrap-around of Next and Prev, a random pick and sharing. open
 * replays a real row tap, so ViewQuotes gets exactly the extras ListQuotes sends. entry reads the
 * expected text from whichever list the screen holds, chosen by its kt field.
 * assertSharesAndNoFavorite is also used by RandomQuotesTest.
 */
package com.prineza.quotesandsayings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewQuotesTest {

	/** Opens ViewQuotes as ListQuotes does when its row at position is tapped. */
	private static ViewQuotes open(String tit, int key, int position) {
		ListQuotes list = ListQuotesTest.list(tit, key);
		shadowOf((ListView) list.findViewById(R.id.lvquotes)).performItemClick(position);
		return Robolectric.buildActivity(ViewQuotes.class, shadowOf(list).getNextStartedActivity())
				.setup().get();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String entry(ViewQuotes screen, int index) {
		// Shown text carries a leading tab, so the expected value adds one. A kt of 1 means status
		// rows, and any other value means quote rows.
		return "\t" + (screen.kt == 1 ? screen.arrStatus.get(index).getStatuses()
				: screen.arrQuotes.get(index).get_text());
	}

	private static void assertShows(ViewQuotes screen, int tap, int index) {
		screen.findViewById(tap).performClick();
		assertEquals(entry(screen, index), text(screen, R.id.tvsms));
	}

	static void assertSharesAndNoFavorite(Activity screen, String shown) {
		screen.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share text to...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(shown, send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

		screen.findViewById(R.id.favorite).performClick();
		assertEquals("Sorry, this feature is not supported currently",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nextPrevAndRandomStayInTheListOfEitherKind() {
		for (Object[] tapped : new Object[][] { { "Funny", 2 }, { "Inspiration", 41 } }) {
			String tit = (String) tapped[0];
			int key = (Integer) tapped[1];
			ViewQuotes first = open(tit, key, 0);
			// Index of the last entry; with last = 5, Prev from entry 0 wraps to 5.
			int last = (first.kt == 1 ? first.arrStatus.size() : first.arrQuotes.size()) - 1;
			assertEquals(tit, text(first, R.id.txtMsgType));
			assertEquals(entry(first, 0), text(first, R.id.tvsms));
			assertShows(first, R.id.btnPrev, last);

			first.findViewById(R.id.btnRandom).performClick();
			// The counter reads index/last, so the part before the slash is the index now shown,
			// and a random pick is expected never to land on 0.
			int picked = Integer.parseInt(text(first, R.id.txtMsgCount).split("/")[0]);
			assertTrue(picked >= 1 && picked <= last);
			assertEquals(entry(first, picked), text(first, R.id.tvsms));

			ViewQuotes end = open(tit, key, last);
			// Opened at its last entry, the counter shows last over last, for example 5/5 for six
			// entries.
			assertEquals(last + "/" + last, text(end, R.id.txtMsgCount));
			// From the last entry Forward wraps to index 1, not 0, and Prev from 1 goes back to
			// last, so index 0 is skipped in both directions.
			assertShows(end, R.id.btnForward, 1);
			assertShows(end, R.id.btnForward, 2);
			assertShows(end, R.id.btnPrev, 1);
			assertShows(end, R.id.btnPrev, last);
		}
	}

	@Test
	public void shareOffersTheShownTextAndFavoriteIsNotSupported() {
		ViewQuotes screen = open("Funny", 2, 1);
		assertSharesAndNoFavorite(screen, text(screen, R.id.tvsms));
	}
}
