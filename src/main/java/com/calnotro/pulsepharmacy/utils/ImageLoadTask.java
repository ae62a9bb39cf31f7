/*
 * Downloads a picture over HTTP on the AsyncTask background thread and sets it on an ImageView on
 * the main thread. Each task tags its view, so a newer task for the same view cancels the older
 * one.
 */
package com.calnotro.pulsepharmacy.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.calnotro.pulsepharmacy.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the picture at a URL into an ImageView in the background.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

    private final String url;
    private final ImageView imageView;

    public ImageLoadTask(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
        // a recycled view drops the download of the picture it showed before
        Object earlier = imageView.getTag(R.id.image_load_task);
        if (earlier instanceof ImageLoadTask)
            ((ImageLoadTask) earlier).cancel(true);
        imageView.setTag(R.id.image_load_task, this);
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream gives null for data it cannot decode, and the stream closes before
                // the connection is dropped.
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // A null result leaves the view's current picture in place.
        if (result != null)
            imageView.setImageBitmap(result);
    }
}
