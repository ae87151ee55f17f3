package com.lornelor.sqlcompiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Checks the splash screen's timing on the paused main looper. After 1000 ms it shows its second
 * frame and has not yet moved on. After 100 ms more it has started MainActivity and is finishing.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashScreenTest {

    @Test
    public void splashCyclesItsFramesThenOpensTheEditorAt1100ms() {
        FlashScreen splash = Robolectric.setupActivity(FlashScreen.class);
        ImageView image = splash.findViewById(R.id.flashImage);

        // At 1000 ms the image has switched to the second frame, but no activity has been started
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(R.drawable.startingscreen2, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 100 ms reaches 1100 ms in total, which is when the editor is started and the
        // splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
