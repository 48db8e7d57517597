/*
 * Plays one video from the status store's recent or saved list, chosen by the "position" intent
 * extra. A media controller is shown with its next and previous buttons wired to NextVideoListener
 * and PreviousVideoListener.
 */
package com.lorrilio.whatsappstatusdownload.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import app.ui.listeners.NextVideoListener;
import app.ui.listeners.PreviousVideoListener;
import app.status.storage.StatusFileStore;

import com.lorrilio.whatsappstatusdownload.R;

import java.io.File;
import java.util.ArrayList;

public class VideoViewerActivity extends AppCompatActivity {
    /**
     * Static, so the list chosen here can be reached outside this instance; it is reassigned on
     * every onCreate.
     */
    public static ArrayList<File> videoFiles;
    public int position;


    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_viewer);

        // Same tab rule as the stories title: "recent" uses whatsappVideos, anything else
        // savedVideos.
        videoFiles = StatusFileStore.currentTab.equals("recent") ? StatusFileStore.whatsappVideos : StatusFileStore.savedVideos;
        try
        {
            position = getIntent().getExtras().getInt("position");
        } catch (NullPointerException ex)
        {
            // Missing extras only show a toast, and position stays 0, so the first video in the
            // list plays.
            Toast.makeText(this, getString(R.string.imageviewer_error), Toast.LENGTH_SHORT).show();
        }

        VideoView videoView = findViewById(R.id.videoView);
        // Position must be inside videoFiles; for example, position 5 with three videos throws
        // IndexOutOfBoundsException.
        videoView.setVideoPath(videoFiles.get(position).getPath());

        MediaController mediaController = new MediaController(VideoViewerActivity.this, false);
        videoView.setMediaController(mediaController);
        videoView.setFitsSystemWindows(true);
        // A timeout of 0 keeps the controller visible until it is hidden explicitly.
        mediaController.show(0);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setAnchorView(videoView);
        videoView.start();

        // The first argument handles the next button and the second handles the previous button.
        mediaController.setPrevNextListeners(new NextVideoListener(this, videoView), new PreviousVideoListener(this, videoView));

    }
}
