/*
 * Walks one new user's profile through a full edit cycle against the stub server: nickname,
 * birthday, then avatar. The profile is opened from the settings screen with Accounts.open.
 * Results that Robolectric does not deliver by itself are handed back with receiveResult. Each
 * step waits for the screen to close or for a success toast before checking the shown text. A
 * second profile opened from the same settings must show the saved values, proving they came back
 * from the server.
 */
package com.torralin.buy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.OneManActivity;
import com.torralin.buy.view.activity.SheZhiActivity;
import java.io.File;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile (OneManActivity from the settings): nickname, birthday and avatar changed, shown on return and on reopening. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, in child order, so the year, month and day wheels land in the list in the
     * dialog's layout order that the test indexes by.
     */
    static void pickers(View v, java.util.List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void changeNicknameBirthdayAndAvatar() throws Exception {
        String phone = Accounts.newUser();
        SheZhiActivity settings = Robolectric.buildActivity(SheZhiActivity.class).setup().get();
        OneManActivity profile = Accounts.open(settings, R.id.geren);
        // The default nickname ends with the phone from index 7: an 11-digit phone such as
        // 15012345678 gives "5678".
        assertEquals("用户" + phone.substring(7), text(profile, R.id.updateName));

        Activity rename = Accounts.open(profile, R.id.nichengRela);
        ((EditText) rename.findViewById(R.id.editName)).setText("小明同学");
        rename.findViewById(R.id.updateNameBtn).performClick();
        // The rename screen finishes only after the server accepts, so the profile is refreshed
        // after the change is stored.
        Wait.until(rename::isFinishing);
        // Robolectric does not return results on its own; passing result code 0 and no data still
        // triggers the profile's refresh.
        shadowOf(profile).receiveResult(rename.getIntent(), 0, null);
        assertEquals("小明同学", text(profile, R.id.updateName));

        profile.findViewById(R.id.shengriRela).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        pickers(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(1990);
        wheels.get(1).setValue(5);
        // With 1990, 5 and 17 the profile must show "1990-05-17", so month and day are zero-padded
        // to two digits.
        wheels.get(2).setValue(17);
        clickText(picker.getWindow().getDecorView(), "确定");
        // The toast marks the server's answer, and the date is read only after it.
        Wait.until(() -> "生日修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1990-05-17", text(profile, R.id.updateDate));

        // With the permission already granted, the click goes straight to the camera intent with
        // no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        profile.findViewById(R.id.touxiangRela).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // Taken as a for-result start so receiveResult can deliver the picture to the request the
        // profile made.
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File png = new File(profile.getCacheDir(), "shot.png");
        // A 48x32 image is written with the JVM's ImageIO, then decoded with BitmapFactory into
        // the "data" bitmap extra that a camera thumbnail result carries.
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", BitmapFactory.decodeFile(png.getPath())));
        Wait.until(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String id = profile.getSharedPreferences("denglu", Context.MODE_PRIVATE).getString("id", "");
        // The avatar the server now returns is a JPEG, whatever format the test handed in.
        assertEquals("image/jpeg", Accounts.get("user/avatar?user_id=" + id)[0]);

        // A second open from the same settings screen fetches the profile again, so the values
        // must have been saved on the server.
        OneManActivity again = Accounts.open(settings, R.id.geren);
        assertEquals("小明同学", text(again, R.id.updateName));
        assertEquals("1990-05-17", text(again, R.id.updateDate));
    }

    /**
     * Clicks every TextView in the tree whose text matches exactly, not only the first one.
     */
    static void clickText(View v, String t) {
        if (v instanceof TextView && t.equals(((TextView) v).getText().toString())) v.performClick();
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), t);
    }
}
