/*
 * Tests SessionInfo, a value with seven references plus an int and a long that build fixes at 2
 * and 9. NAMES holds the deciphered parameter names in the same order as refs, so index i ties a
 * nulled argument to the name that its NullPointerException must contain.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import guard.strings.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class SessionInfoTest {
    private static final String[] NAMES = {
            StringCipher.decryptString("a10557ca1f6dce2e8344b9b9d56dd10f"),
            StringCipher.decryptString("e5bfaeff97bc2442148eb4551705eaec"),
            StringCipher.decryptString("61948807b74072cbb556cf24a271de2f"),
            StringCipher.decryptString("952a9062f4efaa7c6ee44aa0aed7e235"),
            StringCipher.decryptString("59de122b2bbd70e13b87bc19dbf5a37b"),
            StringCipher.decryptString("dc51ff4d2a3e07b37931de95f442209c"),
            StringCipher.decryptString("ab82a1c9ac836c05ecfd7f0f34b867ff")};

    /**
     * JUnit creates a fresh test instance per method, so each test gets its own mutable list,
     * which equalityReadsEveryFieldAndTheLiveList later grows.
     */
    private final List<PageVisit> visits = new ArrayList<>(Arrays.asList(new PageVisit("p", 3L, 301, new ArrayList<>())));

    /** The seven reference arguments in constructor order: id, list, lastUrl, lastHtml, lastImage, publisherId, metaData. */
    @SuppressWarnings("unchecked")
    private static SessionInfo build(Object[] r) {
        return new SessionInfo((String) r[0], 2, 9L, (List<PageVisit>) r[1], (String) r[2], (String) r[3], (String) r[4], (String) r[5], (String) r[6]);
    }

    /**
     * Each call returns a new array, so nulling or replacing one slot leaves other calls
     * untouched. The visits list inside it is still shared.
     */
    private Object[] refs() {
        return new Object[]{"id", visits, "url", "html", "img", "pub", "meta"};
    }

    @Test
    public void buildsCopiesComparesAndPrintsWithVisits() {
        SessionInfo info = build(refs());
        SessionInfo copy = info.copy("id", 2, 9L, visits, "url", "html", "img", "pub", "meta");
        assertEquals(info, copy);
        assertEquals(info.hashCode(), copy.hashCode());
        String text = info.toString();
        assertTrue(text.startsWith(StringCipher.decryptString("88a80278249d353afe9d24d3d3dcacb7d64e4cca24c99f8db4d8207b0d3ddaa6") + "id"));
        // The one-element list prints through List.toString as "[" plus the visit plus "]".
        assertTrue(text.contains(StringCipher.decryptString("cd9f0545f2dace435853afdc44b3a3fe") + "[" + visits.get(0) + "]"));
        assertTrue(text.endsWith(StringCipher.decryptString("dd64c1958b8f3d9519df3728ced072f0") + "meta" + StringCipher.decryptString("9e2a75d0fb67788b0a2150dcbfebce82")));
    }

    @Test
    public void eachNullReferenceIsRefusedByConstructorAndCopy() {
        SessionInfo info = build(refs());
        for (int i = 0; i < NAMES.length; i++) {
            Object[] r = refs();
            r[i] = null;
            // Each reference is nulled alone, and both the constructor and copy must refuse it.
            assertTrue(NAMES[i], assertThrows(NullPointerException.class, () -> build(r)).getMessage().contains(NAMES[i]));
            @SuppressWarnings("unchecked")
            Throwable fromCopy = assertThrows(NullPointerException.class, () -> info.copy((String) r[0], 2, 9L, (List<PageVisit>) r[1], (String) r[2], (String) r[3], (String) r[4], (String) r[5], (String) r[6]));
            assertTrue(NAMES[i], fromCopy.getMessage().contains(NAMES[i]));
        }
    }

    @Test
    public void copyDefaultTakesMaskedFieldsFromSource() {
        SessionInfo source = build(refs());
        List<PageVisit> other = new ArrayList<>();
        // 0x155 sets bits 0, 2, 4, 6 and 8, so components 1, 3, 5, 7 and 9 (id, 9L, url, img,
        // meta) come from source and the rest from the arguments. 0xAA sets bits 1, 3, 5 and 7,
        // which gives the reverse split.
        SessionInfo a = SessionInfo.copy$default(source, "id2", 5, 8L, other, "url2", "html2", "img2", "pub2", "meta2", 0x155, null);
        assertEquals(Arrays.asList("id", 5, 9L, other, "url", "html2", "img", "pub2", "meta"),
                Arrays.asList(a.component1(), a.component2(), a.component3(), a.component4(), a.component5(), a.component6(), a.component7(), a.component8(), a.component9()));
        SessionInfo b = SessionInfo.copy$default(source, "id2", 5, 8L, other, "url2", "html2", "img2", "pub2", "meta2", 0xAA, null);
        assertEquals(Arrays.asList("id2", 2, 8L, visits, "url2", "html", "img2", "pub", "meta2"),
                Arrays.asList(b.component1(), b.component2(), b.component3(), b.component4(), b.component5(), b.component6(), b.component7(), b.component8(), b.component9()));
        assertSame(visits, b.getRedirectUrls());
    }

    @Test
    public void equalityReadsEveryFieldAndTheLiveList() {
        SessionInfo info = build(refs());
        for (int i = 0; i < 7; i++) {
            Object[] r = refs();
            // Slot 1 is the list, so it is replaced with an empty list rather than a string.
            r[i] = i == 1 ? new ArrayList<PageVisit>() : "changed";
            assertNotEquals(NAMES[i], info, build(r));
        }
        // The int and long fields count in equality too.
        assertNotEquals(info, info.copy("id", 3, 9L, visits, "url", "html", "img", "pub", "meta"));
        assertNotEquals(info, info.copy("id", 2, 10L, visits, "url", "html", "img", "pub", "meta"));

        Object[] r = refs();
        // twin holds a copy of the list and is equal by content. Adding to visits, which info
        // holds by reference, then makes the two unequal.
        r[1] = new ArrayList<>(visits);
        SessionInfo twin = build(r);
        assertEquals(info, twin);
        visits.add(new PageVisit("q", 1L, 200, new ArrayList<>()));
        assertNotEquals(info, twin);
    }
}
