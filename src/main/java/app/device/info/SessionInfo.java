/*
 * Holds an immutable snapshot of one session: an instance id, a redirect count, a session time, a
 * list of PageVisit records, the last URL, HTML and image strings, a publisher id and a metadata
 * string. copy$default turns a nine-bit mask into a copy call. copy checks the seven reference
 * arguments with Intrinsics and then calls the constructor, which passes each of them again to an
 * indexed Dispatcher call. hashCode and equals both cover all nine fields in declaration order,
 * with the reference fields compared through Dispatcher calls 808 to 814.
 */
package app.device.info;

import com.startapp.common.c.f;

import java.util.ArrayList;
import java.util.List;

import guard.strings.StringCipher;
import guard.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    @NotNull
    private final String instanceId;
    /**
     * The constructor stores this count as given and never compares it with the size of
     * redirectUrls.
     */
    private final int numOfRedirect;
    private final long sessionTime;
    /**
     * The list reference is kept without copying. Its PageVisit elements have final fields, but
     * each still shares its own cookie list with whoever built it.
     */
    @f(b = ArrayList.class, c = PageVisit.class)
    @NotNull
    private final List<PageVisit> redirectUrls;
    @NotNull
    private final String lastUrl;
    @NotNull
    private final String lastHtml;
    @NotNull
    private final String lastImage;
    @NotNull
    private final String publisherId;
    @NotNull
    private final String metaData;

    public SessionInfo(@NotNull String instanceId, int numOfRedirect, long sessionTime, @NotNull List<PageVisit> redirectUrls, @NotNull String lastUrl, @NotNull String lastHtml, @NotNull String lastImage, @NotNull String publisherId, @NotNull String metaData) {
        // Each reference argument is passed with a string to an indexed Dispatcher call before any
        // field is assigned. The strings are the ones copy hands to Intrinsics.checkNotNull, paired
        // with the same parameters. The primitive parameters get no such call.
        CallDispatcher.dispatch(801, null, new Object[]{instanceId, StringCipher.decryptString("a10557ca1f6dce2e8344b9b9d56dd10f")});
        CallDispatcher.dispatch(802, null, new Object[]{redirectUrls, StringCipher.decryptString("e5bfaeff97bc2442148eb4551705eaec")});
        CallDispatcher.dispatch(803, null, new Object[]{lastUrl, StringCipher.decryptString("61948807b74072cbb556cf24a271de2f")});
        CallDispatcher.dispatch(804, null, new Object[]{lastHtml, StringCipher.decryptString("952a9062f4efaa7c6ee44aa0aed7e235")});
        CallDispatcher.dispatch(805, null, new Object[]{lastImage, StringCipher.decryptString("59de122b2bbd70e13b87bc19dbf5a37b")});
        CallDispatcher.dispatch(806, null, new Object[]{publisherId, StringCipher.decryptString("dc51ff4d2a3e07b37931de95f442209c")});
        CallDispatcher.dispatch(807, null, new Object[]{metaData, StringCipher.decryptString("ab82a1c9ac836c05ecfd7f0f34b867ff")});
        this.instanceId = instanceId;
        this.numOfRedirect = numOfRedirect;
        this.sessionTime = sessionTime;
        this.redirectUrls = redirectUrls;
        this.lastUrl = lastUrl;
        this.lastHtml = lastHtml;
        this.lastImage = lastImage;
        this.publisherId = publisherId;
        this.metaData = metaData;
    }

    // Copies the instance, taking each field whose bit is set in mask from the source instead of the argument.
    @NotNull
    public static SessionInfo copy$default(SessionInfo sessionInfo, String instanceId, int numOfRedirect, long sessionTime, List redirectUrls, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object marker) {
        // Bits 1, 2, 4, 8, 0x10, 0x20, 0x40, 0x80 and 0x100 select the nine parameters in order.
        // For example, mask 0x1FE has every bit set except 1, so instanceId comes from the
        // argument and the other eight fields come from sessionInfo. Mask 0 takes every argument.
        return sessionInfo.copy((mask & 1) != 0 ? sessionInfo.instanceId : instanceId, (mask & 2) != 0 ? sessionInfo.numOfRedirect : numOfRedirect, (mask & 4) != 0 ? sessionInfo.sessionTime : sessionTime, (mask & 8) != 0 ? sessionInfo.redirectUrls : redirectUrls, (mask & 0x10) != 0 ? sessionInfo.lastUrl : lastUrl, (mask & 0x20) != 0 ? sessionInfo.lastHtml : lastHtml, (mask & 0x40) != 0 ? sessionInfo.lastImage : lastImage, (mask & 0x80) != 0 ? sessionInfo.publisherId : publisherId, (mask & 0x100) != 0 ? sessionInfo.metaData : metaData);
    }

    @NotNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    /**
     * The getters return the stored values directly. getRedirectUrls hands out the same list
     * reference the instance holds.
     */
    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    public final long getSessionTime() {
        return this.sessionTime;
    }

    @NotNull
    public final List<PageVisit> getRedirectUrls() {
        return this.redirectUrls;
    }

    @NotNull
    public final String getLastUrl() {
        return this.lastUrl;
    }

    @NotNull
    public final String getLastHtml() {
        return this.lastHtml;
    }

    @NotNull
    public final String getLastImage() {
        return this.lastImage;
    }

    @NotNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NotNull
    public final String getMetaData() {
        return this.metaData;
    }

    /**
     * component1 to component9 follow constructor parameter order, so positional unpacking maps
     * position n to the nth constructor argument.
     */
    @NotNull
    public final String component1() {
        return this.instanceId;
    }

    public final int component2() {
        return this.numOfRedirect;
    }

    public final long component3() {
        return this.sessionTime;
    }

    @NotNull
    public final List<PageVisit> component4() {
        return this.redirectUrls;
    }

    @NotNull
    public final String component5() {
        return this.lastUrl;
    }

    @NotNull
    public final String component6() {
        return this.lastHtml;
    }

    @NotNull
    public final String component7() {
        return this.lastImage;
    }

    @NotNull
    public final String component8() {
        return this.publisherId;
    }

    @NotNull
    public final String component9() {
        return this.metaData;
    }

    /**
     * The reference arguments are checked here through Intrinsics.checkNotNull, and then again by
     * the constructor's Dispatcher calls, so each one passes two checks.
     */
    @NotNull
    public final SessionInfo copy(@NotNull String instanceId, int numOfRedirect, long sessionTime, @NotNull List<PageVisit> redirectUrls, @NotNull String lastUrl, @NotNull String lastHtml, @NotNull String lastImage, @NotNull String publisherId, @NotNull String metaData) {
        // The checks run in parameter order and stop at the first null. With both lastUrl and
        // metaData null, for example, the exception carries lastUrl's message.
        Intrinsics.checkNotNull(instanceId, StringCipher.decryptString("a10557ca1f6dce2e8344b9b9d56dd10f"));
        Intrinsics.checkNotNull(redirectUrls, StringCipher.decryptString("e5bfaeff97bc2442148eb4551705eaec"));
        Intrinsics.checkNotNull(lastUrl, StringCipher.decryptString("61948807b74072cbb556cf24a271de2f"));
        Intrinsics.checkNotNull(lastHtml, StringCipher.decryptString("952a9062f4efaa7c6ee44aa0aed7e235"));
        Intrinsics.checkNotNull(lastImage, StringCipher.decryptString("59de122b2bbd70e13b87bc19dbf5a37b"));
        Intrinsics.checkNotNull(publisherId, StringCipher.decryptString("dc51ff4d2a3e07b37931de95f442209c"));
        Intrinsics.checkNotNull(metaData, StringCipher.decryptString("ab82a1c9ac836c05ecfd7f0f34b867ff"));
        // numOfRedirect and sessionTime are primitives, so neither Intrinsics nor the
        // constructor's Dispatcher calls check them.
        return new SessionInfo(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
    }

    @Override
    public String toString() {
        // Nine label strings and one closing string surround the nine fields in declaration order.
        // The closing cipher string is the same one PageVisit.toString ends with. redirectUrls is
        // rendered through the list's toString, which in turn uses each PageVisit's toString.
        return StringCipher.decryptString("88a80278249d353afe9d24d3d3dcacb7d64e4cca24c99f8db4d8207b0d3ddaa6") + this.instanceId + StringCipher.decryptString("4839bbb0d3cce7e427c605d76c52250b2230590e8fe2db9f4dc914cb289baa18") + this.numOfRedirect + StringCipher.decryptString("30825780fdb21dd844d49b4773b12de9") + this.sessionTime + StringCipher.decryptString("cd9f0545f2dace435853afdc44b3a3fe") + this.redirectUrls + StringCipher.decryptString("140aa820ffdf14d0b4258952ac76ecca") + this.lastUrl + StringCipher.decryptString("e852c926934b8abc3eaaab78fa87b5dd") + this.lastHtml + StringCipher.decryptString("248f285756a2afadc3826264a92783d8") + this.lastImage + StringCipher.decryptString("4e29ac7a2332127bc16f1dde55d08797") + this.publisherId + StringCipher.decryptString("dd64c1958b8f3d9519df3728ced072f0") + this.metaData + StringCipher.decryptString("9e2a75d0fb67788b0a2150dcbfebce82");
    }

    @Override
    public int hashCode() {
        String str = this.instanceId;
        // The running value starts as instanceId's hash and each later field is added after a
        // multiply by 31. For example, an instanceId hash of 1, a numOfRedirect of 2 and a folded
        // sessionTime of 3 give (1*31+2)*31+3 = 1026. sessionTime folds its high and low words
        // with XOR, as PageVisit does for loadTime.
        int result = ((((str != null ? str.hashCode() : 0) * 31) + this.numOfRedirect) * 31) + ((int) (this.sessionTime ^ (this.sessionTime >>> 32)));
        List list = this.redirectUrls;
        // Here the multiply by 31 comes after the add, ready for the next field. That is why the
        // final return adds metaData's hash with no multiply after it. Overflow wraps as usual in
        // int arithmetic.
        result = ((result * 31) + (list != null ? list.hashCode() : 0)) * 31;
        str = this.lastUrl;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.lastHtml;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.lastImage;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.publisherId;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.metaData;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true without comparing any field.
        if (this != other) {
            if (other instanceof SessionInfo) {
                SessionInfo sessionInfo = (SessionInfo) other;
                // Fields are compared in declaration order: instanceId, numOfRedirect,
                // sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData.
                // The primitives use ==, and each reference pair's Dispatcher result is cast to
                // Boolean and unboxed. The first mismatch skips every later comparison.
                if ((Boolean) CallDispatcher.dispatch(808, null, new Object[]{this.instanceId, sessionInfo.instanceId})) {
                    if (this.numOfRedirect == sessionInfo.numOfRedirect) {
                        if (this.sessionTime == sessionInfo.sessionTime) {
                            if ((Boolean) CallDispatcher.dispatch(809, null, new Object[]{this.redirectUrls, sessionInfo.redirectUrls})) {
                                if ((Boolean) CallDispatcher.dispatch(810, null, new Object[]{this.lastUrl, sessionInfo.lastUrl})) {
                                    if ((Boolean) CallDispatcher.dispatch(811, null, new Object[]{this.lastHtml, sessionInfo.lastHtml})) {
                                        if ((Boolean) CallDispatcher.dispatch(812, null, new Object[]{this.lastImage, sessionInfo.lastImage})) {
                                            if ((Boolean) CallDispatcher.dispatch(813, null, new Object[]{this.publisherId, sessionInfo.publisherId})) {
                                                if ((Boolean) CallDispatcher.dispatch(814, null, new Object[]{this.metaData, sessionInfo.metaData})) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached by null, by any object that is not a SessionInfo, and by the first field
            // that differs.
            return false;
        }
        return true;
    }
}
