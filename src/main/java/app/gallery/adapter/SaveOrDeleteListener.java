/*
 * Handles the button whose role depends on the shared current tab. On the "recent" tab it copies
 * the status through StoriesScreen and shows a toast for success or failure. On any other tab it
 * deletes the saved file and refreshes the matching grid.
 */
package app.gallery.adapter;

import android.view.View;
import android.widget.Toast;

import app.status.storage.StatusFileStore;
import app.ui.stories.StoriesScreen;

import com.lorrilio.whatsappstatusdownload.R;

import java.io.IOException;

public class SaveOrDeleteListener implements View.OnClickListener {

    private final StatusAdapter adapter;
    private final int position;

    public SaveOrDeleteListener (StatusAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Recent statuses get saved, already saved ones get deleted
        if (StatusFileStore.currentTab.equals("recent"))
        {
            try {
                StoriesScreen.saveStatus(adapter.files.get(position));
                Toast.makeText(adapter.context, adapter.context.getString(R.string.story_saved), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.saving_failed), Toast.LENGTH_SHORT).show();
            }
        }
        else if (adapter.mediaType == 'i')
        {
            // The file is deleted before the rescan so that the reloaded saved lists no longer
            // contain it; the position indexes the static saved list, not this adapter's own copy.
            StatusFileStore.savedImages.get(position).delete();
            StatusFileStore.loadSavedStatuses();
            adapter.files = StatusFileStore.savedImages;
            // Notifies and reattaches the shared image adapter on the stories screen, so the grid
            // rebinds with the shorter list and the renumbered positions.
            StoriesScreen.imageAdapter.notifyDataSetChanged();
            StoriesScreen.imageRecyclerView.setAdapter(StoriesScreen.imageAdapter);
        }
        else
        {
            StatusFileStore.savedVideos.get(position).delete();
            StatusFileStore.loadSavedStatuses();
            adapter.files = StatusFileStore.savedVideos;
            StoriesScreen.videoAdapter.notifyDataSetChanged();
            StoriesScreen.videoRecyclerView.setAdapter(StoriesScreen.videoAdapter);
        }
    }
}
