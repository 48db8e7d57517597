/*
 * Opens the video viewer for one grid item. Unlike the image listener, it sends only the list
 * index under the "position" extra, not the file path, and that index is captured when the item is
 * bound.
 */
package app.gallery.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrilio.whatsappstatusdownload.activity.VideoViewerActivity;

public class OpenVideoListener implements View.OnClickListener {

    private final StatusAdapter adapter;
    private final int position;

    public OpenVideoListener (StatusAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent= new Intent(adapter.context , VideoViewerActivity.class);
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
