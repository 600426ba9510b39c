/*
 * Runs the same three tests against every knot screen, one run per row of screens(), under
 * Robolectric with native graphics so bitmaps hold real pixels for the mirror check. Each row
 * gives the screen class, its title string, its number of steps, the drawables for steps one and
 * two, and the fixed picture in view2. The tests start the screen as a fresh activity, press its
 * buttons by view id, then read back the counter text, the drawables' source resources and whether
 * the activity is finishing. galstuklistTest reads screens() too, so its row order must match the
 * launcher's.
 */
package app.norrilio.testtie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each knot screen, started as Android starts it: paging, the counter, mirroring and closing.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class galstukswitcherTest {

	/**
	 * Each run is labelled with its screen class, the first column.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		return Arrays.asList(new Object[][] {
				{galstukswitcher2.class, R.string.halfwindsor, 7, R.drawable.halfwindsor1, R.drawable.halfwindsor2, R.drawable.project3},
				{galstukswitcher14.class, R.string.baltus, 8, R.drawable.baltus1, R.drawable.baltus2, R.drawable.project3},
				{galstukswitcher15.class, R.string.cavendish, 9, R.drawable.cavendish, R.drawable.cavendish2, R.drawable.project3},
				{galstukswitcher16.class, R.string.bow, 7, R.drawable.bow1, R.drawable.bow2, R.drawable.bowback},
				{galstukswitcher17.class, R.string.hannover, 7, R.drawable.hannover1, R.drawable.hannover2, R.drawable.project3},
				{galstukswitcher18.class, R.string.grantchester, 10, R.drawable.grantchester1, R.drawable.grantchester2, R.drawable.project3},
				{galstukswitcher19.class, R.string.plattsburgh, 6, R.drawable.plattsburgh1, R.drawable.plattsburgh2, R.drawable.project3},
				{galstukswitcher20.class, R.string.onassis, 8, R.drawable.onassis1, R.drawable.onassis2, R.drawable.project3}});
	}

	private final Class<? extends Activity> screen;
	/**
	 * These fields are filled from the table's columns in the order the constructor takes them, so
	 * a new column needs a matching parameter in the same place.
	 */
	private final int name, count, firstStep, secondStep, secondPicture;

	public galstukswitcherTest(Class<? extends Activity> screen, int name, int count, int firstStep, int secondStep,
			int secondPicture) {
		this.screen = screen;
		this.name = name;
		this.count = count;
		this.firstStep = firstStep;
		this.secondStep = secondStep;
		this.secondPicture = secondPicture;
	}

	private Activity start() {
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Gives the resource the drawable was loaded from, so a picture can be compared by its id
	 * instead of its pixels.
	 */
	private static int resourceOf(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/**
	 * Throws ClassCastException if the view holds a drawable that is not a BitmapDrawable.
	 */
	private static Bitmap bitmap(Drawable drawable) {
		return ((BitmapDrawable) drawable).getBitmap();
	}

	/** The view shows the resource's picture mirrored left to right, pixel for pixel. */
	private static void assertMirrored(Activity activity, int resource, ImageView view) {
		Bitmap plain = bitmap(activity.getDrawable(resource));
		Bitmap shown = bitmap(view.getDrawable());
		// A picture that is its own mirror image fails here, since the mirrored copy would equal
		// the plain one.
		assertFalse(plain.sameAs(shown));
		int width = plain.getWidth();
		assertEquals(width, shown.getWidth());
		for (int y = 0; y < plain.getHeight(); y++) {
			for (int x = 0; x < width; x++) {
				// Column x of the shown picture must equal column width-1-x of the plain one; with
				// width 4, shown x=0 matches plain x=3 and x=3 matches x=0.
				assertEquals(plain.getPixel(width - 1 - x, y), shown.getPixel(x, y));
			}
		}
	}

	@Test
	public void opensOnTheFirstStepAndPagesToTheLast() {
		Activity activity = start();
		ImageView view1 = activity.findViewById(R.id.view1);
		assertEquals(activity.getString(name), text(activity, R.id.tip));
		assertEquals("1/" + count, text(activity, R.id.numer));
		assertEquals(firstStep, resourceOf(view1.getDrawable()));
		assertEquals(secondPicture, resourceOf(((ImageView) activity.findViewById(R.id.view2)).getDrawable()));

		// One press moves both the counter and view1 forward one step.
		click(activity, R.id.run);
		assertEquals("2/" + count, text(activity, R.id.numer));
		assertEquals(secondStep, resourceOf(view1.getDrawable()));
		// This adds count-1 presses, count in all; count-1 presses reach the last step, so the
		// extra press checks the counter stops at count/count. With count 7, seven presses leave
		// 7/7.
		for (int n = 2; n <= count; n++) {
			click(activity, R.id.run);
		}
		assertEquals(count + "/" + count, text(activity, R.id.numer));
		// On the last step the forward button shows the fakebutton background.
		assertEquals(R.drawable.fakebutton, resourceOf(activity.findViewById(R.id.run).getBackground()));

		// Going back one step from the last gives the forward button its previous1 background
		// again, and the screen stays open.
		click(activity, R.id.start_button);
		assertEquals((count - 1) + "/" + count, text(activity, R.id.numer));
		assertEquals(R.drawable.previous1, resourceOf(activity.findViewById(R.id.run).getBackground()));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void flipMirrorsBothPicturesWhilePagingAndAgainShowsThemPlain() {
		Activity activity = start();
		ImageView view1 = activity.findViewById(R.id.view1);
		ImageView view2 = activity.findViewById(R.id.view2);

		click(activity, R.id.buttonflip);
		assertMirrored(activity, firstStep, view1);
		assertMirrored(activity, secondPicture, view2);
		// Mirroring stays on when paging, so the next step's picture is also shown mirrored.
		click(activity, R.id.run);
		assertMirrored(activity, secondStep, view1);

		// A second flip shows the plain resource pictures again, at the current step.
		click(activity, R.id.buttonflip);
		assertEquals(secondStep, resourceOf(view1.getDrawable()));
		assertEquals(secondPicture, resourceOf(view2.getDrawable()));
	}

	@Test
	public void previousOnTheFirstStepAndReturnCloseTheScreen() {
		Activity activity = start();
		// Going back on step one closes the screen and leaves the counter at 1/count.
		click(activity, R.id.start_button);
		assertTrue(activity.isFinishing());
		assertEquals("1/" + count, text(activity, R.id.numer));

		// A new activity is needed because the first one is finishing.
		activity = start();
		click(activity, R.id.run);
		click(activity, R.id.buttonreturn);
		assertTrue(activity.isFinishing());
		// Return clears both pictures from their views, as well as closing the screen.
		assertNull(((ImageView) activity.findViewById(R.id.view1)).getDrawable());
		assertNull(((ImageView) activity.findViewById(R.id.view2)).getDrawable());
	}
}
