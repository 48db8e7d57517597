/*
 * Steps the video viewer back to the previous file in its static list and plays it. The index is
 * updated in the activity's position field, which the next button shares.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.VideoView;

import com.lorrilio.whatsappstatusdownload.activity.VideoViewerActivity;

public class PreviousVideoListener implements View.OnClickListener {

    private final VideoViewerActivity activity;
    private final VideoView videoView;

    public PreviousVideoListener (VideoViewerActivity activity, VideoView videoView){
        this.activity = activity;
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        // Wrap around to the last video before the first one
        if (0 == activity.position)
        {
            // With three videos, position 0 becomes 2; any other position is pre-decremented, so 2
            // goes to 1.
            activity.position =  VideoViewerActivity.videoFiles.size() - 1;
            videoView.setVideoPath(VideoViewerActivity.videoFiles.get(activity.position).getPath());
        }
        else
        {
            videoView.setVideoPath(VideoViewerActivity.videoFiles.get(--activity.position).getPath());
        }
        videoView.start();
    }
}
