/*
 * Animates an ImageView through a list of drawable resource ids on a Handler, one frame each run,
 * wrapping to the first frame after the last.
 */
package app.query;

import android.os.Handler;

public class ImageCycler implements Runnable {
    public final ImageHolder holder;
    public final Handler handler;
    public final Integer[] frames;
    public int frameIndex;

    public ImageCycler(ImageHolder holder, Integer[] frames, Handler handler) {
        this.holder = holder;
        this.frames = frames;
        this.handler = handler;
        this.frameIndex = 0;
    }

    @Override
    public void run() {
        this.holder.imageView.setImageResource(this.frames[this.frameIndex]);
        this.frameIndex += 1;
        if (this.frameIndex >= this.frames.length) {
            this.frameIndex = 0;
        }
        // The runnable reposts itself every 500 ms, so the cycle continues until it is removed
        // from the handler.
        this.handler.postDelayed(this, 500);
    }


}
