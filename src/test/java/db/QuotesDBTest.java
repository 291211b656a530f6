/*
 * Runs every query the screens use against the database copied from assets, then reopens it to
 * check that a second start finds the copy in place. The counts tie the queries together: the
 * quotes in the categories named from index 40 on must add up to the size of the full list.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prineza.object.Quotes;
import prineza.object.Status;

@RunWith(RobolectricTestRunner.class)
public class QuotesDBTest {

	@Test
	public void readsEveryQueryFromTheShippedFile() {
		QuotesDB mDB = new QuotesDB(RuntimeEnvironment.getApplication());
		mDB.createDatabase();
		mDB.open();

		ArrayList<Quotes> all = mDB.getLisQuotes();
		assertTrue(all.size() > 3570);

		ArrayList<String> names = mDB.getList_CategoryQuotes();
		assertEquals("Love", names.get(0));
		int inCategories = 0;
		for (String category : names.subList(40, names.size())) {
			inCategories += mDB.getLisQuotesByCategory(category).size();
		}
		assertEquals(all.size(), inCategories);

		ArrayList<Status> statuses = mDB.getStatusByID(2);
		assertTrue(statuses.size() >= 3);
		for (Status status : statuses) {
			assertEquals(2, status.getStatus_Id());
		}

		// getQuotesRanDom takes a 1-based number, so 42 returns the quote at list index 41.
		assertEquals(all.get(41).get_text(), mDB.getQuotesRanDom(42).get_text());
		assertEquals(3, mDB.getListStatusID(3).getStatus_Id());
		// Status id 3 is named after name index 2 with "Status" appended, which matches the
		// launcher's position + 1 key.
		assertEquals(names.get(2) + "Status", mDB.getListStatusID(3).getStatusName());
		mDB.close();

		// The copy is in place now: a second start opens it as it is.
		mDB = new QuotesDB(RuntimeEnvironment.getApplication()).createDatabase().open();
		assertEquals(all.size(), mDB.getLisQuotes().size());
		mDB.close();
	}
}
