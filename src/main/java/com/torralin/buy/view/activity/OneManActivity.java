/*
 * Edits the user's profile. It shows the name and birthday saved in the "denglu" preferences, plus
 * an avatar that Picasso loads round through CircleTransform. Tapping the name starts
 * UpdateNameActivity, tapping the birthday opens a date picker that sends the chosen date to the
 * presenter, and tapping the avatar offers the camera or the gallery. A picked image goes through
 * onActivityResult: it is decoded, cut to a centred circle by getCroppedRoundBitmap, written as a
 * JPEG by saveBitmapFile, wrapped in a multipart part and sent with updateTou. Replies reach
 * onLoginSuccess, which shows a toast and then either reloads the avatar or saves the birthday.
 * Views are bound in onCreate.
 */
package com.torralin.buy.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.UpdateBirthdayBean;
import com.torralin.buy.model.bean.UpdateTouBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.CircleTransform;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OneManActivity extends BaseActivity<LoginPresenter>implements ILoginContract.IView {
    private Dialog dialog;
    /**
     * Request codes that let onActivityResult tell a gallery reply (0) from a camera reply (1);
     * the rename screen uses 9999.
     */
    private int SELECT_PICTURE = 0;
    private int SELECT_CAMER = 1;
    RelativeLayout oneManBack;
    ImageView updateTou;
    TextView updateName;
    TextView updateDate;
    RelativeLayout touxiangRela;
    RelativeLayout nichengRela;
    RelativeLayout shengriRela;
    /**
     * Built at the end of initData; shengriRela's listener reads it only when tapped, after
     * initData has returned.
     */
    private TimePickerView pvTime;
    /**
     * Taken from the "ids" extra and used in the avatar URL and in every presenter call.
     */
    private String id;
    private String birthday;
    /**
     * Written only by handle, which recycles the previous image before decoding a new one; the
     * locals named bitmap in onActivityResult hide this field.
     */
    private Bitmap bitmap;
    /**
     * Half the shorter side of the last image, so the circle's diameter fits the square crop.
     */
    private int cropRadius;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_one_man;
    }

    @Override
    protected void initData() {
        oneManBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        id = intent.getStringExtra("ids");
        SharedPreferences denglu = getSharedPreferences("denglu", MODE_PRIVATE);
        String name = denglu.getString("name", "");
        String shengri = denglu.getString("shengri", "");
        if (name.equals("")){
            updateName.setText("");
        }else{
            updateName.setText(name);
        }
        // NO_CACHE makes Picasso skip its memory-cache lookup, so the image is fetched again
        // rather than reused from an earlier load.
        Picasso.with(this)
                .load("https://www.mall.example/api/user/avatar?user_id="+id)
                .transform(new CircleTransform())
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(updateTou);
        if (shengri.equals("")){
            updateDate.setText("");
        }else{
            // Keeps the first ten characters, for example "1990-05-12 00:00:00" becomes
            // "1990-05-12". A stored value shorter than ten characters throws
            // StringIndexOutOfBoundsException; values saved by onLoginSuccess are exactly ten
            // long.
            birthday = shengri.substring(0, 10);
            updateDate.setText(birthday);
        }
        nichengRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OneManActivity.this, UpdateNameActivity.class);
                // Only a RESULT_CANCELED return for code 9999 makes onActivityResult reread the
                // name from preferences.
                startActivityForResult(intent,9999);
            }
        });
        shengriRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
        //时间选择器
        pvTime = new TimePickerBuilder(OneManActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label changes at once, before the server answers. The preferences are
                // written only in onLoginSuccess, and they copy this label's text.
                String chosenDate = getTimes(date);
                updateDate.setText(chosenDate);
                mPresenter.updateBirthday(id, chosenDate);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    @Override
    protected void initView() {
        touxiangRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                     // Below API level 20 the whole body is skipped, so the tap opens nothing.
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {//检查权限是否授权
                         // Only CAMERA is checked, but both camera and storage access are
                         // requested under code 3; while CAMERA is missing, no dialog is shown on
                         // this tap.
                         if (ContextCompat.checkSelfPermission(OneManActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                             ActivityCompat.requestPermissions(OneManActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                         } else {
                    // A new dialog is made on each tap and kept in the field so that its three
                    // listeners can dismiss it.
                    dialog = new Dialog(OneManActivity.this);
                    final View dialogView = LayoutInflater.from(context()).inflate(R.layout.updatetou, null);
                    TextView tv_camera = dialogView.findViewById(R.id.tv_camera);
                    TextView tv_chose = dialogView.findViewById(R.id.tv_chose);
                    TextView tv_cancle = dialogView.findViewById(R.id.tv_cancle);
                    tv_camera.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //添加照相功能
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Without an output URI, the capture intent returns a small thumbnail
                            // in the "data" extra, which the SELECT_CAMER branch reads.
                            startActivityForResult(intent, SELECT_CAMER);
                            dialog.dismiss();
                        }
                    });
                    tv_chose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //拿到相册
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(Intent.createChooser(intent, "选择图片"), SELECT_PICTURE);
                            dialog.dismiss();
                        }
                    });
                    tv_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                             dialog.setContentView(dialogView);
                             // An inflated view with a null parent has no layout params until
                             // setContentView attaches it, so this lookup must come after that
                             // call.
                             ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                             // Full screen width, bottom gravity and a transparent background make
                             // the dialog appear as a strip along the bottom of the screen.
                             layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                             dialogView.setLayoutParams(layoutParams);
                             dialog.getWindow().setGravity(Gravity.BOTTOM);
                             dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                             dialog.show();
                         }
                     }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens only after super.onCreate returns, so any code that reads the view
        // fields before then sees null.
        ButterKnife.bind(this);
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // Uses the default locale and time zone; 12 May 1990 becomes "1990-05-12".
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    @Override
    public void onLoginSuccess(Object bean) {
        // Two reply types are handled and any other is ignored. A successful avatar upload reloads
        // the same URL, and NO_CACHE keeps the old picture from being shown.
        if (bean instanceof UpdateTouBean){
            UpdateTouBean avatarBean= (UpdateTouBean) bean;
            if (avatarBean.getRtnCode()==0){
                Toast.makeText(this, ""+avatarBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                Picasso.with(this)
                        .load("https://www.mall.example/api/user/avatar?user_id="+id)
                        .transform(new CircleTransform())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(updateTou);
            }else {
                Toast.makeText(this, ""+avatarBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }else if (bean instanceof UpdateBirthdayBean){
            UpdateBirthdayBean birthdayBean= (UpdateBirthdayBean) bean;
            if (birthdayBean.getRtnCode()==0){
                Toast.makeText(this, ""+birthdayBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                // commit writes synchronously; the value is the date that onTimeSelect put into
                // the label.
                getSharedPreferences("denglu", MODE_PRIVATE).edit().putString("shengri", updateDate.getText().toString()).commit();
            }else {
                Toast.makeText(this, ""+birthdayBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return from the rename screen does nothing here, and a 9999 reply with
        // another result matches none of the branches.
        if (requestCode== 9999 && resultCode==RESULT_CANCELED){
            SharedPreferences denglu = getSharedPreferences("denglu", MODE_PRIVATE);
            String name = denglu.getString("name", "");
          updateName.setText(name);
        }else if (requestCode == SELECT_PICTURE) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // The DATA column gives a file path on the device, and that path is decoded directly.
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String picturePath = cursor.getString(columnIndex);
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // For example, a 3000×4000 image gets a radius of 1500, a diameter of 3000, which
            // equals the square crop, so no scaling is needed.
            if (width > height) {
                cropRadius = height/2;
            } else {
                cropRadius = width/2;
            }
           // The returned file is the one uploaded.
           File file=saveBitmapFile(getCroppedRoundBitmap(bitmap,cropRadius));
            Log.i("TAG","相册");
            // handle also decodes the same uri into the bitmap field, recycling the previous one.
            handle(resultCode, data);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Log.i("TTs","相册"+body);
            mPresenter.updateTou(""+id,body);
            //这里长传到服务器
        } else if (requestCode == SELECT_CAMER) {
            if (data == null) {
                return;
            }
            // This is the thumbnail bitmap from the camera's "data" extra.
            Bitmap bitmap = data.getParcelableExtra("data");
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > height) {
                cropRadius = height/2;
            } else {
                cropRadius = width/2;
            }
            File file=saveBitmapFile(getCroppedRoundBitmap(bitmap,cropRadius));
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.updateTou(""+id,body);
            Log.i("TTs","相册"+body);
        }
    }

    private void handle(int resultCode, Intent data) {
        // Decoding happens only for RESULT_OK with a non-null uri; otherwise the field keeps its
        // previous image.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (uri == null || data.getData() == null) {
                Log.i("TAG", "uri为空或者data为空   数据：" + data.getData() + "  uri: " + uri);
            } else {
                Log.i("TAG", "uri 和 data.getData()不为空");
                ContentResolver contentResolver = getContentResolver();
                if(bitmap !=null){
                    bitmap.recycle();
                }
                try {
                    bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public File saveBitmapFile(Bitmap bitmap) {
        // The name is the current time in milliseconds, so each save creates a new file instead of
        // overwriting the last one.
        String timestamp = String.valueOf(new Date().getTime());
        // The file goes to the external storage root, which needs the storage permission requested
        // at the avatar tap.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + timestamp + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG has no alpha channel, so the transparent corners around the circle are not kept
            // as transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even after an IOException, so the caller may get a path whose file
        // is missing or incomplete.
        return file;
    }

    /**
     * 将Bitmap转换成指定大小的圆形位图；
     * @param bitmap
     *          需要转化成圆形的位图；
     * @param pixels
     *          圆形的半径；
     * @return 圆形位图；
     */
    public Bitmap getCroppedRoundBitmap(Bitmap bitmap,int pixels) {
        // The target side is twice the radius. For an odd side it loses a pixel: 301×400 gives
        // radius 150 and side 300, so the image is scaled down from 301.
        int width = pixels * 2;
        Bitmap scaledSrcBmp;
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        // The crop is a centred square: 400×600 starts at y = 100 and keeps 400×400, while 600×400
        // starts at x = 100.
        if (bmpHeight > bmpWidth) {
            // 剪切上下
            bitmap = Bitmap.createBitmap(bitmap, 0,(bmpHeight - bmpWidth) / 2, bmpWidth, bmpWidth);
        } else if (bmpHeight < bmpWidth) {
            // 剪切两边
            bitmap = Bitmap.createBitmap(bitmap,(bmpWidth - bmpHeight) / 2,0, bmpHeight, bmpHeight);
        }
        // The image is scaled only when the square is not already the target size; otherwise it is
        // used as it is.
        if (bitmap.getWidth() != width || bitmap.getHeight() != width) {
            scaledSrcBmp = Bitmap.createScaledBitmap(bitmap, width, width, true);
        } else {
            scaledSrcBmp = bitmap;
        }
        // ARGB_8888 keeps an alpha channel, which the transparent corners need.
        Bitmap output = Bitmap.createBitmap(scaledSrcBmp.getWidth(), scaledSrcBmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect srcRect = new Rect(0, 0, scaledSrcBmp.getWidth(), scaledSrcBmp.getHeight());
        paint.setAntiAlias(true);// 设置画笔无锯齿
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // Clears the canvas to fully transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0); // 填充整个Canvas
        // Integer division places the centre, and the radius is half the width, so the circle
        // touches all four edges.
        canvas.drawCircle(scaledSrcBmp.getWidth() / 2, scaledSrcBmp.getHeight() / 2, scaledSrcBmp.getWidth() / 2, paint);
        // SRC_IN keeps the source bitmap's pixels only where the circle was drawn, which leaves
        // the corners transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaledSrcBmp, srcRect, srcRect, paint); // 以Mode.SRC_IN模式合并bitmap和已经draw了的Circle
        return output;
    }
}
