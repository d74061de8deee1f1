/*
 * Tests PageVisit, a value of url, load time, response code and cookie list. It covers
 * construction, copy, masked copy$default, equality, hashing, the exact toString text, and the
 * refusal of a null url or null cookies, with the message naming the parameter.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import guard.strings.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class PageVisitTest {
    /**
     * These are the deciphered parameter names that the NullPointerException messages must
     * contain.
     */
    private static final String URL_NAME = StringCipher.decryptString("8068ebe6c42d1a8a6a4fd4a06c9145b1");
    private static final String COOKIES_NAME = StringCipher.decryptString("a9af9b1f741c303055d1ab85d2279467");

    @Test
    public void buildsCopiesComparesAndPrints() {
        List<String> cookies = Arrays.asList("c=1");
        PageVisit visit = new PageVisit("u", 7L, 200, cookies);
        PageVisit copy = visit.copy("u", 7L, 200, cookies);
        assertEquals(visit, copy);
        assertEquals(visit.hashCode(), copy.hashCode());
        // The whole toString is compared piece by piece in field order, and the cookie list prints
        // through List.toString, here as "[c=1]".
        assertEquals(StringCipher.decryptString("34235e2861b4cf954c1663f57b5565dbf3d6fc7dfbe65fc662fa674038ba2d35") + "u"
                + StringCipher.decryptString("fe39188fda47a4e88cd8a1ba68138a53") + 7
                + StringCipher.decryptString("7542b6f73b6eb2234e2332ef63c14ed1") + 200
                + StringCipher.decryptString("1fea6fc116e8eac52dddfeff86ffac3f") + cookies
                + StringCipher.decryptString("9e2a75d0fb67788b0a2150dcbfebce82"), visit.toString());
    }

    @Test
    public void nullReferencesAreRefusedByConstructorAndCopy() {
        List<String> cookies = new ArrayList<>();
        PageVisit visit = new PageVisit("u", 1L, 200, cookies);
        assertRefused(() -> new PageVisit(null, 1L, 200, cookies), URL_NAME);
        assertRefused(() -> new PageVisit("u", 1L, 200, null), COOKIES_NAME);
        assertRefused(() -> visit.copy(null, 1L, 200, cookies), URL_NAME);
        assertRefused(() -> visit.copy("u", 1L, 200, null), COOKIES_NAME);
    }

    private static void assertRefused(ThrowingRunnable call, String name) {
        assertTrue(assertThrows(NullPointerException.class, call).getMessage().contains(name));
    }

    @Test
    public void copyDefaultTakesMaskedFieldsFromSource() {
        List<String> sourceCookies = new ArrayList<>();
        List<String> argCookies = new ArrayList<>();
        PageVisit source = new PageVisit("s", 1L, 100, sourceCookies);
        // 0x5 sets bits 0 and 2, so url and response come from source while load time and cookies
        // come from the arguments. 0xA below flips every field. assertSame shows that the list
        // reference is passed through and not copied.
        PageVisit a = PageVisit.copy$default(source, "a", 2L, 200, argCookies, 0x5, null);
        assertEquals("s", a.getUrl());
        assertEquals(2L, a.getLoadTime());
        assertEquals(100, a.getResponse());
        assertSame(argCookies, a.getCookies());
        PageVisit b = PageVisit.copy$default(source, "a", 2L, 200, argCookies, 0xA, null);
        assertEquals("a", b.getUrl());
        assertEquals(1L, b.getLoadTime());
        assertEquals(200, b.getResponse());
        assertSame(sourceCookies, b.getCookies());
    }

    @Test
    public void equalityReadsEveryFieldAndTheLiveCookieList() {
        List<String> cookies = new ArrayList<>();
        PageVisit visit = new PageVisit("u", 1L, 200, cookies);
        assertNotEquals(visit, new PageVisit("v", 1L, 200, cookies));
        assertNotEquals(visit, new PageVisit("u", 2L, 200, cookies));
        assertNotEquals(visit, new PageVisit("u", 1L, 404, cookies));
        // Both lists are empty, so the two visits are equal. Adding to the list that visit holds
        // then breaks equality, which shows that the list is kept by reference and compared by
        // content at the time of the call.
        PageVisit other = new PageVisit("u", 1L, 200, new ArrayList<>());
        assertEquals(visit, other);
        cookies.add("c=1");
        assertNotEquals(visit, other);
        // Comparing with another type gives false rather than throwing.
        assertNotEquals(visit, "u");
    }
}
