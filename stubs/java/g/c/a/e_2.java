package g.c.a;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback: a gets the granted permissions and whether all were,
 * b the denied ones and whether any was refused for good.
 */
public interface e_2 {
    void a(List<String> granted, boolean all);

    void b(List<String> denied, boolean never);
}
