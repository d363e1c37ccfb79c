/*
 * Checks the about, agreement, feedback and message screens against the server that StubServer
 * starts for the class. Screens are built directly or reached with Accounts.open, which clicks a
 * view and builds whatever activity the click started. Server answers arrive on other threads, so
 * checks wait with Wait.until on the views' text. The update test follows the download dialog to
 * the installer intent, then opens the named file as a zip to prove the package came down from the
 * server.
 */
package com.torralin.buy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.FanKuiActivity;
import com.torralin.buy.view.activity.GuanYuActivity;
import com.torralin.buy.view.activity.MessageDetailsActivity;
import com.torralin.buy.view.activity.YinSiXieYiActivity;
import com.torralin.buy.view.fragment.MessageFragment;
import com.torralin.buy.view.fragment.MyFragment;
import java.io.File;
import java.util.zip.ZipFile;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** About (version, agreement links, update download handed to the installer), the agreements, feedback and messages. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * Runs once per class; StubServer.start returns at once while its recorded process is alive,
     * so the test classes share one server.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * The id must name a TextView or the cast throws.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void agreementsShowTheServersText() {
        // The title for types t is titles[t - 1]; for example types "3" must show the third entry.
        String[] titles = {"用户注销协议", "APP平台服务协议", "隐私权政策", "入驻协议", "隐私协议", "用户注册协议", "规则协议"};
        for (int t = 1; t <= 7; t++) {
            YinSiXieYiActivity page = Robolectric.buildActivity(YinSiXieYiActivity.class,
                    new Intent().putExtra("types", "" + t)).setup().get();
            // The body comes from the server after setup, so the title and body are compared only
            // once the body is non-empty.
            Wait.until(() -> text(page, R.id.yinsixieyiCourse).length() > 0);
            assertEquals(titles[t - 1], text(page, R.id.xieyiName));
            // The body must open with its own title and a newline, for t = 1 the first title
            // followed by "\n".
            assertTrue(text(page, R.id.yinsixieyiCourse).startsWith(titles[t - 1] + "\n"));
        }
    }

    @Test
    public void aboutDownloadsTheNewVersionForTheInstaller() throws Exception {
        GuanYuActivity about = Robolectric.buildActivity(GuanYuActivity.class).setup().get();
        assertEquals("1.0.1", text(about, R.id.banben));
        // The about links reuse the agreement screen: appFuwu passes types "2" and yinsis types
        // "3", matching the second and third titles above.
        assertEquals("2", Accounts.open(about, R.id.appFuwu).getIntent().getStringExtra("types"));
        assertEquals("3", Accounts.open(about, R.id.yinsis).getIntent().getStringExtra("types"));

        // The label changes only after the version check answers, and the update click depends on
        // that answer.
        Wait.until(() -> "更新版本".equals(text(about, R.id.guanyuBanben)));
        about.findViewById(R.id.updateVersion).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("忽略此版本", ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the posted switch from the question dialog to the progress dialog run, so the
        // latest dialog is the one holding the bar.
        ShadowLooper.idleMainLooper();
        ProgressBar bar = ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.progress);
        // The installer intent is started only when the download is done, so waiting for it also
        // waits for the download.
        Intent install = Wait.next(about);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(about.getCacheDir().getPath(), new File(install.getData().getPath()).getParent()); // the app's own storage
        assertTrue(bar.getMax() > 0);
        // A positive max equal to the progress shows the bar reached its end rather than staying
        // at zero.
        assertEquals(bar.getMax(), bar.getProgress());
        try (ZipFile apk = new ZipFile(new File(install.getData().getPath()))) {
            // Reads a text entry from the downloaded archive; a newer version string inside ties
            // the file to the server's package.
            assertTrue(new String(apk.getInputStream(apk.getEntry("assets/release.txt")).readAllBytes(), "UTF-8").contains("version 1.0.2"));
        }
    }

    @Test
    public void feedbackAndMessagesFromTheTabs() throws Exception {
        // newUser also drains the intents its login started, so the Wait.next call below sees the
        // row click's screen.
        Accounts.newUser();
        // A plain FragmentActivity hosts the tab fragments; commitNow adds each one synchronously,
        // so its views can be found on the next line.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get(); // hosts HomeMain's tabs
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        FanKuiActivity feedback = Accounts.open(home, R.id.yijianLinear);
        assertEquals(4, ((RecyclerView) feedback.findViewById(R.id.fankuiRecy)).getAdapter().getItemCount());
        ((EditText) feedback.findViewById(R.id.fankuiFangEdit)).setText("13912345678");
        // Once a phone is typed the two submit views swap: fankuiTiJiao shows and fankuiweiTiJiao
        // hides.
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.fankuiTiJiao).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.fankuiweiTiJiao).getVisibility());

        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();
        RecyclerView messages = home.findViewById(R.id.MessageRecy);
        // A RecyclerView creates no child views until measured and laid out, so getChildAt(0)
        // below would be null without these two calls.
        messages.measure(0, 0);
        messages.layout(0, 0, 1080, 1920);
        messages.getChildAt(0).performClick();
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, Wait.next(home)).setup().get();
        details.findViewById(R.id.messageDetailsBack).performClick();
        assertTrue(details.isFinishing());
    }
}
