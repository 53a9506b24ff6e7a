/*
 * Checks GlobalClass's two URL rules on sample addresses.
 */
package com.dalrelin.kerala_lottery_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GlobalClassTest extends AppTest {

    @Test
    public void onlyLinksOnTheSitesHostStayInTheApp() {
        assertTrue(app.linkOpeningLocation(GlobalClass.site_url + "results?day=1"));
        // The host comparison ignores case, and a URL with no path still counts.
        assertTrue(app.linkOpeningLocation("HTTP://LOTTERY-RESULTS.EXAMPLE"));
        // A host that only starts with the site's host, and URIs whose host is null or some other
        // value, open elsewhere.
        for (String other : new String[] {"https://elsewhere.example/", "https://lottery-results.example.org/",
                "mailto:help@lottery-results.example", "tel:123", "market://details?id=x"}) {
            assertFalse(other, app.linkOpeningLocation(other));
        }
    }

    @Test
    public void onlyImageLinksAreZoomable() {
        // The path is lowercased and excludes the query, so "d.Gif?size=2" matches.
        for (String image : new String[] {"a.jpg", "b.JPEG", "c.png", "d.Gif?size=2"}) {
            assertEquals(image, "enabled", app.enableZoomController(GlobalClass.site_url + image));
        }
        // An empty suffix gives the path "/", and "png" lacks the dot, so neither matches.
        for (String other : new String[] {"", "results", "page.html", "png"}) {
            assertEquals(other, "disabled", app.enableZoomController(GlobalClass.site_url + other));
        }
    }
}
