/*
 * Live preview of the back camera (android.hardware.Camera) for photographing ID cards and
 * licences. The camera is opened when the surface appears (the view becomes visible) and released
 * when it goes; takePicture hands the JPEG bytes to the callback and restarts the preview.
 * Needs the CAMERA permission; without it (or without a camera) the view stays black.
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.List;

/**
 * Acts as its own SurfaceHolder callback: surface creation opens the camera, each size change
 * reconfigures and restarts the preview, and destruction releases it.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraSurfaceView";

    /**
     * Non-null only between a successful open in surfaceCreated and release; every method checks
     * it before use.
     */
    private Camera camera;
    /**
     * Clockwise degrees that turn the sensor image upright on screen; reused for the JPEG rotation
     * and to decide whether width and height swap.
     */
    private int rotation;
    /**
     * Set while a capture is in flight, so a second takePicture call before the JPEG arrives is
     * ignored.
     */
    private boolean taking;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this registration the surface callbacks never fire and the camera never opens.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Takes the first back-facing camera; info keeps that camera's data after the break,
            // which the rotation step below reads.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    camera = Camera.open(i);
                    break;
                }
            }
            // No back camera: camera stays null, so surfaceChanged and takePicture do nothing.
            if (camera == null) {
                return;
            }
            int degrees = 0;
            switch (((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
            }
            // Back-camera formula: sensor orientation 90 at ROTATION_0 gives (90 - 0 + 360) % 360
            // = 90; at ROTATION_90 it gives 0. Adding 360 keeps the value non-negative before the
            // modulo.
            rotation = (info.orientation - degrees + 360) % 360;
            camera.setDisplayOrientation(rotation);
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            Log.e(TAG, "cannot open the camera", e);
            // Frees a camera that opened but failed in a later step, so this view does not keep
            // holding it.
            release();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null) {
            return;
        }
        try {
            // The preview is stopped before parameters change and restarted at the end.
            camera.stopPreview();
            Camera.Parameters parameters = camera.getParameters();
            // At 90 or 270 degrees the sensor lies sideways to the view, so width and height swap:
            // a 1080x1920 portrait surface is matched as 1920x1080.
            boolean sideways = rotation % 180 != 0;
            Camera.Size preview = closest(parameters.getSupportedPreviewSizes(), sideways ? height : width, sideways ? width : height);
            parameters.setPreviewSize(preview.width, preview.height);
            // Picture size aims at 1920 wide with the preview's aspect: a 1280x720 preview gives a
            // 1920x1080 target.
            Camera.Size picture = closest(parameters.getSupportedPictureSizes(), 1920, 1920 * preview.height / preview.width);
            parameters.setPictureSize(picture.width, picture.height);
            // Makes the camera turn the JPEG (or mark its EXIF) by the same angle as the display.
            parameters.setRotation(rotation);
            // Continuous focus is set only when supported, since an unsupported mode can make
            // setParameters throw.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.startPreview();
        } catch (Exception e) {
            // On failure the camera stays open without a preview; surfaceDestroyed still releases
            // it.
            Log.e(TAG, "cannot start the preview", e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    /** The supported size nearest to width x height in aspect ratio first, then in width. */
    private static Camera.Size closest(List<Camera.Size> sizes, int width, int height) {
        // Stays null, and is returned, when sizes is empty.
        Camera.Size best = null;
        double bestScore = Double.MAX_VALUE;
        double ratio = (double) width / height;
        for (Camera.Size size : sizes) {
            // Aspect difference is weighted by 10000 so it outranks width: for a 1920x1080 target
            // (1.778), 1280x720 scores 0 + 640 while 1920x1440 (1.333) scores about 4444 + 0, so
            // 1280x720 wins.
            double score = Math.abs((double) size.width / size.height - ratio) * 10000 + Math.abs(size.width - width);
            if (score < bestScore) {
                bestScore = score;
                best = size;
            }
        }
        return best;
    }

    /**
     * Can be called repeatedly: once camera is null, later calls only clear taking.
     */
    private void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Cleared here as well, because a capture cut short by release may never reach its
        // callback to reset the flag.
        taking = false;
    }

    /** Takes a JPEG (rotated upright) and gives its bytes to callback; does nothing without a camera. */
    public void takePicture(final Camera.PictureCallback callback) {
        // Guards against calling takePicture again before the first JPEG has arrived.
        if (camera == null || taking) {
            return;
        }
        taking = true;
        // Only the JPEG callback is passed; the shutter and raw callbacks are null.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                taking = false;
                // The camera stops its preview after a capture, so it is restarted before the
                // caller gets the bytes.
                c.startPreview();
                callback.onPictureTaken(data, c);
            }
        });
    }
}
