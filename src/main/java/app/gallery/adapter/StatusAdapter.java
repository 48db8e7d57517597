/*
 * Feeds a RecyclerView grid of status thumbnails from a list of files, with one adapter per media
 * type: 'i' for images and any other letter for videos. Each bound item gets a thumbnail loaded at
 * 600 by 400 with center crop. It also gets new click listeners for opening, sharing, and saving
 * or deleting that position. An empty list yields a single warning card instead of items.
 */
package app.gallery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.image.ImageRequest;
import app.status.storage.StatusFileStore;
import app.ui.stories.StoriesScreen;

import com.lorrilio.whatsappstatusdownload.R;

import java.io.File;
import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    /**
     * Public and reassigned from outside, for example after a delete, and the listeners read it
     * through the adapter when clicked, so they see the current list.
     */
    public ArrayList<File> files = new ArrayList<>();
    public Context context;
    /**
     * 'i' selects the image layout and image viewer; every other value is treated as video.
     */
    public  char mediaType;

    public StatusAdapter(ArrayList<File> files, Context context, char mediaType) {
        this.files = files;
        this.context = context;
        this.mediaType = mediaType;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardView view;
        // The layout is chosen by list emptiness, which matches getItemCount reporting one item
        // for an empty list.
        if (null != files && !files.isEmpty())
        {
            if(mediaType == 'i')
                view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.st_recyclerview_image_item, parent, false);
            else
                view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.st_recyclerview_video_item, parent, false);
        }
        else
            view = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.st_empty_warning, parent, false);


        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {

        // Nothing is bound for the empty warning card, since its holder comes from a different
        // layout than the image and video items.
        if (null != files && !files.isEmpty())
        {
            if(mediaType == 'i')
            {
                ImageRequest<Drawable> request = StoriesScreen.imageLoader(context).load(files.get(position).getPath());
                request.override(600, 400);
                request.centerCrop();
                request.into(holder.getThumbnail());
                holder.getThumbnail().setOnClickListener(new OpenImageListener(this, position));
            }
            else
            {
                ImageRequest<Drawable> request = StoriesScreen.imageLoader(context).load(files.get(position).getPath());
                request.override(600, 400);
                request.centerCrop();
                request.into(holder.getThumbnail());
                holder.getThumbnail().setOnClickListener(new OpenVideoListener(this, position));
            }

            holder.getShareButton().setOnClickListener(new ShareStatusListener(this, position));
            // On any tab other than "recent" the same button deletes instead of saving, so its
            // label is switched here; SaveOrDeleteListener makes the same check at click time.
            if (! StatusFileStore.currentTab.equals("recent"))
                holder.getSaveButton().setText(context.getString(R.string.delete));
            holder.getSaveButton().setOnClickListener(new SaveOrDeleteListener(this, position));
        }
    }

    // An empty list still shows one item: the empty warning card
    @Override
    public int getItemCount() {
        // A null list gives zero items, so neither the warning card nor any item is created.
        return null != files ? ( files.isEmpty()? 1 : files.size()) : 0;
    }

    protected class StatusViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView thumbnail;
        private Button shareButton;
        private Button saveButton;

        public StatusViewHolder(View v) {
            super(v);

            thumbnail = v.findViewById(R.id.vvr);
            shareButton = v.findViewById(R.id.sharefilebutton);
            saveButton = v.findViewById(R.id.saveORdelete);
        }

        public ImageView getThumbnail() {
            return thumbnail;
        }

        public Button getShareButton() {
            return shareButton;
        }

        public Button getSaveButton() {
            return saveButton;
        }
    }

}
