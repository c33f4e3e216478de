/*
 * Application subclass that installs MultiDex and keeps a static reference to itself as the app
 * context. At startup it sets up permission debugging, swipe-back handling and HTTP configuration.
 */
package tai.ju.yoooo;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;

import java.io.File;

import tai.ju.yoooo.util.HttpConfig;

public class App extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns filesDir/<package>/ with a trailing slash and creates the directory if it is
     * missing. For example, files dir /data/x/files gives /data/x/files/tai.ju.yoooo/.
     */
    public static String getAppDataPath() {
        String path = appContext.getFilesDir().getPath() + "/" + appContext.getPackageName() + "/";
        File file = new File(path);
        if(!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the inits below, so getAppContext is non-null from here on.
        appContext = this;
        XXPermissions.setDebugMode(true);
        QMUISwipeBackActivityManager.init(this);
        HttpConfig.init(this);
    }

}
