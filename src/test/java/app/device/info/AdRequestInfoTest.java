/*
 * Tests AdRequestInfo, a value class of 21 strings, through its componentN accessors read by
 * reflection, copy, copy$default with a bit mask, equals, hashCode, toString and the publisherId
 * setter. Each field gets a distinct marker such as "#a07#", so a swapped field shows up as a
 * wrong value or a wrong order.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import guard.strings.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class AdRequestInfoTest {

    private static String[] values(String tag) {
        String[] v = new String[21];
        for (int i = 0; i < v.length; i++) {
            // The # on both sides and the two-digit index keep every marker from being a substring
            // of another, which the indexOf order check in buildsCopiesComparesAndPrints relies
            // on.
            v[i] = String.format("#%s%02d#", tag, i);
        }
        return v;
    }

    private static AdRequestInfo build(String[] v) {
        return new AdRequestInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20]);
    }

    private static String component(AdRequestInfo info, int n) throws Exception {
        // Reflection lets one loop cover component1 to component21. A missing accessor fails with
        // NoSuchMethodException.
        return (String) AdRequestInfo.class.getMethod("component" + n).invoke(info);
    }

    @Test
    public void buildsCopiesComparesAndPrints() throws Exception {
        String[] v = values("a");
        AdRequestInfo info = build(v);
        for (int n = 1; n <= 21; n++) {
            assertEquals(v[n - 1], component(info, n));
        }
        // publisherId is the 21st constructor argument, so it must equal v[20].
        assertEquals(v[20], info.getPublisherId());
        AdRequestInfo copy = info.copy(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20]);
        assertEquals(info, copy);
        assertEquals(info.hashCode(), copy.hashCode());

        String text = info.toString();
        assertTrue(text.startsWith(StringCipher.decryptString("cb8601a695866ef8c777686f10130e39079d24305af63e89b6a6d78f20fd68c5") + v[0]));
        assertTrue(text.endsWith(StringCipher.decryptString("4e29ac7a2332127bc16f1dde55d08797") + v[20] + StringCipher.decryptString("9e2a75d0fb67788b0a2150dcbfebce82")));
        // Each marker's position must be greater than the last, which proves that toString prints
        // the fields in constructor order. Starting at -1 lets the first marker sit anywhere.
        int at = -1;
        for (String value : v) {
            int next = text.indexOf(value);
            assertTrue(value + " in order", next > at);
            at = next;
        }
    }

    @Test
    public void copyDefaultTakesMaskedFieldsFromSource() throws Exception {
        // 0x155555 sets bits 0, 2, …, 20, which covers the odd components 1 to 21. 0x0AAAAA sets
        // bits 1, 3, …, 19, which covers the even ones. Together the two masks test every field
        // both ways.
        assertMaskedCopy(0x155555);
        assertMaskedCopy(0x0AAAAA);
    }

    private static void assertMaskedCopy(int mask) throws Exception {
        AdRequestInfo source = build(values("s"));
        String[] a = values("x");
        AdRequestInfo copy = AdRequestInfo.copy$default(source, a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10], a[11], a[12], a[13], a[14], a[15], a[16], a[17], a[18], a[19], a[20], mask, null);
        for (int n = 1; n <= 21; n++) {
            // A set bit n-1 keeps the source value and a clear bit takes the argument. With
            // 0x155555, component1 (bit 0) is "#s00#" and component2 is "#x01#".
            String expected = (mask & (1 << (n - 1))) != 0 ? component(source, n) : a[n - 1];
            assertEquals("component" + n, expected, component(copy, n));
        }
    }

    @Test
    public void equalityReadsEveryFieldAndNullsMatch() {
        AdRequestInfo info = build(values("a"));
        // Changing any one field alone must break equality, so equals compares all 21 fields.
        for (int i = 0; i < 21; i++) {
            String[] other = values("a");
            other[i] = "changed";
            assertNotEquals("field " + i, info, build(other));
        }
        String[] nulls = new String[21];
        // All-null instances are equal and hash to 0, so a null field adds nothing to the hash and
        // equals treats two nulls as a match.
        assertEquals(build(nulls), build(nulls));
        assertEquals(0, build(nulls).hashCode());
    }

    @Test
    public void setPublisherIdRefusesNullAndChangesEquality() {
        String[] v = values("a");
        AdRequestInfo info = build(v);
        AdRequestInfo twin = build(v);
        // The setter refuses null with a NullPointerException whose message contains the
        // deciphered name, and the instance stays unchanged, as the next line checks.
        NullPointerException e = assertThrows(NullPointerException.class, () -> info.setPublisherId(null));
        assertTrue(e.getMessage().contains(StringCipher.decryptString("59ccc8377eacf46d7f1f2b0438dd7890")));
        assertEquals(twin, info);

        // publisherId is mutable and is part of both equals and hashCode. Setting the old value
        // back restores equality with twin.
        info.setPublisherId("other");
        assertEquals("other", info.component21());
        assertNotEquals(twin, info);
        assertNotEquals(twin.hashCode(), info.hashCode());
        info.setPublisherId(v[20]);
        assertEquals(twin, info);
    }
}
