/*
 * Keeps the shared static lists of status files from two folders: WhatsApp's statuses folder and
 * the app's own save folder. Each load method clears its two lists, creates its folder if it is
 * missing, then sorts the folder's files by suffix. Files ending in .jpg go to images, .gif or
 * .mp4 go to videos, and all others are ignored. currentTab is also held here, and the adapter and
 * its listeners read it.
 */
package app.status.storage;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class StatusFileStore {

    public static ArrayList<File> whatsappImages = new ArrayList<>();
    public static ArrayList<File> whatsappVideos = new ArrayList<>();

    public static ArrayList<File> savedImages = new ArrayList<>();
    public static ArrayList<File> savedVideos = new ArrayList<>();

    public static String currentTab;

    public static String getSaveFolderName()
    {
        // Appended straight onto the external storage root, so it must keep its leading slash.
        return "/Status_Extractor";
    }

    // Scans the app's own save folder
    public static void loadSavedStatuses()
    {
        savedImages.clear();
        savedVideos.clear();

        File destinationDirectory = new File(Environment.getExternalStorageDirectory().toString() + getSaveFolderName());

        if (! destinationDirectory.exists())
            destinationDirectory.mkdirs();

        File[] files = destinationDirectory.listFiles();
        // listFiles returns null on an I/O error or when the path is not a directory, which leaves
        // both lists empty.
        if (null != files)
            for (File file : files)
            {
                if (file.getName().endsWith(".jpg") && ! savedImages.contains(file))
                    savedImages.add(file);
                else if ((file.getName().endsWith(".gif") || file.getName().endsWith(".mp4")) && ! savedVideos.contains(file))
                    savedVideos.add(file);
            }
    }

    // Scans WhatsApp's hidden statuses folder
    public static void loadStatuses()
    {
        whatsappImages.clear();
        whatsappVideos.clear();

        File statusesDirectory = new File(Environment.getExternalStorageDirectory().toString()+"/WhatsApp/Media/.Statuses");

        if (! statusesDirectory.exists())
            statusesDirectory.mkdirs();

        // Same null handling as the saved-folder scan.
        File[] files = statusesDirectory.listFiles();
        if (null != files)
            for (File file : files)
            {
                if (file.getName().endsWith(".jpg") && ! whatsappImages.contains(file))
                    whatsappImages.add(file);
                else if ((file.getName().endsWith(".gif") || file.getName().endsWith(".mp4")) && ! whatsappVideos.contains(file))
                    whatsappVideos.add(file);

            }
    }
}
