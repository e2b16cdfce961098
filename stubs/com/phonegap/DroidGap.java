/* Stand-in for PhoneGap's DroidGap. */
package com.phonegap;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

public class DroidGap extends Activity {
    private WebView appView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appView = new WebView(this);
        setContentView(appView);
    }

    public void setIntegerProperty(String name, int value) {
        getIntent().putExtra(name, value);
    }

    public void loadUrl(String url) {
        appView.loadUrl(url);
    }

    public void loadUrl(String url, int time) {
        ImageView splash = new ImageView(this);
        splash.setImageResource(getIntent().getIntExtra("splashscreen", 0));
        setContentView(splash);
        splash.postDelayed(() -> {
            setContentView(appView);
            loadUrl(url);
        }, time);
    }
}
