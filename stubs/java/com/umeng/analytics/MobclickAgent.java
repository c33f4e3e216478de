package com.umeng.analytics;

/**
 * Stand-in for Umeng's analytics agent: keeps the page mode it is given and sends nothing.
 */
public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
