package com.welvelio.android.text;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LinkifierTest {

    @Test
    public void findsPhoneEmailAndUrlWithoutOverlaps() {
        String text = "Call 212-555-0147 or write to uws.rentals@example.com, photos at "
                + "http://example.com/rent?id=2125550147 ok";
        // "uws.rentals" also reads as a web address and the id as a phone number: the longer links
        // stay, and the email's domain is no web address of its own
        List<Linkifier.Link> links = Linkifier.linkify(new SpannableString(text),
                Linkifier.WEB_URLS | Linkifier.EMAIL_ADDRESSES | Linkifier.PHONE_NUMBERS);
        // Each entry is "type url matched-text", in the order the links come back. The phone URL
        // keeps only the digits, and the email URL gains "mailto:".
        String[] expected = {"4 2125550147 212-555-0147",
                "2 mailto:uws.rentals@example.com uws.rentals@example.com",
                "1 http://example.com/rent?id=2125550147 http://example.com/rent?id=2125550147"};
        assertEquals(expected.length, links.size());
        for (int i = 0; i < expected.length; i++) {
            Linkifier.Link link = links.get(i);
            assertEquals(expected[i], link.type + " " + link.url + " " + text.substring(link.start, link.end));
        }
        // When nothing matches, linkify gives null rather than an empty list.
        assertNull(Linkifier.linkify(new SpannableString("nothing to link"), Linkifier.ALL & ~Linkifier.MAP_ADDRESSES));
    }
}
