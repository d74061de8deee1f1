/*
 * Holds one immutable record of a visited page: a URL, a long load time, an int response value and
 * a list of cookie strings. Instances come from the constructor or from copy. copy$default first
 * picks each field from either an existing instance or its own arguments, then calls copy. equals
 * and hashCode both cover all four fields in declaration order. The reference fields are compared
 * through indexed Dispatcher calls and the primitive ones with ==.
 */
package app.device.info;

import java.util.List;

import guard.strings.StringCipher;
import guard.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PageVisit {
    @NotNull
    private final String url;
    private final long loadTime;
    private final int response;
    /**
     * The constructor stores the list reference it receives without copying it, so any later
     * change to that list shows through getCookies, component4, hashCode and equals.
     */
    @NotNull
    private final List<String> cookies;

    public PageVisit(@NotNull String url, long loadTime, int response, @NotNull List<String> cookies) {
        // Only the two reference parameters get a Dispatcher call, each paired with the string
        // copy passes to Intrinsics.checkNotNull for it.
        CallDispatcher.dispatch(741, null, new Object[]{url, StringCipher.decryptString("8068ebe6c42d1a8a6a4fd4a06c9145b1")});
        CallDispatcher.dispatch(742, null, new Object[]{cookies, StringCipher.decryptString("a9af9b1f741c303055d1ab85d2279467")});
        this.url = url;
        this.loadTime = loadTime;
        this.response = response;
        this.cookies = cookies;
    }

    // Copies the instance, taking each field whose bit is set in mask from the source instead of the argument.
    @NotNull
    public static PageVisit copy$default(PageVisit pageVisit, String url, long loadTime, int response, List cookies, int mask, Object marker) {
        // Bit 1 selects url, 2 loadTime, 4 response and 8 cookies. For example, mask 5 (bits 1 and
        // 4) keeps url and response from pageVisit and takes loadTime and cookies from the
        // arguments. Mask 0 takes every argument.
        return pageVisit.copy((mask & 1) != 0 ? pageVisit.url : url, (mask & 2) != 0 ? pageVisit.loadTime : loadTime, (mask & 4) != 0 ? pageVisit.response : response, (mask & 8) != 0 ? pageVisit.cookies : cookies);
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final long getLoadTime() {
        return this.loadTime;
    }

    public final int getResponse() {
        return this.response;
    }

    @NotNull
    public final List<String> getCookies() {
        return this.cookies;
    }

    /**
     * component1 to component4 return the fields in constructor parameter order, so positional
     * unpacking lines up with the constructor's arguments.
     */
    @NotNull
    public final String component1() {
        return this.url;
    }

    public final long component2() {
        return this.loadTime;
    }

    public final int component3() {
        return this.response;
    }

    @NotNull
    public final List<String> component4() {
        return this.cookies;
    }

    @NotNull
    public final PageVisit copy(@NotNull String url, long loadTime, int response, @NotNull List<String> cookies) {
        // Kotlin's Intrinsics.checkNotNull throws NullPointerException with the given message when
        // its value is null. url is checked before cookies, so when both are null the exception
        // carries url's message.
        Intrinsics.checkNotNull(url, StringCipher.decryptString("8068ebe6c42d1a8a6a4fd4a06c9145b1"));
        Intrinsics.checkNotNull(cookies, StringCipher.decryptString("a9af9b1f741c303055d1ab85d2279467"));
        return new PageVisit(url, loadTime, response, cookies);
    }

    @Override
    public String toString() {
        // Five cipher strings surround the four fields in declaration order, and the last one
        // closes the text. cookies is appended through the list's own toString.
        return StringCipher.decryptString("34235e2861b4cf954c1663f57b5565dbf3d6fc7dfbe65fc662fa674038ba2d35") + this.url + StringCipher.decryptString("fe39188fda47a4e88cd8a1ba68138a53") + this.loadTime + StringCipher.decryptString("7542b6f73b6eb2234e2332ef63c14ed1") + this.response + StringCipher.decryptString("1fea6fc116e8eac52dddfeff86ffac3f") + this.cookies + StringCipher.decryptString("9e2a75d0fb67788b0a2150dcbfebce82");
    }

    @Override
    public int hashCode() {
        String str = this.url;
        // Each field is added to the running value times 31. The long is folded to an int by XOR
        // of its high and low words. For example, loadTime 4294967298 has high word 1 and low word
        // 2, so it folds to 3.
        int result = (((((str != null ? str.hashCode() : 0) * 31) + ((int) (this.loadTime ^ (this.loadTime >>> 32)))) * 31) + this.response) * 31;
        List list = this.cookies;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once, and null or any non-PageVisit fails instanceof
        // and returns false.
        if (this != other) {
            if (other instanceof PageVisit) {
                PageVisit pageVisit = (PageVisit) other;
                // Fields are compared in the order url, loadTime, response, cookies, and the first
                // mismatch falls through to false. Each Dispatcher result is cast to Boolean and
                // unboxed before it is tested.
                if ((Boolean) CallDispatcher.dispatch(743, null, new Object[]{this.url, pageVisit.url})) {
                    if (this.loadTime == pageVisit.loadTime) {
                        if ((this.response == pageVisit.response) && (Boolean) CallDispatcher.dispatch(744, null, new Object[]{this.cookies, pageVisit.cookies})) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
