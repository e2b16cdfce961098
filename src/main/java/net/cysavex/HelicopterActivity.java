/*
 * Starts a PhoneGap web-view activity that shows a splash screen and checks for a network. With no
 * network, it loads an empty URL and shows a dialog whose Exit button ends the activity. Otherwise
 * it loads one of three bundled HTML pages, chosen by display width in pixels. isOnline decides
 * which branch onCreate takes.
 */
package net.cysavex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import com.phonegap.DroidGap;

public class HelicopterActivity extends DroidGap {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE); 
        Display d = w.getDefaultDisplay();
        int deviceWidth = d.getWidth();
        System.out.println(deviceWidth);
 		// Set before any loadUrl call, so the splash drawable is in place for the delayed loads
 		// below.
 		super.setIntegerProperty("splashscreen", R.drawable.splash);
        if (!isOnline()) {
        	super.loadUrl("");
             showExitDialog();
         } else {  
        	 // Width is in pixels: under 480 picks index320, 540 or more index540, and 480 to
        	 // 539 index480.
        	 if (deviceWidth < 480) {
        		 try {
        			 // The second argument is a delay in milliseconds, passed to PhoneGap's
        			 // loadUrl.
        			 super.loadUrl("file:///android_asset/www/index320.html", 500);
        		 } catch (Exception e) {
        		
        		} 
             } else if (deviceWidth >= 480) {
            	 try{
            		 if (deviceWidth >= 540) {
            			 super.loadUrl("file:///android_asset/www/index540.html", 500);
            		 } else {
            			 super.loadUrl("file:///android_asset/www/index480.html", 500);
            		 }
            	 } catch (Exception e) {
            	
            	}
             }	 
         }
    }
    
    private boolean isOnline() {
        ConnectivityManager cm =
            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any non-null active network counts as online, without checking whether it is actually
        // connected.
        return cm.getActiveNetworkInfo() != null;
    }
    
    private void showExitDialog() {
    	AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    	alertDialog.setTitle("No Connectivity");
    	alertDialog.setMessage("This app requires an internet connection. None found.");
    	alertDialog.setButton("Exit", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int which) {
    			// Closes the dialog, then finishes the activity, so the app stays unusable
    			// offline.
    			dialog.cancel();
    			finish();
    		}
    	});
    	alertDialog.show(); 
    }
    
    
    
}
