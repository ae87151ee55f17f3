// Stand-in for the ads SDK's global settings (no ad service is reached).
package b.s;

import c.b.b.a.a.p;

public final class m {
    /** Sets the configuration of later ad requests; with no ad service there is none to make. */
    public static void m(p configuration) {
    }
}
