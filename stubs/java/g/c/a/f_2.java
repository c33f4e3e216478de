package g.c.a;

import android.Manifest;

/**
 * Stand-in for XXPermissions' permission names: a.a is the storage group.
 */
public final class f_2 {
    public static final class a {
        public static final String[] a = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
