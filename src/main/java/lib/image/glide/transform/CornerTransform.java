/*
 * Glide calls transform to round each decoded bitmap through TransformationUtils, using its bitmap
 * pool. equals, hashCode and updateDiskCacheKey all depend on radius. Glide therefore treats two
 * instances with the same radius as one transformation and keeps cached results apart by radius.
 */
package lib.image.glide.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/** Rounds the corners of a Glide bitmap by radius pixels (Glide's RoundedCorners is final). */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "lib.image.glide.transform.CornerTransform";
    private final int radius;

    public CornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is ID followed by the radius digits, so radius 8 appends "8", encoded with
        // Glide's CHARSET.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
