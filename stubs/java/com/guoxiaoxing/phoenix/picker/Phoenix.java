// Stand-in for the Phoenix picker's entry point: config() holds the image loader App sets, with()
// starts an option, and result() turns what the system picker or camera returned into
// MediaEntity items, each a copy in the app's cache folder (the callers upload them as files).
package com.guoxiaoxing.phoenix.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.listener.ImageLoader;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Phoenix {
    private static final Phoenix CONFIG = new Phoenix();
    private ImageLoader imageLoader;
    private Context context;
    private PhoenixOption option;

    private Phoenix() {
    }

    public static Phoenix config() {
        return CONFIG;
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    public Phoenix imageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** Called by PhoenixOption.start: the context to copy results with, and the pick limit. */
    public void remember(Activity activity, PhoenixOption opt) {
        context = activity.getApplicationContext();
        option = opt;
    }

    /** The picked items; an empty list when nothing came back or nothing could be read. */
    public static List<MediaEntity> result(Intent data) {
        List<MediaEntity> out = new ArrayList<>();
        Context ctx = CONFIG.context;
        // Results depend on remember() having run earlier in this process; otherwise the list
        // comes back empty, whereas the library reads the picked list from the returned intent.
        if (data == null || ctx == null) return out;
        int max = CONFIG.option == null ? Integer.MAX_VALUE : Math.max(1, CONFIG.option.getMaxPickNumber());
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        File dir = new File(ctx.getCacheDir(), "phoenix");
        dir.mkdirs();
        try {
            Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && thumb instanceof Bitmap) {
                File f = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream os = new FileOutputStream(f)) {
                    ((Bitmap) thumb).compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
                out.add(new MediaEntity(f.getAbsolutePath(), "image/jpeg", f.length()));
            }
            for (Uri uri : uris) {
                if (uri == null || out.size() >= max) continue;
                out.add(copy(ctx, uri, dir));
            }
        } catch (IOException e) {
            Log.e("Phoenix", "could not read the picked media", e);
        }
        return out;
    }

    private static MediaEntity copy(Context ctx, Uri uri, File dir) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File f = new File(uri.getPath());
            return new MediaEntity(f.getAbsolutePath(), ctx.getContentResolver().getType(uri), f.length());
        }
        String type = ctx.getContentResolver().getType(uri);
        String ext = type != null && type.startsWith("video/") ? ".mp4" : ".jpg";
        File f = new File(dir, "pick_" + System.nanoTime() + ext);
        try (InputStream in = ctx.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(f)) {
            if (in == null) throw new IOException("no stream for " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return new MediaEntity(f.getAbsolutePath(), type, f.length());
    }
}
