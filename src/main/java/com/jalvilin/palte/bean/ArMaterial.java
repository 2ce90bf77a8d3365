/*
 * Plain Serializable holder of one AR material's data, with a getter and setter per field and no
 * checks in any of them. Fields start at Java defaults (0, false, null) until set, and since none
 * is transient, Java serialization carries every one, download progress and flags included. The
 * only derived value is isIpArNeedPay, which combines ipStoreId and subscriberAr.
 */
package com.jalvilin.palte.bean;

import java.io.Serializable;

/**
 * One AR material: its number and group, its pictures, what it needs (share, switch, redirect,
 * subscription) and its download state.
 */
public class ArMaterial implements Serializable {

    private long id;
    private int number;
    private int groupNumber;
    /**
     * isIpArNeedPay counts only a positive value as an IP store material; the default 0 and any
     * negative value do not.
     */
    private int ipStoreId;
    private String ipColorCode;
    private String thumbnail;
    private String arCoreIcon;
    /** The material's package on the material server. */
    private String zipUrl;
    private int downloadProgress;
    /**
     * Integer, not int, so it stays null until set; getArTipType can then return null, and
     * unboxing that result throws NullPointerException.
     */
    private Integer arTipType;
    private int arCoreType;
    private int arHelpRule;
    /**
     * download and downLoading are set separately; nothing here stops both being true or both
     * being false.
     */
    private boolean download;
    private boolean downLoading;
    private boolean bgm;
    private boolean montageAr;
    private boolean needRedirect;
    private boolean needShare;
    private boolean needSwitching;
    private boolean red;
    private boolean shared;
    /**
     * On its own this does not make isIpArNeedPay true; ipStoreId must also be positive.
     */
    private boolean subscriberAr;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public int getIpStoreId() {
        return ipStoreId;
    }

    public void setIpStoreId(int ipStoreId) {
        this.ipStoreId = ipStoreId;
    }

    public String getIpColorCode() {
        return ipColorCode;
    }

    public void setIpColorCode(String ipColorCode) {
        this.ipColorCode = ipColorCode;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getArCoreIcon() {
        return arCoreIcon;
    }

    public void setArCoreIcon(String arCoreIcon) {
        this.arCoreIcon = arCoreIcon;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public Integer getArTipType() {
        return arTipType;
    }

    public void setArTipType(Integer arTipType) {
        this.arTipType = arTipType;
    }

    public int getArCoreType() {
        return arCoreType;
    }

    public void setArCoreType(int arCoreType) {
        this.arCoreType = arCoreType;
    }

    /** Which detection (touch, animal face, hand gesture) dismisses the material's help. */
    public int getArHelpRule() {
        return arHelpRule;
    }

    public void setArHelpRule(int arHelpRule) {
        this.arHelpRule = arHelpRule;
    }

    public boolean isDownload() {
        return download;
    }

    /**
     * The setter of download is setIsDownload, not setDownload, while its getter is isDownload.
     */
    public void setIsDownload(boolean download) {
        this.download = download;
    }

    public boolean isDownLoading() {
        return downLoading;
    }

    public void setDownLoading(boolean downLoading) {
        this.downLoading = downLoading;
    }

    public boolean isBgm() {
        return bgm;
    }

    public void setBgm(boolean bgm) {
        this.bgm = bgm;
    }

    public boolean isMontageAr() {
        return montageAr;
    }

    public void setMontageAr(boolean montageAr) {
        this.montageAr = montageAr;
    }

    public boolean isNeedRedirect() {
        return needRedirect;
    }

    public void setNeedRedirect(boolean needRedirect) {
        this.needRedirect = needRedirect;
    }

    public boolean isNeedShare() {
        return needShare;
    }

    public void setNeedShare(boolean needShare) {
        this.needShare = needShare;
    }

    public boolean isNeedSwitching() {
        return needSwitching;
    }

    public void setNeedSwitching(boolean needSwitching) {
        this.needSwitching = needSwitching;
    }

    public boolean isRed() {
        return red;
    }

    public void setRed(boolean red) {
        this.red = red;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public boolean isSubscriberAr() {
        return subscriberAr;
    }

    public void setSubscriberAr(boolean subscriberAr) {
        this.subscriberAr = subscriberAr;
    }

    /** An IP store material that is only unlocked by paying. */
    public boolean isIpArNeedPay() {
        // Both parts must hold: ipStoreId 3 with subscriberAr true gives true, ipStoreId 3 with
        // subscriberAr false gives false, and ipStoreId 0 gives false whatever subscriberAr is.
        return ipStoreId > 0 && subscriberAr;
    }
}
