/*
 * Turns a file path into a Bitmap and sets it on an ImageView through a chained builder whose
 * settings live in the fields. load, override and centerCrop only record values, and into does all
 * the decoding, so they must be called before it. The size given to override matters only when
 * centerCrop is on.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

/**
 * Loads the picture of an image file, or a frame of an .mp4, into an ImageView. It is its own
 * loader: load(path) names the file.
 */
public class ImageRequest<T> {

    private final Context context;
    private String path;
    private int width;
    private int height;
    private boolean centerCrop;

    public ImageRequest(Context context) {
        this.context = context;
    }

    public ImageRequest<T> load(String path) {
        this.path = path;
        return this;
    }

    public ImageRequest<T> override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequest<T> centerCrop() {
        this.centerCrop = true;
        return this;
    }

    // A file that does not decode leaves the view empty.
    public void into(ImageView view) {
        // The .mp4 test is case-sensitive, so "B.MP4" goes to decodeFile. A null path, when load
        // was never called, throws NullPointerException here.
        Bitmap bitmap = path.endsWith(".mp4")
                ? ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
                : BitmapFactory.decodeFile(path);
        if (null != bitmap && centerCrop)
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height);
        view.setImageDrawable(null != bitmap ? new BitmapDrawable(context.getResources(), bitmap) : null);
    }
}
