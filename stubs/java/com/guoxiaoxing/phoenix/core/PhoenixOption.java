// Stand-in for the Phoenix picker's option builder. start() opens the system picker instead of
// the library's own gallery: TYPE_PICK_MEDIA sends ACTION_GET_CONTENT (several items when more
// than one may be picked, with the camera offered beside it when enableCamera is set) and
// TYPE_TAKE_PICTURE sends ACTION_IMAGE_CAPTURE. Display, preview, sound and compression settings
// are kept but have no effect here.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;

import java.util.ArrayList;
import java.util.List;

public class PhoenixOption {
    public static final int THEME_DEFAULT = 0;
    public static final int THEME_RED = 1;
    public static final int THEME_BLUE = 2;
    public static final int TYPE_PICK_MEDIA = 1;
    public static final int TYPE_TAKE_PICTURE = 2;

    private int theme = THEME_DEFAULT;
    private int fileType = MimeType.ofAll();
    private int maxPickNumber = 1;
    private int minPickNumber;
    private int spanCount = 4;
    private boolean enablePreview, enableCamera, enableAnimation, enableCompress, enableClickSound;
    private int compressPictureFilterSize, compressVideoFilterSize, thumbnailHeight, thumbnailWidth;
    private int videoFilterTime, mediaFilterSize;
    private List<MediaEntity> pickedMediaList = new ArrayList<>();

    public PhoenixOption theme(int theme) {
        this.theme = theme;
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int n) {
        maxPickNumber = n;
        return this;
    }

    public PhoenixOption minPickNumber(int n) {
        minPickNumber = n;
        return this;
    }

    public PhoenixOption spanCount(int n) {
        spanCount = n;
        return this;
    }

    public PhoenixOption enablePreview(boolean on) {
        enablePreview = on;
        return this;
    }

    public PhoenixOption enableCamera(boolean on) {
        enableCamera = on;
        return this;
    }

    public PhoenixOption enableAnimation(boolean on) {
        enableAnimation = on;
        return this;
    }

    public PhoenixOption enableCompress(boolean on) {
        enableCompress = on;
        return this;
    }

    public PhoenixOption compressPictureFilterSize(int kb) {
        compressPictureFilterSize = kb;
        return this;
    }

    public PhoenixOption compressVideoFilterSize(int kb) {
        compressVideoFilterSize = kb;
        return this;
    }

    public PhoenixOption thumbnailHeight(int px) {
        thumbnailHeight = px;
        return this;
    }

    public PhoenixOption thumbnailWidth(int px) {
        thumbnailWidth = px;
        return this;
    }

    public PhoenixOption enableClickSound(boolean on) {
        enableClickSound = on;
        return this;
    }

    public PhoenixOption pickedMediaList(List<MediaEntity> list) {
        pickedMediaList = list == null ? new ArrayList<MediaEntity>() : list;
        return this;
    }

    public PhoenixOption videoFilterTime(int seconds) {
        videoFilterTime = seconds;
        return this;
    }

    public PhoenixOption mediaFilterSize(int kb) {
        mediaFilterSize = kb;
        return this;
    }

    public int getMaxPickNumber() {
        return maxPickNumber;
    }

    public List<MediaEntity> getPickedMediaList() {
        return pickedMediaList;
    }

    /** Opens the system picker for the given mode; its result comes back to the activity's onActivityResult. */
    public void start(Activity activity, int type, int requestCode) {
        Phoenix.config().remember(activity, this);
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail Bitmap in the
        // result's extras, which Phoenix.result saves as the picture. The library's own camera
        // flow yields a full-size photo.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (type == TYPE_TAKE_PICTURE) {
            activity.startActivityForResult(camera, requestCode);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(MimeType.pattern(fileType)).addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker enforces neither maxPickNumber nor minPickNumber. More items than
        // allowed can come back, and Phoenix.result keeps only the first ones, while fewer than
        // the minimum are accepted; the library's gallery limits the selection itself.
        if (maxPickNumber > 1) pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        Intent intent = pick;
        if (enableCamera && fileType != MimeType.VIDEO) {
            intent = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
