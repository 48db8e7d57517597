/*
 * Shows one image at its own size. The path extra from the intent goes to an ImageRequest with no
 * override or crop. If the intent has no extras, a toast reports the error and the view stays
 * empty.
 */
package com.lorrilio.whatsappstatusdownload.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import app.ui.stories.StoriesScreen;

import com.lorrilio.whatsappstatusdownload.R;

public class ImageViewerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_viewer);

        try
        {
            // The whole picture of the file under "path", as OpenImageListener puts it.
            String path = getIntent().getExtras().getString("path");
            StoriesScreen.imageLoader(this).load(path).into((ImageView) findViewById(R.id.imageView));
        } catch (NullPointerException ex)
        {
            Toast.makeText(this, getString(R.string.imageviewer_error), Toast.LENGTH_SHORT).show();
        }
    }
}
