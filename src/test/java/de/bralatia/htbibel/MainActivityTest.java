/*
 * Robolectric tests that MainActivity loads its bundled start page into a WebView with pinch zoom
 * but no on-screen zoom buttons, restores WebView history when recreated, and passes resume and
 * pause to the WebView. Each test gets a fresh controller and finds the WebView by id.
 */
package de.bralatia.htbibel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	// Starts opposite to the zoom that the app sets.
	@Implements(WebView.class)
	public static class UnzoomedWebView extends ShadowWebView {
		{
			// Runs for every shadowed WebView, so the zoom test passes only if the activity itself
			// changes all three settings.
			getSettings().setSupportZoom(false);
			getSettings().setBuiltInZoomControls(false);
			getSettings().setDisplayZoomControls(true);
		}
	}

	ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class);

	WebView webView() {
		// Relies on the activity giving its WebView the id 100.
		return activity.get().findViewById(100);
	}

	@Test
	@Config(shadows = UnzoomedWebView.class)
	public void firstStartLoadsStartPageWithPinchZoom() {
		activity.setup();
		WebSettings settings = webView().getSettings();
		assertEquals("file:///android_asset/www/index.html", shadowOf(webView()).getLastLoadedUrl());
		assertTrue(settings.supportZoom() && settings.getBuiltInZoomControls() && !settings.getDisplayZoomControls());
	}

	@Test
	public void recreateRestoresHistory() {
		activity.setup();
		shadowOf(webView()).pushEntryToHistory("file:///a.html");
		// Recreation saves and restores instance state, so the pushed entry returns only if the
		// activity carries WebView state across.
		activity.recreate();
		assertEquals("file:///a.html", shadowOf(webView()).getLastLoadedUrl());
	}

	@Test
	public void webViewResumesAndPausesWithActivity() {
		// setup drives create, start and resume before pause.
		activity.setup().pause();
		assertTrue(shadowOf(webView()).wasOnResumeCalled() && shadowOf(webView()).wasOnPauseCalled());
	}
}
