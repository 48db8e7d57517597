/*
 * Creates the images tab's view. Each onCreateView has StatusFileStore reload the recent or saved
 * files and wraps the matching image list in a StatusAdapter tagged 'i'. It then stores the
 * adapter and the RecyclerView in StoriesScreen's static fields, replacing whatever an earlier
 * call left there, so other code can reach them.
 */
package app.status.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.gallery.adapter.StatusAdapter;
import app.status.storage.StatusFileStore;
import app.ui.stories.StoriesScreen;

import com.lorrilio.whatsappstatusdownload.R;

/**
 * The images tab: recent statuses on the "recent" tab, saved ones on any other.
 */
public class ImageListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the exact string "recent" picks recent statuses, and a null currentTab would throw
        // here.
        if (StatusFileStore.currentTab.equals("recent"))
        {
            StatusFileStore.loadStatuses();
            StoriesScreen.imageAdapter = new StatusAdapter(StatusFileStore.whatsappImages, getContext(), 'i');
        }
        else
        {
            StatusFileStore.loadSavedStatuses();
            StoriesScreen.imageAdapter = new StatusAdapter(StatusFileStore.savedImages, getContext(), 'i');
        }
        // st_fragment_list gives the view its LinearLayoutManager.
        StoriesScreen.imageRecyclerView = (RecyclerView) inflater.inflate(R.layout.st_fragment_list, container, false);
        StoriesScreen.imageRecyclerView.setAdapter(StoriesScreen.imageAdapter);
        return StoriesScreen.imageRecyclerView;
    }
}
