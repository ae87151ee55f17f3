package c.b.b.b.z;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class e {
    public static e a;

    public final Object b = new Object();
    /**
     * Callbacks run on the main looper. Only messages with what equal to 0 are handled here; any
     * other code returns false, so the Handler processes it itself.
     */
    public final Handler c = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != 0) {
                return false;
            }
            e outer = e.this;
            b_2 record = (b_2) msg.obj;
            // The record check runs while holding the lock object b.
            synchronized (outer.b) {
                // a message without a record fails with a NullPointerException
                if (record == null) {
                    record.getClass();
                    throw null;
                }
                return true;
            }
        }
    });

    public static class b_2
     {}

}
