/*
 * Shows the eight knot names as a one-column list and, on a tap, starts the knot screen at the
 * same position. The names come from string resources, read when the list is built. A second array
 * holds the screen classes in the same order, so a row's position chooses its screen directly.
 */
package app.norrilio.testtie;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The app's start: lists the eight knots by name, and a tap opens that knot's screen.
 */
public class galstuklist extends ListActivity {
	/**
	 * Kept in step with screens: entry n names the knot whose screen is screens[n], so a reorder
	 * or insertion must be made in both arrays.
	 */
	private int[] names = {
			R.string.halfwindsor, R.string.baltus, R.string.cavendish, R.string.bow,
			R.string.hannover, R.string.grantchester, R.string.plattsburgh, R.string.onassis};
	private Class<?>[] screens = {
			galstukswitcher2.class, galstukswitcher14.class, galstukswitcher15.class,
			galstukswitcher16.class, galstukswitcher17.class, galstukswitcher18.class,
			galstukswitcher19.class, galstukswitcher20.class};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String[] items = new String[names.length];
		for (int n = 0; n < names.length; n++) {
			items[n] = getString(names[n]);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The position is the adapter index, which is also the index into names, so screens needs
		// at least as many entries as names or this throws.
		startActivity(new Intent(this, screens[position]));
	}
}
