/*
 * Static state and helpers shared by the stories screen. The list fragments write the adapters and
 * views here each time they build a view, and other code reads them until they are replaced.
 * saveStatus copies one file into the save folder, and imageLoader hands out a new ImageRequest on
 * every call.
 */
package app.ui.stories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import app.gallery.adapter.StatusAdapter;
import app.image.ImageRequest;
import app.status.storage.StatusFileStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * What the stories tabs share: the lists' adapters and views, which the fragments set and a
 * delete rebinds, saving, and thumbnail loading.
 */
public class StoriesScreen {

    public static StatusAdapter imageAdapter;
    public static StatusAdapter videoAdapter;
    public static RecyclerView imageRecyclerView;
    public static RecyclerView videoRecyclerView;

    // Copies the status under its own name into the save folder, made on first use.
    public static void saveStatus(File file) throws IOException {
        // The folder name is appended to the storage path as a plain string, so it needs its own
        // leading separator. The tests expect Status_Extractor under external storage.
        File destinationDirectory = new File(Environment.getExternalStorageDirectory().toString() + StatusFileStore.getSaveFolderName());
        if (! destinationDirectory.exists())
            destinationDirectory.mkdirs();

        // Resources open in order, so a missing source throws before the target is created. An
        // existing file with the same name is overwritten.
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(new File(destinationDirectory, file.getName()))) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0)
                out.write(buffer, 0, count);
        }
    }

    public static ImageRequest<Drawable> imageLoader(Context context) {
        return new ImageRequest<>(context);
    }
}
