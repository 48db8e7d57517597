/*
 * Opens the full-screen image viewer for one grid item and passes that file's path under the
 * "path" extra. The adapter and position are fixed when the item is bound.
 */
package app.gallery.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrilio.whatsappstatusdownload.activity.ImageViewerActivity;

public class OpenImageListener implements View.OnClickListener {

    private final StatusAdapter adapter;
    private final int position;

    public OpenImageListener (StatusAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent= new Intent(adapter.context, ImageViewerActivity.class);
        intent.putExtra("path",  adapter.files.get(position).getPath());
        adapter.context.startActivity(intent);
    }
}
