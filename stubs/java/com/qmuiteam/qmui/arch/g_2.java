package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI's arch set-up: keeps the application it is given.
 */
public class g_2 {
    public static Application application;

    public static void d(Application app) {
        application = app;
    }
}
