package com.obleza.blend.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.obleza.blend.model.Post;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shares a post through a share chooser: its text with the store link, and its image once a list
 * row has loaded it onto the post. The image is written to a cache file in the background and
 * handed on by the FileProvider.
 */
public class SharePost extends AsyncTask<Post, Void, Intent> {
    private final Context context;

    public SharePost(Context context) {
        this.context = context;
    }

    @Override
    protected Intent doInBackground(Post... posts) {
        Post post = posts[0];
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (post.getDesc() != null && !post.getDesc().isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, post.getDesc() + "\n" + " http://play.google.com/store/apps/details?id=" + context.getPackageName());
        }
        try {
            Bitmap bitmap = post.getBitmap();
            if (bitmap != null) {
                File dir = new File(context.getCacheDir(), "shared");
                dir.mkdirs();
                File file = new File(dir, "post.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    @Override
    protected void onPostExecute(Intent intent) {
        Intent chooser = Intent.createChooser(intent, "Share via");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
