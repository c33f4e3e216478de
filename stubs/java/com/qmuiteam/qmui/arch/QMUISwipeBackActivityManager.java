package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI's swipe-back activity manager: keeps the application it is given.
 */
public class QMUISwipeBackActivityManager {
    public static Application application;

    /**
     * This stub only keeps the application; QMUI's init also registers activity lifecycle
     * callbacks.
     */
    public static void init(Application app) {
        application = app;
    }
}
