// Stand-in for a GIF view library that no registry serves: shows the first frame only.
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * startAnimation only sets a flag here; the library's starts a thread cycling the frames.
 */
public class GifImageView extends ImageView {

    private boolean animating;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBytes(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        Bitmap frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (frame != null) {
            setImageBitmap(frame);
        }
    }

    public void startAnimation() {
        animating = true;
    }

    public void stopAnimation() {
        animating = false;
    }
}
