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
 * Pages through the seven hannover images, with a mirror toggle. Field i is the index on screen
 * and stays within 0..6.
 */
public class galstukswitcher17 extends Activity {
	private AdView adView;

private int i=0;
/**
 * Counts flip presses. Only its parity matters: k is 1 after an odd count and 0 after an even one.
 */
private int j=0;
/**
 * 1 draws both images mirrored, 0 draws them plain.
 */
private int k=0;
private TextView textnum;
private ImageView viewgalstuk;
private ImageView viewgalstuk2;


	
	/**
	 * The length of 7 must match the clamp at 6 in next and the "/7" label in updateImage.
	 */
	private Integer[] mThumbIds = {
            R.drawable.hannover1, R.drawable.hannover2,
            R.drawable.hannover3, R.drawable.hannover4,
            R.drawable.hannover5, R.drawable.hannover6,
            R.drawable.hannover7};

	
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.newswitcher);
	        
	        adView = this.findViewById(R.id.adView1);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
	        
	        TextView textname = findViewById(R.id.tip);
	 		textname.setText(R.string.hannover);
	       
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
	 		
	 		updateImage(i);
	 		


	 		
	 		flipbutton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					j=j+1;
					if (j%2==0){
						k=0;
					}
					
					// The resource is reloaded before flip, so each toggle mirrors the plain image
					// rather than an already mirrored bitmap.
					if (j%2==1){
						k=1;
						viewgalstuk2.setImageResource(R.drawable.project3);
						viewgalstuk2.setImageBitmap(flip(viewgalstuk2));
					}
					
					updateImage(i);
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
	 		
	 		
	 		next.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					i=i+1;
					
					// On the last index, next gets the fakebutton background. The clamp keeps
					// extra presses on index 6.
					if (i==6){
						next.setBackgroundResource(R.drawable.fakebutton);
					}
					if (i>6){
						i=6;
					}
					updateImage(i);
				}
	        });
	 		
	 		previous.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Any step back leaves the last image, so next gets its normal background
					// again.
					next.setBackgroundResource(R.drawable.previous1);
					i=i-1;
					
					// Stepping back from the first image closes the screen. Both images are
					// cleared before finish.
					if (i<0){
						i=0;
						
						viewgalstuk.setImageResource(0);
						viewgalstuk2.setImageResource(0);
					  	finish();
					}					updateImage(i);
				}
	        });
			
	    }
	    
	    @Override
	    protected void onDestroy() {
	    	adView.destroy();
	    	super.onDestroy();
	    }

	public void updateImage(int position) {
		
		
		if (k==0){
			viewgalstuk2.setImageResource(R.drawable.project3);
			viewgalstuk.setImageResource(mThumbIds[i]);
		}
		if (k==1){
		// The plain resource is set first so that flip mirrors the original. Toggling twice
		// therefore ends unmirrored.
		viewgalstuk.setImageResource(mThumbIds[i]);
		viewgalstuk.setImageBitmap(flip(viewgalstuk));
		}
		

		// The counter is one-based: i=0 shows "1/7" and i=6 shows "7/7".
		textnum.setText((i+1)+"/7");		
	}
	
	/**
	 * Returns a left-right mirrored copy of the view's bitmap. The drawable must be a
	 * BitmapDrawable, or the cast throws.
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
