/*
 * Wraps one ImageView so an ImageCycler can set its frames.
 */
package app.query;

import android.widget.ImageView;

public class ImageHolder {
    public final ImageView imageView;

    public ImageHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
