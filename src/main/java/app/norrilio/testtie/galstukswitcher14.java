/*
 * Runs a single-screen gallery. onCreate loads the newswitcher layout, starts an ad request, wires
 * four buttons and draws index 0. The next and previous handlers move field step, and the flip
 * handler toggles field mirrored. Each handler then calls updateImage, which uses step and
 * mirrored to set the front view, the back view and the "n/8" counter. Both exits, the exit button
 * and previous at the first image, clear the two views before calling finish.
 */
package app.norrilio.testtie;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Pages through the eight images in mThumbIds, with a mirror toggle. Field step is the index on
 * screen and stays within 0..7.
 */
public class galstukswitcher14 extends Activity {
	private AdView adView;

private int step=0;
/**
 * Counts flip presses. Only its parity is used: mirrored becomes 1 after an odd count and 0 after an even
 * one.
 */
private int flipCount=0;
/**
 * 1 while the views show mirrored copies and 0 otherwise; updateImage reads this field, not
 * flipCount.
 */
private int mirrored=0;
private TextView textnum;
private ImageView viewgalstuk;
/**
 * Back view, holding the fixed project3 picture that the flip handler mirrors.
 */
private ImageView viewgalstuk2;


	
	/**
	 * Indexed by step, so its length of 8 must match the clamp in the next handler and the "/8"
	 * counter.
	 */
	private Integer[] mThumbIds = {
            R.drawable.baltus1, R.drawable.baltus2,
            R.drawable.baltus3, R.drawable.baltus4,
            R.drawable.baltus5, R.drawable.baltus6,
            R.drawable.baltus7, R.drawable.baltus8};

	
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.newswitcher);

			adView = this.findViewById(R.id.adView1);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
	        
	        TextView textname = findViewById(R.id.tip);
	 		textname.setText(R.string.baltus);
	       
	 		textnum = findViewById(R.id.numer);
	 		
	 		Button next = findViewById(R.id.run);
	 		Button previous = findViewById(R.id.start_button);
	 		Button exitbutton = findViewById(R.id.buttonreturn);
	 		 viewgalstuk =findViewById(R.id.view1);
	 		 viewgalstuk2 =findViewById(R.id.view2);
	 		 viewgalstuk2.setImageResource(R.drawable.project3);
	 		 final Button flipbutton = findViewById(R.id.buttonflip);
	 		
	 		 viewgalstuk =findViewById(R.id.view1);
			 viewgalstuk2 =findViewById(R.id.view2);
	 		
	 		updateImage(step);
	 		


	 		
	 		// An odd press mirrors the back view here and leaves the front view to updateImage. An
	 		// even press only clears mirrored, so updateImage reloads both pictures unmirrored.
	 		// For example, presses 1, 2 and 3 give mirrored 1, 0 and 1.
	 		flipbutton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					flipCount=flipCount+1;
					if (flipCount%2==0){
						mirrored=0;
					}
					
					if (flipCount%2==1){
						mirrored=1;
						viewgalstuk2.setImageResource(R.drawable.project3);
						viewgalstuk2.setImageBitmap(flip(viewgalstuk2));
					}
					
					updateImage(step);
				}
	        });
	 		
	 		
	 		
	 		exitbutton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

		
					viewgalstuk.setImageResource(0);
					viewgalstuk2.setImageResource(0);
			   		finish();

					
				}
	        });
	 		
	 		
	 		// At step 7 a press makes step 8, which fails the first test and is clamped back to 7,
	 		// so the same image is redrawn.
	 		next.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					step=step+1;
					
					if (step==7){
						next.setBackgroundResource(R.drawable.fakebutton);
					}
					if (step>7){
						step=7;
					}
					updateImage(step);
				}
	        });
	 		
	 		// Each press restores the next button's background. From step 0 a press gives -1,
	 		// which is clamped to 0; the views are cleared and finish is called, but
	 		// updateImage(0) still runs because it sits outside the if.
	 		previous.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					next.setBackgroundResource(R.drawable.previous1);
					step=step-1;
					
					if (step<0){
						step=0;
						
						viewgalstuk.setImageResource(0);
						viewgalstuk2.setImageResource(0);
					  	finish();
					}					updateImage(step);
				}
	        });
			
	    }
	    
	    @Override
	    protected void onDestroy() {
	    	adView.destroy();
	    	super.onDestroy();
	    }

	/**
	 * Ignores position and indexes with field step. When mirrored is 1, the resource is reloaded
	 * before flip so the mirror is taken of the plain image, not of one already mirrored.
	 */
	public void updateImage(int position) {
		
		
		if (mirrored==0){
			viewgalstuk2.setImageResource(R.drawable.project3);
			viewgalstuk.setImageResource(mThumbIds[step]);
		}
		if (mirrored==1){
		viewgalstuk.setImageResource(mThumbIds[step]);
		viewgalstuk.setImageBitmap(flip(viewgalstuk));
		}
		

		// The counter is one-based: step=0 shows "1/8" and step=7 shows "8/8".
		textnum.setText((step+1)+"/8");		
	}
	
	/**
	 * Returns a new bitmap of the same size, mirrored left to right: preScale(-1, 1) negates x,
	 * and createBitmap applies the matrix with filtering. The cast throws if the view's drawable
	 * is not a BitmapDrawable; each caller sets a resource on the view just before calling.
	 */
	private Bitmap flip(ImageView imageView) {
		BitmapDrawable mydrawable = (BitmapDrawable) imageView.getDrawable();
		Bitmap bitmap = mydrawable.getBitmap();
	    
	    int srcWidth = bitmap.getWidth();
	    int srcHeight = bitmap.getHeight();
	    
	    Matrix flip = new Matrix();
	    flip.preScale(-1.0f, 1.0f);
	    
	    return Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, flip, true);
	}

	
	   
	}
