/*
 * Drives the app's start-up chain in Robolectric by following started intents, not real
 * navigation. Each screen is built from the intent that Wait.next took from the screen before it,
 * so the test checks exactly the component the app chose. The "count" preferences pick the branch.
 * firstRunShowsTheGuide starts without the key and expects the guide to store 1. laterRunGoesHome
 * presets 1 and expects the guide to finish itself and start home.
 */
package com.torralin.buy;

import static com.torralin.buy.Wait.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import com.torralin.buy.app.App;
import com.torralin.buy.view.activity.HomeMainActivity;
import com.torralin.buy.view.activity.QiDongMainActivity;
import com.torralin.buy.view.activity.StartPageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: launcher -> splash -> guide on the first run, home on later runs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {


    @Test
    public void firstRunShowsTheGuide() {
        Context app = RuntimeEnvironment.getApplication();
        // The static context must be the very application Robolectric created, or code reaching it
        // statically would read other preferences.
        assertSame(app, App.getAppContext());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartPageActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(StartPageActivity.class, launch).setup().get();

        Intent guideIntent = next(splash);
        assertEquals(QiDongMainActivity.class.getName(), guideIntent.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(QiDongMainActivity.class, guideIntent).setup().get();
        assertFalse(guide.isFinishing());
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewpage)).getAdapter().getCount());
        // The default 0 makes a missing key fail, so this passes only if the guide's setup stored
        // 1 on this first run.
        assertEquals(1, app.getSharedPreferences("count", Context.MODE_PRIVATE).getInt("count", 0));
    }

    @Test
    public void laterRunGoesHome() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes before returning, so the guide built on the next line already sees one
        // earlier run.
        app.getSharedPreferences("count", Context.MODE_PRIVATE).edit().putInt("count", 1).commit();
        Activity guide = Robolectric.buildActivity(QiDongMainActivity.class).setup().get();
        // Finishing straight after setup means the guide ends itself during startup instead of
        // showing its three pages.
        assertTrue(guide.isFinishing());
        Intent home = next(guide);
        assertEquals(HomeMainActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(HomeMainActivity.class, home).setup().get().isFinishing());
    }
}
