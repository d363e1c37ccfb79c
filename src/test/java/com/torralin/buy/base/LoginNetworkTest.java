/*
 * Tests the presenter and model beneath the screens, using a plain Screen object in place of an
 * activity, and checks the bonus push that App sends through the default EventBus. login()
 * attaches a fresh presenter to a fresh Screen, starts the call, and waits until either callback
 * list has an entry.
 */
package com.torralin.buy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.torralin.buy.StubServer;
import com.torralin.buy.Wait;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.LoginBean;
import com.torralin.buy.presenter.LoginPresenter;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The network layer: LoginPresenter -> LoginModel -> Retrofit against the server, and App's socket push. */
@RunWith(RobolectricTestRunner.class)
public class LoginNetworkTest {

    /** A screen as the presenter sees it. */
    static class Screen implements ILoginContract.IView {
        /**
         * Each callback appends to its own list, and the helper's wait ends as soon as either list
         * is non-empty.
         */
        final List<Object> results = new ArrayList<>();
        final List<Throwable> failures = new ArrayList<>();

        @Override public void onLoginSuccess(Object object) { results.add(object); }
        @Override public void onLoginFailure(Throwable tr) { failures.add(tr); }
        @Override public Context context() { return RuntimeEnvironment.getApplication(); }
    }

    /** Subscribes as HomeFragment does. */
    public static class Subscriber {
        final List<Integer> remainTimes = new ArrayList<>();

        /**
         * Because the subscription is sticky, an event posted before registration is delivered
         * during register itself.
         */
        @Subscribe(sticky = true)
        public void onBonus(Integer remainTime) { remainTimes.add(remainTime); }
    }

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    private static Screen login(String password) {
        LoginPresenter presenter = new LoginPresenter();
        Screen screen = new Screen();
        presenter.attachView(screen);
        presenter.login("13800138000", password);
        Wait.until(() -> !screen.results.isEmpty() || !screen.failures.isEmpty());
        return screen;
    }

    @Test
    public void rightPasswordGivesTheUserAndWrongOneTheServersMessage() {
        // A wrong password also arrives through onLoginSuccess, as a bean with a non-zero return
        // code and a message, and not as a failure.
        LoginBean ok = (LoginBean) login("123456").results.get(0);
        assertEquals(0, ok.getRtnCode());
        assertEquals("13800138000", ok.getData().getPhoneNumber());

        LoginBean wrong = (LoginBean) login("000000").results.get(0);
        assertNotEquals(0, wrong.getRtnCode());
        assertTrue(wrong.getRtnMsg().length() > 0);
    }

    @Test
    public void serverDownReachesOnLoginFailure() {
        // With the server stopped, the call fails in transport and reaches onLoginFailure. The
        // finally block restarts the server so that later tests in this class still have one.
        StubServer.stop();
        try {
            Screen screen = login("123456");
            assertTrue(screen.results.isEmpty());
            assertEquals(1, screen.failures.size());
        } finally {
            StubServer.start();
        }
    }

    @Test
    public void appSocketDeliversTheBonusToASubscriber() {
        Subscriber subscriber = new Subscriber();
        // Waits until App's socket has posted a sticky Integer before registering, so the delivery
        // checked below cannot race the push.
        Wait.until(() -> EventBus.getDefault().getStickyEvent(Integer.class) != null);
        EventBus.getDefault().register(subscriber);
        // The sticky event is handed over inside register, so exactly one value is present right
        // after it.
        assertEquals(1, subscriber.remainTimes.size());
        assertTrue(subscriber.remainTimes.get(0) >= 0);
    }
}
