package g.c.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions' default handling of denied permissions: tells the callback that not
 * all were granted.
 */
public class d_2 {

    public static void a(e_2 callback, List<String> denied, boolean never) {
        callback.a(new ArrayList<>(), false);
    }
}
