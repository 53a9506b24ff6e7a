/*
 * Home screen: onCreate inflates the layout, takes the application object and ties five buttons to
 * fixed pages under GlobalClass.site_url. A click counts as one opened page toward the
 * interstitial threshold, then starts Webview with the page URL and the zoom answer as extras.
 */
package com.dalrelin.kerala_lottery_result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen: each button opens one page of the site in Webview.
 */
public class Main extends AppCompatActivity {

    private GlobalClass globalClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Must be set before any click, since every listener reads it; the cast works only while
        // GlobalClass is the application class.
        globalClass = (GlobalClass) getApplicationContext();

        open_page_on_click(R.id.button1, GlobalClass.site_url);
        open_page_on_click(R.id.button2, GlobalClass.site_url + "results");
        open_page_on_click(R.id.button3, GlobalClass.site_url + "schedule");
        open_page_on_click(R.id.button4, GlobalClass.site_url + "prize-structure");
        open_page_on_click(R.id.button5, GlobalClass.site_url + "check-ticket");
    }

    private void open_page_on_click(int buttonId, final String page_url) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened as Webview.go_next_activity opens the next page.
                globalClass.increment_numberOfClick();
                Intent web = new Intent(Main.this, Webview.class);
                web.putExtra("url", page_url);
                // None of the five paths ends in an image extension, so this is always "disabled"
                // here.
                web.putExtra("zoom", globalClass.enableZoomController(page_url));
                web.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(web);
            }
        });
    }
}
