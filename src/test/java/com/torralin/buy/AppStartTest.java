package com.torralin.buy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.torralin.buy.app.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStarts() {
        assertSame(RuntimeEnvironment.getApplication(), App.getAppContext());
    }
}
