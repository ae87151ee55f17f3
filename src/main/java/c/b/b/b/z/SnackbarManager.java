/*
 * Handles main-looper messages whose code is 0 and whose payload is a SnackbarRecord. It checks
 * the record while holding a shared lock and reports the message as handled. Messages with any
 * other code are left to the Handler.
 */
package c.b.b.b.z;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SnackbarManager {
    public static SnackbarManager snackbarManager;

    /**
     * The monitor the handler callback synchronizes on. Any other code that touches shared records
     * would need to hold the same object.
     */
    public final Object lock = new Object();
    /**
     * Callbacks run on the main looper. Only messages with what equal to 0 are handled here; any
     * other code returns false, so the Handler processes it itself.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != 0) {
                return false;
            }
            SnackbarRecord record = (SnackbarRecord) msg.obj;
            // The record check runs while holding the lock object.
            synchronized (lock) {
                // a message without a record fails with a NullPointerException
                if (record == null) {
                    record.getClass();
                    throw null;
                }
                return true;
            }
        }
    });

    /**
     * An empty marker type. It is used only as the payload type of code-0 messages.
     */
    public static class SnackbarRecord
     {}

}
