// Stand-in for the ads SDK's initializer (no ad service is reached): under the name the app calls.
package c.b.b.a.e.a;

import android.content.Context;

import c.b.b.a.a.x.b_2;
import c.b.b.a.a.x.c_2;

public final class tt {
    private static final tt INSTANCE = new tt();

    public static tt a() {
        return INSTANCE;
    }

    /** Initializes at once and tells the listener, if any, that it is done. */
    public void b(Context context, String appId, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
