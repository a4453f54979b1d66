/*
 * Shows the app's bundled web page in a Cordova WebView, with pinch zoom but no on-screen zoom
 * buttons. The WebView's state is saved with the activity and restored on re-creation, and it is
 * paused and resumed with the activity.
 */
package de.bralatia.htbibel;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import org.apache.cordova.DroidGap;

public class MainActivity extends DroidGap {
	
	private WebView webView;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		super.init();
        // A saved state restores the earlier page, so a re-created activity does not reload
        // index.html.
        if (savedInstanceState != null) {
            appView.restoreState(savedInstanceState);
        }
        else {
        	super.loadUrl("file:///android_asset/www/index.html");
        }
        
        // Kept in a field so setDisplayZoomControls can reach it.
        webView = appView;
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // Allow pinch zoom but hide the on-screen zoom buttons
        setDisplayZoomControls(false);
    }
    
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setDisplayZoomControls(boolean enabled) {
		// WebSettings.setDisplayZoomControls exists only from API 11, so older devices skip it.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.getSettings().setDisplayZoomControls(enabled);
		}
	}
	
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Pairs with restoreState in onCreate.
        appView.saveState(outState);
    }
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onPause() {
        super.onPause();
        // WebView.onPause and onResume also need API 11.
        if (appView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
    		appView.onPause();
    	}
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onResume() {
        super.onResume();
        if (appView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
    		appView.onResume();
    	}
    }

}
