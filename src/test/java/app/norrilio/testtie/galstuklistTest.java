/*
 * Checks the launcher list against the parameter table of galstukswitcherTest: each row's label is
 * that knot's name, and clicking the row starts that knot's screen class. Both follow the table's
 * order.
 */
package app.norrilio.testtie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher lists the knots by their screens' names, and each row opens its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class galstuklistTest {

	@Test
	public void eachRowOpensItsKnotScreen() {
		galstuklist activity = Robolectric.buildActivity(galstuklist.class).setup().get();
		ListView list = activity.getListView();
		int row = 0;
		// The row counter rises with the table, so the table's order must match the launcher's
		// arrays.
		for (Object[] screen : galstukswitcherTest.screens()) {
			assertEquals(activity.getString((Integer) screen[1]), list.getItemAtPosition(row));
			shadowOf(list).performItemClick(row++);
			assertEquals(((Class<?>) screen[0]).getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		// Once the loop ends, row is the table's size, so this also fails if the list has extra
		// rows.
		assertEquals(row, list.getCount());
	}
}
