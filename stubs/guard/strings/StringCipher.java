/*
 * Stand-in for the string cipher that the full program links in. By the owner's rule the library's
 * enciphered literals stay enciphered: decryptString hands its argument back unchanged and decodes
 * nothing.
 */
package guard.strings;

public final class StringCipher {

    private StringCipher() {
    }

    public static String decryptString(String enciphered) {
        return enciphered;
    }
}
