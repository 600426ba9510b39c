/*
 * Shows eight drawable images one at a time in an ad-supported activity, with next, previous and
 * flip buttons. The shared 0-based step field is moved and clamped by the next and previous
 * handlers, which then call updateImage. updateImage puts mThumbIds[step] into the first ImageView
 * and writes the "n/8" counter. Each flip press toggles the mirrored field. While it is on,
 * updateImage replaces the image with a horizontally mirrored bitmap built by flip, and the second
 * ImageView with project3 is mirrored to match. Going back before the first image, or pressing
 * return, clears both images and finishes the activity.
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

	 public class galstukswitcher20 extends Activity {
		 	/**
		 	 * Ad banner, loaded in onCreate and destroyed in onDestroy.
		 	 */
		 	private AdView adView;
	        private TextView textnum;
		    /**
		     * 0-based index into mThumbIds. The navigation handlers keep it from 0 to 7.
		     */
		    private int step=0;
		    private ImageView viewgalstuk,viewgalstuk2;
		    private int flipCount=0;
		    /**
		     * 1 while mirroring is on and 0 while it is off. The flip handler writes it and
		     * updateImage reads it on every redraw.
		     */
		    private int mirrored=0;
			/**
			 * Eight images in display order. The "/8" label and the clamp at 7 in the next handler
			 * assume this length.
			 */
			private Integer[] mThumbIds = {
					
					R.drawable.onassis1,
					R.drawable.onassis2,
					R.drawable.onassis3,
					R.drawable.onassis4,
					R.drawable.onassis5,
					R.drawable.onassis6,
					R.drawable.onassis7,
					R.drawable.onassis8,

			};
			
			
			
			@Override
			public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		        setContentView(R.layout.newswitcher);
		        
		    	// Starts the ad request right after the layout is set.
		    	this.adView = this.findViewById(R.id.adView1);
		    	AdRequest adRequest = new AdRequest.Builder().build();
		    	adView.loadAd(adRequest);
		      	
		        final TextView textview = findViewById(R.id.tip);	
		        textview.setText(R.string.onassis);

		    

		        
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
		        // First draw shows step 0 unmirrored, labelled "1/8".
		        updateImage(step);
		        
		        flipButton.setOnClickListener(new View.OnClickListener() {
		    			public void onClick(View v) {
		    				// flipCount counts flip presses. Odd counts turn mirroring on and even counts
		    				// turn it off, so presses toggle.
		    				flipCount++;
		    			 	
		    			 	if (flipCount%2==0){
		    			 		mirrored=0;
		    			 	}
		    			 	if (flipCount%2==1) {
		    			 		mirrored=1;
		    			 	    // The plain resource is set before flipping because flip mirrors
		    			 	    // the view's current drawable. This gives exactly one mirror of
		    			 	    // the original.
		    			 	    viewgalstuk2.setImageResource(R.drawable.project3);
		    			    	viewgalstuk2.setImageBitmap(flip(viewgalstuk2));
		    				}

		    				// Redraws the current step with the new mirrored value. An even count
		    				// also restores plain project3 in the second view.
		    				updateImage(step);
		    				
		    			}
		    	 	});
		        
		        // Blanks both image views, then finishes the activity.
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
		    	    	
		    	     	    
		    	    	    // On the last image (step=7, label "8/8") the next button gets the
		    	    	    // fakebutton background. The previous handler restores it.
		    	    	    if(step==7) {
		  	    	    		nextButton.setBackgroundResource(R.drawable.fakebutton);
		    	    	    }

		    	    	    // This comes after the last-image check, so from step 7 a press gives
		    	    	    // 8, leaves the background alone and is clamped back to 7.
		    	    	    // mThumbIds[step] stays valid.
		    	    	    if (step > 7) {
		    					step=7;
		    			  	
		    	    	    } 
		    				updateImage(step);
					}
		    	 	});
		        
		        prevButton.setOnClickListener(new View.OnClickListener() {
		    			public void onClick(View v) {
		    	    		// Each backward press brings back the regular next-button background.
		    	    		nextButton.setBackgroundResource(R.drawable.previous1);
		    	    	   
		    	    		step--;	    	    	
		    	    	
		    	    	    // Before the first image: step goes back to 0, the views are cleared
		    	    	    // and the activity finishes. The clamp stops updateImage below from
		    	    	    // reading mThumbIds[-1].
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
			  * Destroys the ad view, then runs the superclass teardown.
			  */
			 @Override
			 protected void onDestroy() {

			 adView.destroy();
			 super.onDestroy();
			 }
			 
		 	 
		    
		    
		    /**
		     * Draws the current step into the first view. With mirroring off, the second view is
		     * also reset to plain project3. With it on, the second view keeps the bitmap mirrored
		     * by the flip handler.
		     */
		    public void updateImage(int index)
		    {

		    	if (mirrored==0){
		    		viewgalstuk2.setImageResource(R.drawable.project3);
		    		viewgalstuk.setImageResource( mThumbIds[this.step]);
		    	}

		    	if (mirrored==1){
		    		// Loading the plain resource first lets flip mirror the original image exactly
		    		// once per redraw.
		    		viewgalstuk.setImageResource( mThumbIds[this.step]);
			        viewgalstuk.setImageBitmap(flip(viewgalstuk));
		    	}
		    	
			    // The label is 1-based, so step=0 shows "1/8".
			    textnum.setText((step+1)+"/8");

		        
		    }
		    
		    
		    private Bitmap flip(ImageView imageView) {
		        // The view must hold a BitmapDrawable. Another type throws ClassCastException
		        // here, and no drawable fails at getBitmap.
		        BitmapDrawable mydrawable = (BitmapDrawable) imageView.getDrawable();    
		        Bitmap bit = mydrawable.getBitmap();


		        int bmpWidth = bit.getWidth();
		        int bmpHeight = bit.getHeight();

		        Matrix matrix = new Matrix();

		        // Scale x by -1 and y by 1 for a left-right mirror. createBitmap then returns a
		        // new bitmap of equal size with filtering on.
		        matrix.preScale(-1, 1);

		        return Bitmap.createBitmap(bit, 0, 0, bmpWidth, bmpHeight, matrix, true);
		    }

		    
		  };
