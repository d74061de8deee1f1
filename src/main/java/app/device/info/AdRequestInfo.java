/*
 * Holds twenty-one strings describing location, user agent, locale, advertising id, OS, device,
 * package, network, cell, signal, device type, SDK version and publisher id, all given to the
 * constructor in one fixed order. After construction only publisherId can change, and only through
 * setPublisherId, which first passes the new value and a deciphered string to CallDispatcher. New
 * instances come from the constructor, copy, or copy$default, which picks each field from an
 * existing instance or from an argument according to a bit mask. equals hands each field pair to
 * CallDispatcher and accepts only when every returned Boolean is true, while hashCode combines the
 * fields' own hash codes. toString joins the fields with labels that StringCipher deciphers on
 * every call.
 */
package app.device.info;

import guard.dispatch.CallDispatcher;
import guard.strings.StringCipher;

import org.jetbrains.annotations.NotNull;

/**
 * Declared final, so no subclass can override how equals, hashCode or toString treat the
 * twenty-one fields.
 */
public final class AdRequestInfo {
    /**
     * Fields are declared in alphabetical order, but the constructor, copy, copy$default,
     * componentN, equals, hashCode and toString all walk them in the constructor's parameter
     * order, from latitude to publisherId.
     */
    private final String advertisingId;
    private final String cellId;
    private final String deviceManufacturer;
    private final String deviceModel;
    private final String deviceType;
    private final String deviceVersion;
    private final String isp;
    private final String ispName;
    private final String latitude;
    private final String locale;
    private final String locationAreaCode;
    private final String longitude;
    private final String networkOperName;
    private final String networkType;
    private final String osId;
    private final String osVer;
    private final String packageName;
    /**
     * The only field that is not final, because setPublisherId reassigns it; since hashCode
     * includes it, an instance kept in a HashSet or used as a HashMap key before the change hashes
     * to a different value afterwards.
     */
    private String publisherId;
    private final String sdkVersion;
    private final String signalLevel;
    private final String userAgent;

    public AdRequestInfo(@NotNull String latitude, @NotNull String longitude, @NotNull String userAgent, @NotNull String locale, @NotNull String advertisingId, @NotNull String osId, @NotNull String osVer, @NotNull String deviceModel, @NotNull String deviceManufacturer, @NotNull String deviceVersion, @NotNull String packageName, @NotNull String networkOperName, @NotNull String isp, @NotNull String ispName, @NotNull String cellId, @NotNull String locationAreaCode, @NotNull String networkType, @NotNull String signalLevel, @NotNull String deviceType, @NotNull String sdkVersion, @NotNull String publisherId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }

    // Each set bit of mask takes the value from info instead of the matching argument.
    @NotNull
    public static AdRequestInfo copy$default(AdRequestInfo info, String latitude, String longitude, String userAgent, String locale, String advertisingId, String osId, String osVer, String deviceModel, String deviceManufacturer, String deviceVersion, String packageName, String networkOperName, String isp, String ispName, String cellId, String locationAreaCode, String networkType, String signalLevel, String deviceType, String sdkVersion, String publisherId, int mask, Object marker) {
        // Bit n of mask belongs to the (n+1)th parameter, from 0x1 for latitude to 0x100000 for
        // publisherId; for example, mask 0x1FFFFE takes all fields from info except latitude,
        // which comes from the argument, and bits above 0x100000 have no effect.
        String newLatitude = (mask & 0x1) != 0 ? info.latitude : latitude;
        String newLongitude = (mask & 0x2) != 0 ? info.longitude : longitude;
        String newUserAgent = (mask & 0x4) != 0 ? info.userAgent : userAgent;
        String newLocale = (mask & 0x8) != 0 ? info.locale : locale;
        String newAdvertisingId = (mask & 0x10) != 0 ? info.advertisingId : advertisingId;
        String newOsId = (mask & 0x20) != 0 ? info.osId : osId;
        String newOsVer = (mask & 0x40) != 0 ? info.osVer : osVer;
        String newDeviceModel = (mask & 0x80) != 0 ? info.deviceModel : deviceModel;
        String newDeviceManufacturer = (mask & 0x100) != 0 ? info.deviceManufacturer : deviceManufacturer;
        String newDeviceVersion = (mask & 0x200) != 0 ? info.deviceVersion : deviceVersion;
        String newPackageName = (mask & 0x400) != 0 ? info.packageName : packageName;
        String newNetworkOperName = (mask & 0x800) != 0 ? info.networkOperName : networkOperName;
        String newIsp = (mask & 0x1000) != 0 ? info.isp : isp;
        String newIspName = (mask & 0x2000) != 0 ? info.ispName : ispName;
        String newCellId = (mask & 0x4000) != 0 ? info.cellId : cellId;
        String newLocationAreaCode = (mask & 0x8000) != 0 ? info.locationAreaCode : locationAreaCode;
        String newNetworkType = (mask & 0x10000) != 0 ? info.networkType : networkType;
        String newSignalLevel = (mask & 0x20000) != 0 ? info.signalLevel : signalLevel;
        String newDeviceType = (mask & 0x40000) != 0 ? info.deviceType : deviceType;
        String newSdkVersion = (mask & 0x80000) != 0 ? info.sdkVersion : sdkVersion;
        String newPublisherId = (mask & 0x100000) != 0 ? info.publisherId : publisherId;
        // The chosen values go through copy, so the result is always a new instance and info
        // itself is left unchanged.
        return info.copy(newLatitude, newLongitude, newUserAgent, newLocale, newAdvertisingId, newOsId, newOsVer, newDeviceModel, newDeviceManufacturer, newDeviceVersion, newPackageName, newNetworkOperName, newIsp, newIspName, newCellId, newLocationAreaCode, newNetworkType, newSignalLevel, newDeviceType, newSdkVersion, newPublisherId);
    }

    /**
     * componentN returns the field of the Nth constructor parameter, so component10 is
     * deviceVersion and component21 is publisherId, even though the methods are declared in text
     * order (1, 10, 11, …, 2, 20, 21, 3, …).
     */
    @NotNull
    public final String component1() {
        return this.latitude;
    }

    @NotNull
    public final String component10() {
        return this.deviceVersion;
    }

    @NotNull
    public final String component11() {
        return this.packageName;
    }

    @NotNull
    public final String component12() {
        return this.networkOperName;
    }

    @NotNull
    public final String component13() {
        return this.isp;
    }

    @NotNull
    public final String component14() {
        return this.ispName;
    }

    @NotNull
    public final String component15() {
        return this.cellId;
    }

    @NotNull
    public final String component16() {
        return this.locationAreaCode;
    }

    @NotNull
    public final String component17() {
        return this.networkType;
    }

    @NotNull
    public final String component18() {
        return this.signalLevel;
    }

    @NotNull
    public final String component19() {
        return this.deviceType;
    }

    @NotNull
    public final String component2() {
        return this.longitude;
    }

    @NotNull
    public final String component20() {
        return this.sdkVersion;
    }

    @NotNull
    public final String component21() {
        return this.publisherId;
    }

    @NotNull
    public final String component3() {
        return this.userAgent;
    }

    @NotNull
    public final String component4() {
        return this.locale;
    }

    @NotNull
    public final String component5() {
        return this.advertisingId;
    }

    @NotNull
    public final String component6() {
        return this.osId;
    }

    @NotNull
    public final String component7() {
        return this.osVer;
    }

    @NotNull
    public final String component8() {
        return this.deviceModel;
    }

    @NotNull
    public final String component9() {
        return this.deviceManufacturer;
    }

    /**
     * Builds a fresh instance through the constructor, so a publisherId given here is stored
     * without the CallDispatcher call that setPublisherId makes.
     */
    @NotNull
    public final AdRequestInfo copy(@NotNull String latitude, @NotNull String longitude, @NotNull String userAgent, @NotNull String locale, @NotNull String advertisingId, @NotNull String osId, @NotNull String osVer, @NotNull String deviceModel, @NotNull String deviceManufacturer, @NotNull String deviceVersion, @NotNull String packageName, @NotNull String networkOperName, @NotNull String isp, @NotNull String ispName, @NotNull String cellId, @NotNull String locationAreaCode, @NotNull String networkType, @NotNull String signalLevel, @NotNull String deviceType, @NotNull String sdkVersion, @NotNull String publisherId) {
        return new AdRequestInfo(latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object returns true at once, before any CallDispatcher call.
        if (this != obj) {
            // A null argument or an object of another class fails this instanceof test and falls
            // through to false.
            if (obj instanceof AdRequestInfo) {
                AdRequestInfo adRequestInfo = (AdRequestInfo) obj;
                // Each field pair goes to CallDispatcher with its own id, 707 for latitude up to
                // 726 for sdkVersion in constructor order, and the returned Object is cast to
                // Boolean and unboxed; a null return would throw NullPointerException here.
                // Because && short-circuits, the first false result skips every later call.
                if ((Boolean) CallDispatcher.dispatch(707, null, new Object[]{this.latitude, adRequestInfo.latitude}) && (Boolean) CallDispatcher.dispatch(708, null, new Object[]{this.longitude, adRequestInfo.longitude}) && (Boolean) CallDispatcher.dispatch(709, null, new Object[]{this.userAgent, adRequestInfo.userAgent}) && (Boolean) CallDispatcher.dispatch(710, null, new Object[]{this.locale, adRequestInfo.locale}) && (Boolean) CallDispatcher.dispatch(711, null, new Object[]{this.advertisingId, adRequestInfo.advertisingId}) && (Boolean) CallDispatcher.dispatch(712, null, new Object[]{this.osId, adRequestInfo.osId}) && (Boolean) CallDispatcher.dispatch(713, null, new Object[]{this.osVer, adRequestInfo.osVer}) && (Boolean) CallDispatcher.dispatch(714, null, new Object[]{this.deviceModel, adRequestInfo.deviceModel}) && (Boolean) CallDispatcher.dispatch(715, null, new Object[]{this.deviceManufacturer, adRequestInfo.deviceManufacturer}) && (Boolean) CallDispatcher.dispatch(716, null, new Object[]{this.deviceVersion, adRequestInfo.deviceVersion}) && (Boolean) CallDispatcher.dispatch(717, null, new Object[]{this.packageName, adRequestInfo.packageName}) && (Boolean) CallDispatcher.dispatch(718, null, new Object[]{this.networkOperName, adRequestInfo.networkOperName}) && (Boolean) CallDispatcher.dispatch(719, null, new Object[]{this.isp, adRequestInfo.isp}) && (Boolean) CallDispatcher.dispatch(720, null, new Object[]{this.ispName, adRequestInfo.ispName}) && (Boolean) CallDispatcher.dispatch(721, null, new Object[]{this.cellId, adRequestInfo.cellId}) && (Boolean) CallDispatcher.dispatch(722, null, new Object[]{this.locationAreaCode, adRequestInfo.locationAreaCode}) && (Boolean) CallDispatcher.dispatch(723, null, new Object[]{this.networkType, adRequestInfo.networkType}) && (Boolean) CallDispatcher.dispatch(724, null, new Object[]{this.signalLevel, adRequestInfo.signalLevel}) && (Boolean) CallDispatcher.dispatch(725, null, new Object[]{this.deviceType, adRequestInfo.deviceType}) && (Boolean) CallDispatcher.dispatch(726, null, new Object[]{this.sdkVersion, adRequestInfo.sdkVersion})) {
                    // publisherId is checked last, under id 727, and only after the other twenty
                    // pairs have all returned true.
                    if ((Boolean) CallDispatcher.dispatch(727, null, new Object[]{this.publisherId, adRequestInfo.publisherId})) {
                        return true;
                    }
                }
            }
            // Reached when obj is not an AdRequestInfo or when any CallDispatcher result is false.
            return false;
        }
        return true;
    }

    /**
     * Each getter returns the stored reference, the same value as the matching componentN; only
     * getPublisherId can return something different over time, after setPublisherId runs.
     */
    @NotNull
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    @NotNull
    public final String getCellId() {
        return this.cellId;
    }

    @NotNull
    public final String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    @NotNull
    public final String getDeviceModel() {
        return this.deviceModel;
    }

    @NotNull
    public final String getDeviceType() {
        return this.deviceType;
    }

    @NotNull
    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    @NotNull
    public final String getIsp() {
        return this.isp;
    }

    @NotNull
    public final String getIspName() {
        return this.ispName;
    }

    @NotNull
    public final String getLatitude() {
        return this.latitude;
    }

    @NotNull
    public final String getLocale() {
        return this.locale;
    }

    @NotNull
    public final String getLocationAreaCode() {
        return this.locationAreaCode;
    }

    @NotNull
    public final String getLongitude() {
        return this.longitude;
    }

    @NotNull
    public final String getNetworkOperName() {
        return this.networkOperName;
    }

    @NotNull
    public final String getNetworkType() {
        return this.networkType;
    }

    @NotNull
    public final String getOsId() {
        return this.osId;
    }

    @NotNull
    public final String getOsVer() {
        return this.osVer;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    @NotNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NotNull
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @NotNull
    public final String getSignalLevel() {
        return this.signalLevel;
    }

    @NotNull
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31 in constructor order, using 0 for a null
        // field; int overflow wraps silently, as usual in Java.
        String str = this.latitude;
        int result = str != null ? str.hashCode() : 0;
        str = this.longitude;
        // The first two steps are folded into one expression; after it, each line adds the next
        // field's hash and multiplies by 31 again, so latitude's hash ends up multiplied by 31 to
        // the power 20.
        result = ((result * 31) + (str != null ? str.hashCode() : 0)) * 31;
        str = this.userAgent;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.locale;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.advertisingId;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.osId;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.osVer;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.deviceModel;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.deviceManufacturer;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.deviceVersion;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.packageName;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.networkOperName;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.isp;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.ispName;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.cellId;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.locationAreaCode;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.networkType;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.signalLevel;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.deviceType;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.sdkVersion;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        str = this.publisherId;
        // publisherId is added without a final multiplication; for example, if every field hashes
        // to 0 except publisherId at 5, the result is 5, and if only latitude hashes to 1 the
        // result is 31 to the power 20, wrapped to int.
        return result + (str != null ? str.hashCode() : 0);
    }

    /**
     * publisherId and the deciphered string go to CallDispatcher id 728 before assignment. If that
     * call throws, the field keeps its old value.
     */
    public final void setPublisherId(@NotNull String publisherId) {
        CallDispatcher.dispatch(728, null, new Object[]{publisherId, StringCipher.decryptString("59ccc8377eacf46d7f1f2b0438dd7890")});
        this.publisherId = publisherId;
    }

    @Override
    public String toString() {
        // Appends twenty-two deciphered strings: one before each field, in constructor order, and
        // one after publisherId. StringCipher is called afresh for each of them on every toString
        // call, and a null field would be appended as the text null.
        StringBuilder stringBuilder = new StringBuilder();
        // This first deciphered string comes before latitude; each later one sits between the
        // previous field and the next.
        stringBuilder.append(StringCipher.decryptString("cb8601a695866ef8c777686f10130e39079d24305af63e89b6a6d78f20fd68c5"));
        stringBuilder.append(this.latitude);
        stringBuilder.append(StringCipher.decryptString("360683a9e6289202899e46bcaca619db"));
        stringBuilder.append(this.longitude);
        stringBuilder.append(StringCipher.decryptString("d97ddfe7388bda5333d2aeb0b95d09b1"));
        stringBuilder.append(this.userAgent);
        stringBuilder.append(StringCipher.decryptString("6df9f2f77894ac41541290b030d4b56a"));
        stringBuilder.append(this.locale);
        stringBuilder.append(StringCipher.decryptString("e9d5178a5491c25befc0ab477ece13d52230590e8fe2db9f4dc914cb289baa18"));
        stringBuilder.append(this.advertisingId);
        stringBuilder.append(StringCipher.decryptString("098543703b369358362cb35588bb09d5"));
        stringBuilder.append(this.osId);
        stringBuilder.append(StringCipher.decryptString("43307eb76aea313e7c0a4e759d899009"));
        stringBuilder.append(this.osVer);
        stringBuilder.append(StringCipher.decryptString("b8fea4469b0f0be74ce64f580e4fb624"));
        stringBuilder.append(this.deviceModel);
        stringBuilder.append(StringCipher.decryptString("482df6ca198490e3e6be49f3b0251432886d6e1ed67f70b88bac71560871b11f"));
        stringBuilder.append(this.deviceManufacturer);
        stringBuilder.append(StringCipher.decryptString("b86b5735e25acc7e39087fe027974bbf2230590e8fe2db9f4dc914cb289baa18"));
        stringBuilder.append(this.deviceVersion);
        stringBuilder.append(StringCipher.decryptString("4d40d8b407941102aaecb3e0cf34d766"));
        stringBuilder.append(this.packageName);
        stringBuilder.append(StringCipher.decryptString("95867fa954fc0e68846a484b44f5525ac5d9c6b45027f7d9460703da486670b6"));
        stringBuilder.append(this.networkOperName);
        stringBuilder.append(StringCipher.decryptString("97b511d01be1fa3243ecc3f839dd7c64"));
        stringBuilder.append(this.isp);
        stringBuilder.append(StringCipher.decryptString("3ffa515d179b5b6f6b7c85c4702b626a"));
        stringBuilder.append(this.ispName);
        stringBuilder.append(StringCipher.decryptString("f8afa4374213e8dea799f753025a0c7c"));
        stringBuilder.append(this.cellId);
        stringBuilder.append(StringCipher.decryptString("946e08391b0613d6671cc63144108ba5b77b3b6f86d0d098a2b68ad85aa00e60"));
        stringBuilder.append(this.locationAreaCode);
        stringBuilder.append(StringCipher.decryptString("398365ed019a42fcc125c99bb990dd73"));
        stringBuilder.append(this.networkType);
        stringBuilder.append(StringCipher.decryptString("134e65911795888674c749b18148dcb5"));
        stringBuilder.append(this.signalLevel);
        stringBuilder.append(StringCipher.decryptString("9ce113134079238a6dbd7f7cbab7b886"));
        stringBuilder.append(this.deviceType);
        stringBuilder.append(StringCipher.decryptString("fde496fbdc8a437d0e62a382986ce832"));
        stringBuilder.append(this.sdkVersion);
        stringBuilder.append(StringCipher.decryptString("4e29ac7a2332127bc16f1dde55d08797"));
        stringBuilder.append(this.publisherId);
        // The closing deciphered string follows publisherId, which is read when toString runs, so
        // it reflects the latest setPublisherId call.
        stringBuilder.append(StringCipher.decryptString("9e2a75d0fb67788b0a2150dcbfebce82"));
        return stringBuilder.toString();
    }
}
