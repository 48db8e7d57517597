/*
 * End-to-end tests of StoriesActivity under Robolectric. Helpers write files into the statuses and
 * save folders on emulated external storage and open the screen through the home screen's buttons,
 * so currentTab is set as in the app. They also lay out a RecyclerView to reach a row. The tests
 * then read StoriesScreen's static adapters and lists to check listing by extension, saving,
 * deleting, sharing, thumbnail crops and the interstitial. ViewersTest reuses the package-visible
 * helpers.
 */
package com.lorrilio.whatsappstatusdownload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.stories.StoriesScreen;

import com.lorrilio.whatsappstatusdownload.activity.HomeActivity;
import com.lorrilio.whatsappstatusdownload.activity.StoriesActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoriesActivityTest {

    /**
     * The folder the recent tab lists, per these tests.
     */
    static File statusesFolder() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    static File saveFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Status_Extractor");
    }

    // A real 1200x600 JPEG.
    static File putImage(File folder, String name) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        // A new BufferedImage is all black. What matters is a decodable file of known size.
        ImageIO.write(new BufferedImage(1200, 600, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    static File putFile(File folder, String name) throws IOException {
        folder.mkdirs();
        // The file holds the bytes of its own name. That gives distinct content for byte
        // comparisons, but it is not a decodable image or video.
        return Files.write(new File(folder, name).toPath(), name.getBytes()).toFile();
    }

    // Opens the stories screen as the home screen's recent or saved button does.
    static StoriesActivity open(int homeButton) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(homeButton).performClick();
        StoriesActivity activity = Robolectric.buildActivity(StoriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs tasks posted to the main looper, such as the interstitial's onAdLoaded callback,
        // before the test looks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static View row(RecyclerView list, int position) {
        // A MeasureSpec of 0 is UNSPECIFIED. Laying out at 1080x1920 lets the layout manager
        // create rows, and findViewByPosition gives null for a row it did not place.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void recentTabListsStatusesByExtensionAndGoesUp() throws IOException {
        File jpg = putFile(statusesFolder(), "a.jpg");
        File mp4 = putFile(statusesFolder(), "b.mp4");
        File gif = putFile(statusesFolder(), "c.gif");
        // A .png appears in neither list: the image list holds only a.jpg, and the video list
        // holds b.mp4 and c.gif.
        putFile(statusesFolder(), "d.png");
        StoriesActivity activity = open(R.id.recentButton);

        assertEquals("recent stories", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Videos", ((ViewPager) activity.findViewById(R.id.container)).getAdapter().getPageTitle(1));
        assertEquals(List.of(jpg), StoriesScreen.imageAdapter.files);
        // The lists are compared as sets, since the test does not fix the order of the video list.
        assertEquals(Set.of(mp4, gif), new HashSet<>(StoriesScreen.videoAdapter.files));
        assertEquals("Save", ((Button) row(StoriesScreen.imageRecyclerView, 0).findViewById(R.id.saveORdelete)).getText());
        // Up navigation finishes the activity and reports true.
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveCopiesTheStatusOrShowsTheFailure() throws IOException {
        File status = putFile(statusesFolder(), "a.mp4");
        open(R.id.recentButton);
        View save = row(StoriesScreen.videoRecyclerView, 0).findViewById(R.id.saveORdelete);

        save.performClick();
        // The copy keeps the file's name and bytes.
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(new File(saveFolder(), "a.mp4").toPath()));
        assertEquals("Story saved", ShadowToast.getTextOfLatestToast());
        status.delete();
        // The same button is clicked again after the source is gone, so the copy throws and the
        // failure toast shows. The earlier copy stays in the save folder.
        save.performClick();
        assertEquals("Saving failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteOnTheSavedTabLeavesTheEmptyWarning() throws IOException {
        File saved = putFile(saveFolder(), "a.jpg");
        StoriesActivity activity = open(R.id.savedButton);

        assertEquals("saved stories", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        Button delete = (Button) row(StoriesScreen.imageRecyclerView, 0).findViewById(R.id.saveORdelete);
        // On the saved tab the same button reads "delete", in lower case.
        assertEquals("delete", delete.getText());
        delete.performClick();

        assertFalse(saved.exists());
        // An emptied list still shows one row, whose first child carries the warning text.
        TextView warning = (TextView) ((ViewGroup) row(StoriesScreen.imageRecyclerView, 0)).getChildAt(0);
        assertEquals("No statuses found", warning.getText());
    }

    @Test
    public void shareStartsAChooserOverTheFile() throws IOException {
        File status = putFile(statusesFolder(), "a.mp4");
        StoriesActivity activity = open(R.id.recentButton);

        row(StoriesScreen.videoRecyclerView, 0).findViewById(R.id.sharefilebutton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI, and the read grant lets the receiving app open it.
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            // Reading through the resolver gives back the file's bytes, so the URI points at that
            // file.
            assertArrayEquals(Files.readAllBytes(status.toPath()), in.readAllBytes());
        }
    }

    static Bitmap thumbnail(RecyclerView list) {
        // vvr is the row's thumbnail ImageView, whose drawable the loader set.
        return ((BitmapDrawable) ((ImageView) row(list, 0).findViewById(R.id.vvr)).getDrawable()).getBitmap();
    }

    @Test
    public void thumbnailsAre600x400CenterCrops() throws IOException {
        putImage(statusesFolder(), "a.jpg");
        String video = putFile(statusesFolder(), "b.mp4").getPath();
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "400");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "300");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // Gives the fake video a 400x300 size, a 2000 ms duration and one frame at 1,000,000
        // microseconds, which is the midpoint, for the thumbnail code to fetch.
        ShadowMediaMetadataRetriever.addFrame(video, 1000000, Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        open(R.id.recentButton);

        Bitmap image = thumbnail(StoriesScreen.imageRecyclerView);
        // For the image, the scale is the larger of 600/1200 and 400/600, which is 0.6667, so both
        // sides cover 600x400. For the video frame it is the larger of 600/400 and 400/300, which
        // is 1.5.
        assertEquals(600, image.getWidth());
        assertEquals(400, image.getHeight());
        // Scaled to 800x400, then the middle 600 is cut out.
        assertTrue(shadowOf(image).getDescription().endsWith("scale=0.6666667 0.6666667}, post=[]] with filter at (100,0) with width 600 and height 400"));
        // The video's 400x300 frame, scaled to 600x450, then the middle 400 rows.
        Bitmap frame = thumbnail(StoriesScreen.videoRecyclerView);
        assertEquals(600, frame.getWidth());
        // The y offset of 25 is half of 450 minus 400.
        assertTrue(shadowOf(frame).getDescription().endsWith(" at (0,0) with width 400 and height 300 using matrix Matrix[pre=[], set={scale=1.5 1.5}, post=[]] with filter at (0,25) with width 600 and height 400"));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        open(R.id.recentButton);
        // The activity's ad listener logs this under FullScreenAdd when the ad reports a load
        // during idleMainLooper in open.
        assertEquals("Loaded successfully", ShadowLog.getLogsForTag("FullScreenAdd").get(0).msg);
        // Exactly one show call, which logs under this tag.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
