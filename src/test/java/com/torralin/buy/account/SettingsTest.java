/*
 * Drives the settings screen and its two sub-screens under Robolectric against the stub server,
 * which is started once per class. One test seeds a new user bound to a centre, then walks the
 * settings screen in order: the version label, leaving the centre through a confirm dialog, three
 * plain navigation rows, account switch and finally logout. Logout has to come last because it
 * wipes the stored preferences that the earlier checks read. The other test plants a fake image
 * cache and clears it from the general screen, then opens the privacy screen and feeds it a camera
 * grant.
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
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.GuanYuActivity;
import com.torralin.buy.view.activity.HomeMainActivity;
import com.torralin.buy.view.activity.LoginActivity;
import com.torralin.buy.view.activity.MyHouseActivity;
import com.torralin.buy.view.activity.SheZhiActivity;
import com.torralin.buy.view.activity.TongYongActivity;
import com.torralin.buy.view.activity.YinSiActivity;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings: version state, leaving the operations centre, the other settings screens, switch account, log out; general and privacy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Reads a TextView's current text as a String; the cast fails if the id names a view of
     * another type.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view, then returns the target class name of the Intent that Wait.next reports for
     * the activity, so each navigation check is one line.
     */
    static String started(Activity a, int view) {
        a.findViewById(view).performClick();
        return Wait.next(a).getComponent().getClassName();
    }

    @Test
    public void versionCentreNavigationAndLogout() throws Exception {
        Accounts.newUser();
        Context app = RuntimeEnvironment.getApplication();
        String id = app.getSharedPreferences("denglu", Context.MODE_PRIVATE).getString("id", "");
        // Binds the new user to a centre through the stub server so that the settings screen shows
        // the leave-centre row; the user id is read from the denglu preferences just above.
        Accounts.get("eroc/bindingEroc?user_id=" + id + "&eroc_id=705000000000000002");
        // Seeds a second preference file so the logout step can prove that this file is emptied as
        // well as denglu.
        app.getSharedPreferences("zhao", Context.MODE_PRIVATE).edit().putString("k", "v").commit();

        SheZhiActivity settings = Robolectric.buildActivity(SheZhiActivity.class).setup().get();
        // The version label and the centre row are both filled in from network replies after
        // setup, so each is polled rather than read at once.
        Wait.until(() -> "需要更新".equals(text(settings, R.id.banbenhao)));
        Wait.until(() -> settings.findViewById(R.id.wws).getVisibility() == View.VISIBLE);
        // While the leave row is shown, the operations-centre row stays hidden for this user.
        assertEquals(View.GONE, settings.findViewById(R.id.yunyingRela).getVisibility());
        settings.findViewById(R.id.wws).performClick();
        // ShadowDialog returns the most recently shown dialog, which is the confirmation opened by
        // the click just above.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否推出该运营中心？", ((TextView) ask.findViewById(R.id.dialogCourse)).getText().toString());
        // Confirming sends the unbind; the wait covers the asynchronous reply before the row
        // hides.
        ask.findViewById(R.id.ZhuXiao).performClick();
        Wait.until(() -> settings.findViewById(R.id.wws).getVisibility() == View.GONE);
        // Cross-checks the server side: the user info, fetched afresh, must no longer carry a
        // centre name.
        assertTrue(!Accounts.get("query/getUserInfo?user_id=" + id)[1].contains("erocName"));

        assertEquals(GuanYuActivity.class.getName(), started(settings, R.id.guanyus));
        assertEquals(TongYongActivity.class.getName(), started(settings, R.id.tongyongs));
        assertEquals(MyHouseActivity.class.getName(), started(settings, R.id.dianpu));
        // Switching account opens the login screen but, unlike logout, keeps the stored user id.
        settings.findViewById(R.id.qiehuan).performClick();
        Intent login = Wait.next(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(id, app.getSharedPreferences("denglu", Context.MODE_PRIVATE).getString("id", ""));

        settings.findViewById(R.id.backLogin).performClick();
        Intent home = Wait.next(settings);
        assertEquals(HomeMainActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals on the exact flag value means that any extra flag on the home intent also
        // fails; NEW_TASK together with CLEAR_TASK makes home replace the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(app.getSharedPreferences("denglu", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(app.getSharedPreferences("zhao", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void cacheClearedAndPermissionsShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is Glide's default disk cache directory under the app cache dir, so the general
        // screen's size label counts the file planted here.
        File glide = new File(app.getCacheDir(), "image_manager_disk_cache");
        glide.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(glide, "old.0"), "rw")) {
            // 3 << 20 is 3,145,728 bytes (3 MiB); the regex below accepts "3MB" as well as
            // two-decimal forms such as "3.00MB" or "3.01MB".
            f.setLength(3 << 20);
        }
        TongYongActivity general = Robolectric.buildActivity(TongYongActivity.class).setup().get();
        assertTrue(text(general, R.id.huancun), text(general, R.id.huancun).matches("3(\\.0\\d)?MB"));
        general.findViewById(R.id.qingkongRela).performClick();
        // The label is polled, so a clear that completes asynchronously still passes once it drops
        // to the empty-cache text.
        Wait.until(() -> "0K".equals(text(general, R.id.huancun)));

        YinSiActivity privacy = Accounts.open(general, R.id.yinsi);
        assertEquals("去设置", text(privacy, R.id.startCamera));
        privacy.findViewById(R.id.yunxuCe).performClick();
        // Only the first requested permission is checked; the shadow records the request and shows
        // no system dialog.
        assertEquals(Manifest.permission.CAMERA, shadowOf(privacy).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is made in the shadow application before the result is delivered, so any check
        // of the actual permission state inside the handler sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric never answers a permission request by itself, so the result is delivered by
        // hand with request code 3.
        privacy.onRequestPermissionsResult(3, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("已开启", text(privacy, R.id.startCamera));
        // Location was never granted, so its row keeps the settings label even after the camera
        // result.
        assertEquals("去设置", text(privacy, R.id.startWeiZhi));
        privacy.findViewById(R.id.yunxuWei).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(privacy).getLastRequestedPermission().requestedPermissions[0]);
    }
}
