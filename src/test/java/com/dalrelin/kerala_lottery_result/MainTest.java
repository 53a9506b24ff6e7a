/*
 * Clicks the five home-screen buttons in order and checks that each starts Webview with its own
 * page URL and zoom disabled.
 */
package com.dalrelin.kerala_lottery_result;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

public class MainTest extends AppTest {

    @Test
    public void eachButtonOpensItsPageInWebview() {
        Main main = start(Main.class, null);
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
        String[] pages = {"", "results", "schedule", "prize-structure", "check-ticket"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // next consumes the intent, so each pass sees only its own button's launch.
            Intent opened = next(main);
            assertEquals(Webview.class.getName(), opened.getComponent().getClassName());
            assertEquals(GlobalClass.site_url + pages[i], opened.getStringExtra("url"));
            assertEquals("disabled", opened.getStringExtra("zoom"));
        }
    }
}
