/*
 * Checks that RandomQuotes, on start and after each of its three buttons, shows the quote whose
 * index matches the number on screen, and that share and favorite behave as they do on ViewQuotes.
 */
package com.prineza.quotesandsayings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomQuotesTest {

	@Test
	public void eachButtonShowsTheQuoteAtTheNumberShown() {
		RandomQuotes screen = Robolectric.buildActivity(RandomQuotes.class).setup().get();
		// The leading 0 checks the first quote shown, before any tap.
		for (int tap : new int[] { 0, R.id.btnRandom, R.id.btnForward, R.id.btnPrev }) {
			if (tap != 0) {
				screen.findViewById(tap).performClick();
			}
			int number = Integer.parseInt(ViewQuotesTest.text(screen, R.id.txtMsgCount));
			// Numbers in 301-499, 1501-1699 and 2101-2499 are shown with 4000 added.
			String quote = screen.arrQuotes.get(number > 4000 ? number - 4000 : number).get_text();
			assertEquals("\t" + quote, ViewQuotesTest.text(screen, R.id.tvsms));
			ViewQuotesTest.assertSharesAndNoFavorite(screen, quote);
		}
	}
}
