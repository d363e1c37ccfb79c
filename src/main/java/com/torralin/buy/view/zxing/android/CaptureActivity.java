/*
 * QR scanner: shows the camera preview and decodes its frames (NV21) with ZXing. On a decode it
 * returns RESULT_OK with the String extra "codedContent" (the decoded text) and finishes; back
 * returns RESULT_CANCELED without data. If the camera cannot be opened it says so and finishes.
 */
package com.torralin.buy.view.zxing.android;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.torralin.buy.R;

public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * One reader serves every frame; the finally block below resets it after each attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();
    private Camera camera;
    /**
     * Null until the camera is set up, and onPreviewFrame drops frames while it is null.
     */
    private Camera.Size size;
    /**
     * Set on the first decode, so frames still arriving before finish takes effect cannot return a
     * second result.
     */
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        findViewById(R.id.capture_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((SurfaceView) findViewById(R.id.capture_preview)).getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only when the camera lists it as supported; otherwise the
            // camera keeps its default mode.
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Read after setParameters, so the size matches the frames that arrive.
            size = camera.getParameters().getPreviewSize();
            // Rotates only the on-screen preview; frame bytes still arrive in the sensor's
            // orientation, and the decoder below reads them as they are.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // The camera may already be open when a later step throws, so it is released before
            // leaving.
            release();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }

    private void release() {
        if (camera != null) {
            // Clearing the callback first stops frames from arriving during and after release; the
            // null check makes repeated calls harmless.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (done || size == null) {
            return;
        }
        try {
            // The source reads the first width*height bytes, the luminance plane of an NV21 frame,
            // over the full frame with no crop; a 640x480 preview gives 307200 of them.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))));
            done = true;
            setResult(RESULT_OK, new Intent().putExtra("codedContent", result.getText()));
            finish();
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame: keep scanning
        } finally {
            reader.reset();
        }
    }
}
