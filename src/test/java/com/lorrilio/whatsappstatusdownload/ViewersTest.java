/*
 * Tests the screens reached from the stories rows and from the home screen. A tapped image opens
 * whole in ImageViewerActivity, and the viewer without a path shows its error toast. A tapped
 * video plays in VideoViewerActivity, with next and previous wrapping around. Help offers a mail
 * chooser and goes up. Each screen is built from the intent its caller started, so extras arrive
 * as in the app.
 */
package com.lorrilio.whatsappstatusdownload;

import static com.lorrilio.whatsappstatusdownload.StoriesActivityTest.open;
import static com.lorrilio.whatsappstatusdownload.StoriesActivityTest.putFile;
import static com.lorrilio.whatsappstatusdownload.StoriesActivityTest.putImage;
import static com.lorrilio.whatsappstatusdownload.StoriesActivityTest.row;
import static com.lorrilio.whatsappstatusdownload.StoriesActivityTest.statusesFolder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import app.status.storage.StatusFileStore;
import app.ui.stories.StoriesScreen;

import com.lorrilio.whatsappstatusdownload.activity.HelpActivity;
import com.lorrilio.whatsappstatusdownload.activity.HomeActivity;
import com.lorrilio.whatsappstatusdownload.activity.ImageViewerActivity;
import com.lorrilio.whatsappstatusdownload.activity.StoriesActivity;
import com.lorrilio.whatsappstatusdownload.activity.VideoViewerActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @Test
    public void tappedImageOpensWhole() throws IOException {
        putImage(statusesFolder(), "a.jpg");
        StoriesActivity stories = open(R.id.recentButton);
        row(StoriesScreen.imageRecyclerView, 0).findViewById(R.id.vvr).performClick();

        // Because the viewer is built from the started intent, its path extra names the tapped
        // file.
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, shadowOf(stories).getNextStartedActivity()).setup().get();
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        // This is the full 1200x600 picture, not the 600x400 row thumbnail.
        assertEquals(1200, bitmap.getWidth());
        assertEquals(600, bitmap.getHeight());
    }

    @Test
    public void imageViewerWithoutAPathShowsTheError() {
        // With no intent extras, getExtras is null, the NullPointerException is caught and the
        // toast shows.
        Robolectric.buildActivity(ImageViewerActivity.class).setup();
        assertEquals("Nothing to show", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedVideoPlaysAndNextAndPreviousWrap() throws IOException {
        putFile(statusesFolder(), "a.mp4");
        putFile(statusesFolder(), "b.mp4");
        putFile(statusesFolder(), "c.mp4");
        StoriesActivity stories = open(R.id.recentButton);
        // Row 1 is the second video, so playback starts at position 1.
        row(StoriesScreen.videoRecyclerView, 1).findViewById(R.id.vvr).performClick();

        VideoViewerActivity player = Robolectric.buildActivity(VideoViewerActivity.class, shadowOf(stories).getNextStartedActivity()).setup().get();
        VideoView videoView = (VideoView) player.findViewById(R.id.videoView);
        // VideoView has no getter for its MediaController, so the test reads the private
        // mMediaController field. This needs the player to have set one.
        MediaController controller = ReflectionHelpers.getField(videoView, "mMediaController");
        Resources system = Resources.getSystem();
        // The framework's controller buttons have no public id constants, so they are found by
        // name in the android package.
        int next = system.getIdentifier("next", "id", "android");
        int previous = system.getIdentifier("prev", "id", "android");
        int[] clicks = {0, next, next, previous, previous};
        // Trace: start at 1; next goes to 2; next past the last wraps to 0; previous before the
        // first wraps to 2; previous goes to 1.
        int[] positions = {1, 2, 0, 2, 1};
        for (int i = 0; i < clicks.length; i++) {
            // 0 marks the starting step, which is checked before any click.
            if (clicks[i] != 0)
                controller.findViewById(clicks[i]).performClick();
            assertEquals(positions[i], player.position);
            // The player's path must follow the position into the store's video list.
            assertEquals(StatusFileStore.whatsappVideos.get(positions[i]).getPath(), shadowOf(videoView).getVideoPath());
        }
    }

    @Test
    public void helpMailsFeedbackAndGoesUp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.helpButton).performClick();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        help.findViewById(R.id.buttonmail).performClick();
        Intent chooser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // SENDTO with a mailto URI limits the chooser to mail apps.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.hasExtra(Intent.EXTRA_SUBJECT));

        assertTrue(help.onSupportNavigateUp());
        // Up navigation finishes the help screen.
        assertTrue(help.isFinishing());
    }
}
