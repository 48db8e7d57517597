/*
 * Mirrors the images tab for videos. Each onCreateView reloads the recent or saved files through
 * StatusFileStore and wraps the video list in a StatusAdapter tagged 'v'. It then overwrites
 * StoriesScreen's videoAdapter and videoRecyclerView, which the tests read.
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
 * The videos tab: recent statuses on the "recent" tab, saved ones on any other.
 */
public class VideoListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (StatusFileStore.currentTab.equals("recent"))
        {
            StatusFileStore.loadStatuses();
            // Per the tests, whatsappVideos also holds .gif statuses, so they show on this tab.
            StoriesScreen.videoAdapter = new StatusAdapter(StatusFileStore.whatsappVideos, getContext(), 'v');
        }
        else
        {
            StatusFileStore.loadSavedStatuses();
            StoriesScreen.videoAdapter = new StatusAdapter(StatusFileStore.savedVideos, getContext(), 'v');
        }
        // st_fragment_list gives the view its LinearLayoutManager.
        StoriesScreen.videoRecyclerView = (RecyclerView) inflater.inflate(R.layout.st_fragment_list, container, false);
        // Both fragments call the same load method, so whichever tab creates its view later
        // reloads the store again.
        StoriesScreen.videoRecyclerView.setAdapter(StoriesScreen.videoAdapter);
        return StoriesScreen.videoRecyclerView;
    }
}
