/*
 * A red-packet round runs end to end, with the stub server's current round held open by a marker
 * file that exists for the whole class. The test logs in, waits for the rain view to run with
 * packets, taps one and reads the won amount from its dialog. It then finds that amount in the
 * first row of the income list. A second tap must show a win of 0 and leave the income row count
 * unchanged.
 */
package com.torralin.buy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import com.torralin.buy.R;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.view.activity.HongBaoMainActivity;
import com.torralin.buy.view.fragment.HomeFragment;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import me.xuexuan.RainViewGroup;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The red-packet rain: the server's "bonus" push starts it, a tap snatches a packet, the amount shows and is in the income list; a second tap wins 0. */
@RunWith(RobolectricTestRunner.class)
public class RainTest {
    /** The server's setting that holds the current round open (see stubs/server/README.md). */
    static final Path HELD = Paths.get(System.getProperty("basedir", System.getProperty("user.dir")), "target/bonus-round-held");

    @BeforeClass
    public static void roundRunning() throws IOException {
        // The empty file is written before the stub server starts.
        Files.write(HELD, new byte[0]);
        StubServer.start();
    }

    @AfterClass
    public static void roundsByTheClock() throws IOException {
        // Removing the file after the class lets later classes see rounds follow the clock again.
        Files.deleteIfExists(HELD);
    }

    @Test
    public void pushStartsTheRainAndATapSnatchesAPacket() {
        for (String song : new String[] {"sdcard/1/bgmusic.mp3", "sdcard/1/music.mp3"}) // the device has no such files
            ShadowMediaPlayer.addException(DataSource.toDataSource(song), new IOException(song));
        HomeTest.login();
        HomeFragment f = HomeTest.tab(HomeTest.home().get(), HomeFragment.class);
        RainViewGroup rain = f.getView().findViewById(R.id.rains);
        // The rain must both be running and hold at least one packet view before a tap.
        Wait.until(() -> rain.isRunning() && rain.getChildCount() > 0);

        rain.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView money = dialog.findViewById(R.id.mone);
        // The amount arrives asynchronously; until then the dialog's text has no 元 suffix.
        Wait.until(() -> money.getText().toString().endsWith("元"));
        // The amount is kept without its unit to compare with the income row.
        String amount = money.getText().toString().replace("元", "");
        assertTrue(dialog.isShowing());
        ((View) money.getParent()).performClick();
        assertFalse(dialog.isShowing());

        HongBaoMainActivity income = Robolectric.buildActivity(HongBaoMainActivity.class).setup().get();
        Wait.until(() -> HomeTest.count(income.findViewById(R.id.HongBaoRecy)) > 0);
        View first = HomeTest.item(income.findViewById(R.id.HongBaoRecy), 0);
        // The income row shows a currency sign and may add a .0; removing .0 makes "￥5.0" match a
        // won "5".
        assertEquals("￥" + amount, HomeTest.text(first, R.id.mingxijiage).replace(".0", ""));
        int packets = HomeTest.count(income.findViewById(R.id.HongBaoRecy));

        // a second tap in the same round wins nothing, and the app keeps running
        Wait.until(() -> rain.getChildCount() > 0);
        rain.getChildAt(0).performClick();
        TextView again = ShadowDialog.getLatestDialog().findViewById(R.id.mone);
        Wait.until(() -> again.getText().toString().endsWith("元"));
        // A repeat snatch in the same round must show 0元.
        assertEquals("0元", again.getText().toString());
        HongBaoMainActivity after = Robolectric.buildActivity(HongBaoMainActivity.class).setup().get();
        Wait.until(() -> HomeTest.count(after.findViewById(R.id.HongBaoRecy)) > 0);
        // A win of 0 adds no income row.
        assertEquals(packets, HomeTest.count(after.findViewById(R.id.HongBaoRecy)));
    }
}
