/*
 * Advances the video viewer to the next file in its static list and plays it. The new index is
 * stored in the activity's position field, which the previous button also moves.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.VideoView;

import com.lorrilio.whatsappstatusdownload.activity.VideoViewerActivity;

public class NextVideoListener implements View.OnClickListener {

    private final VideoViewerActivity activity;
    private final VideoView videoView;

    public NextVideoListener (VideoViewerActivity activity, VideoView videoView){
        this.activity = activity;
        this.videoView = videoView;
    }


    @Override
    public void onClick(View v) {
        // With three videos max is 2, so a click at position 2 sets 0, while any other position is
        // pre-incremented; the list must hold at least one video.
        int max = VideoViewerActivity.videoFiles.size() - 1;
        // Wrap around to the first video after the last one
        if (max == activity.position)
        {
            activity.position= 0;
            videoView.setVideoPath(VideoViewerActivity.videoFiles.get(activity.position).getPath());
        }
        else
        {
            videoView.setVideoPath(VideoViewerActivity.videoFiles.get(++activity.position).getPath());
        }
        videoView.start();
    }
}
