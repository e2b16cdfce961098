/*
 * Runs HelicopterActivity under Robolectric to check which bundled HTML page it picks for a given
 * screen width, and that confirming the dialog it shows when offline finishes it.
 */
package net.cysavex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HelicopterActivityTest {
    private String pageAt(String width) {
        // The width qualifier has to be set before setupActivity so the new activity is created
        // with that configuration.
        RuntimeEnvironment.setQualifiers(width);
        HelicopterActivity activity = Robolectric.setupActivity(HelicopterActivity.class);
        // Runs the next queued main-looper task so that a load posted rather than made at once has
        // happened. By then the content view must be the WebView, or the cast fails.
        ShadowLooper.runMainLooperToNextTask();
        return shadowOf((WebView) shadowOf(activity).getContentView()).getLastLoadedUrl();
    }

    @Test
    public void loadsThePageForTheWidth() {
        String www = "file:///android_asset/www/index";
        // 539dp is one below the 540dp boundary and still gets the 480 page, while exactly 540dp
        // gets the 540 page.
        assertEquals(www + "480.html", pageAt("w539dp"));
        assertEquals(www + "540.html", pageAt("w540dp"));
        assertEquals(www + "320.html", pageAt("w400dp"));
    }

    @Test
    public void offlineExitDialogFinishes() {
        // A null active network makes the device look offline, and it must be set before the
        // activity is created.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        HelicopterActivity activity = Robolectric.setupActivity(HelicopterActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click so that isFinishing reflects it.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
