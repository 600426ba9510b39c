/*
 * Shows ten drawable images one at a time in an ad-supported activity, with next and previous
 * buttons to step through them and a flip button that toggles horizontal mirroring. The step field
 * is the shared 0-based index. The next and previous click handlers change it and clamp it, then
 * call updateImage, which loads mThumbIds[step] into the first ImageView and writes the "n/10"
 * counter. The mirrored field, set by the flip handler, decides whether updateImage swaps that
 * image for a bitmap mirrored by flip. The second ImageView holds project3 and is mirrored or
 * plain along with the first. Stepping back before the first image, or pressing return, clears
 * both views and finishes the activity.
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

public class galstukswitcher18 extends Activity {
	/**
	 * Ad banner from the layout. It is loaded in onCreate and released in onDestroy.
	 */
	private AdView adView;
        private TextView textnum;
	    /**
	     * 0-based index into mThumbIds. The next and previous handlers keep it between 0 and 9,
	     * and updateImage reads it directly.
	     */
	    private int step=0;
	    private ImageView viewgalstuk,viewgalstuk2;
	    private int flipCount=0;
	    /**
	     * 1 while mirroring is on and 0 while it is off. Only the flip handler writes it, and
	     * updateImage reads it on every redraw.
	     */
	    private int mirrored=0;
		/**
		 * Ten image resources in display order. The hard-coded "/10" label and the clamp at 9 in
		 * the next handler both depend on this length.
		 */
		private Integer[] mThumbIds = {
				
				R.drawable.grantchester1,
				R.drawable.grantchester2,
				R.drawable.grantchester3,
				R.drawable.grantchester4,
				R.drawable.grantchester5,
				R.drawable.grantchester6,
				R.drawable.grantchester7,
				R.drawable.grantchester8,
				R.drawable.grantchester9,
				R.drawable.grantchester10,

		};
		
		
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	        setContentView(R.layout.newswitcher);
	        
	    	// The ad starts loading at creation, and onDestroy later releases this same view.
	    	this.adView = this.findViewById(R.id.adView1);
	    	AdRequest adRequest = new AdRequest.Builder().build();
	    	adView.loadAd(adRequest);
	      	
	        final TextView textview = findViewById(R.id.tip);	
	        textview.setText(R.string.grantchester);

	        textnum = findViewById(R.id.numer);
	    	final Button nextButton = findViewById(R.id.run);
	    	Button prevButton = findViewById(R.id.start_button);
	    	Button returnButton = findViewById(R.id.buttonreturn);
	               
	        viewgalstuk = findViewById(R.id.view1);
	    	viewgalstuk2 = findViewById(R.id.view2);
	    	viewgalstuk2.setImageResource(R.drawable.project3);
	    	

	        
	        Button flipButton = findViewById(R.id.buttonflip);
	        

	        

	        viewgalstuk = findViewById(R.id.view1);
	    	viewgalstuk2 = findViewById(R.id.view2);
	        // Draws step 0 with mirroring off, so the activity opens on "1/10".
	        updateImage(step);
	        
	        flipButton.setOnClickListener(new View.OnClickListener() {
	    			public void onClick(View v) {
	    				// flipCount counts flip presses. Odd counts turn mirroring on and even counts turn
	    				// it off, so each press toggles.
	    				flipCount++;
	    			 	
	    			 	if (flipCount%2==0){
	    			 		mirrored=0;
	    			 	}
	    			 	if (flipCount%2==1) {
	    			 		mirrored=1;
	    			 	    // flip reads whatever the view currently shows, so the plain resource
	    			 	    // is set first. This way the mirrored bitmap always comes from the
	    			 	    // unmirrored image, not from an earlier mirrored one.
	    			 	    viewgalstuk2.setImageResource(R.drawable.project3);
	    			    	viewgalstuk2.setImageBitmap(flip(viewgalstuk2));
	    				}

	    				// Redraws the current step under the new mirrored value. On an even count
	    				// this also puts the plain project3 back into the second view.
	    				updateImage(step);
	    				
	    			}
	    	 	});
	        
	        // Clears both image views, then finishes the activity.
	        returnButton.setOnClickListener(new View.OnClickListener() {
	    			public void onClick(View v) {
	    					viewgalstuk.setImageResource(0);
		    				viewgalstuk2.setImageResource(0);
	    	  				finish();
	    				
	    			}
	    	 	});
	        
	        
	        
	        nextButton.setOnClickListener(new View.OnClickListener() {
	        	
				public void onClick(View v) {
				
	    	   
	    	    		step++;
	    	    	
	    	     	    
	    	    	    // On the last image (step=9, label "10/10") the next button gets the
	    	    	    // fakebutton background. The previous handler puts the normal one back.
	    	    	    if(step==9) {
	  	    	    		nextButton.setBackgroundResource(R.drawable.fakebutton);
	    	    	    }

	    	    	    // The clamp runs after the check above. From step 9, a press gives 10,
	    	    	    // which is not 9, so the background is not set again, and step drops back
	    	    	    // to 9 so mThumbIds stays in range.
	    	    	    if (step > 9) {
	    					step=9;
	    			  	
	    	    	    } 
	    				updateImage(step);
				}
	    	 	});
	        
	        prevButton.setOnClickListener(new View.OnClickListener() {
	    			public void onClick(View v) {
	    	    		// Every backward press restores the normal next-button background, undoing
	    	    		// the fakebutton set on the last image.
	    	    		nextButton.setBackgroundResource(R.drawable.previous1);
	    	    	   
	    	    		step--;	    	    	
	    	    	
	    	    	    // Pressing previous on the first image gives -1. step goes back to 0, both
	    	    	    // views are cleared and the activity finishes. The clamp must come before
	    	    	    // updateImage, which indexes mThumbIds[step] and would throw at -1.
	    	    	    if (step < 0 ) {
	    	          			step=0;
	    	          viewgalstuk.setImageResource(0);
	    	    	    viewgalstuk2.setImageResource(0);
	    	  				finish();
	    	    	    }
	    	  			updateImage(step);
	    			}
	    	 	});
		

	 	}
		
		 /**
		  * Destroys the ad view before the superclass teardown.
		  */
		 @Override
		 protected void onDestroy() {

		 adView.destroy();
		 super.onDestroy();
		 }
		 
	 	 
	    /**
	     * Redraws the first view for the current step. With mirroring off, both views get plain
	     * resources. With it on, the second view keeps the bitmap the flip handler mirrored.
	     */
	    public void updateImage(int index)
	    {
	    	if (mirrored==0){
	    		viewgalstuk2.setImageResource(R.drawable.project3);
	    		viewgalstuk.setImageResource( mThumbIds[this.step]);
	    	}

	    	if (mirrored==1){
	    		// Loading the plain resource first gives flip the unmirrored image, so each redraw
	    		// mirrors it exactly once.
	    		viewgalstuk.setImageResource( mThumbIds[this.step]);
		        viewgalstuk.setImageBitmap(flip(viewgalstuk));
	    	}
	    	
		    // The label is 1-based, so step=0 shows "1/10".
		    textnum.setText((step+1)+"/10");

	        
	    }
	    
	    
	    private Bitmap flip(ImageView imageView) {
	        // The view must hold a BitmapDrawable. Any other drawable type fails this cast with
	        // ClassCastException, and an empty view gives null, which fails at getBitmap.
	        BitmapDrawable mydrawable = (BitmapDrawable) imageView.getDrawable();    
	        Bitmap bit = mydrawable.getBitmap();


	        int bmpWidth = bit.getWidth();
	        int bmpHeight = bit.getHeight();

	        Matrix matrix = new Matrix();

	        // Scale x by -1 and y by 1 to mirror left to right.
	        matrix.preScale(-1, 1);

	        // Returns a new bitmap of the same width and height with the mirror matrix applied.
	        // true turns on filtering.
	        return Bitmap.createBitmap(bit, 0, 0, bmpWidth, bmpHeight, matrix, true);
	    }

	    
	  };
