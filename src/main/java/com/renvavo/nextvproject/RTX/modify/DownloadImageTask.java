package com.renvavo.nextvproject.RTX.modify;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Fetches the splash screen's background image off the main thread and shows it. */
public class DownloadImageTask extends AsyncTask<Void, Void, Bitmap> {
    private final Activity activity;
    private final String[] urls;

    public DownloadImageTask(Activity activity, String[] urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // Only the first URL is read.
        try (InputStream in = new URL(urls[0]).openStream()) {
            // decodeStream gives null for data that is no image.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("DownloadImageTask", "No background: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // An answer that is no image leaves the background as it was.
        if (bitmap != null) {
            activity.getWindow().setBackgroundDrawable(new BitmapDrawable(activity.getResources(), bitmap));
        }
    }
}
