/*
 * Sends one status file to another app through the system share chooser, reading the adapter's
 * list, context and media type at click time.
 */
package app.gallery.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.lorrilio.whatsappstatusdownload.R;

import java.io.File;

public class ShareStatusListener implements View.OnClickListener {

    private final StatusAdapter adapter;
    private final int position;

    public ShareStatusListener (StatusAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        File file=adapter.files.get(position);
        Context context = adapter.context;
        char mediaType = adapter.mediaType;
        // The authority built below must match a FileProvider declared for this package, otherwise
        // getUriForFile throws IllegalArgumentException.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // A content URI with a read grant, so the receiving app can open the file.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Only 'i' is shared as an image; any other media letter is shared as video.
        intent.setType(mediaType == 'i' ? "image/*" : "video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_using)));
    }
}
