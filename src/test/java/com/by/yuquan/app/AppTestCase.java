package com.by.yuquan.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.service.BaseService;

import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub server on the port the manifest names, its data fresh for
 * each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** The manifest's port; another (-Dstub.port=N) lets two test runs share the machine. */
    private static final int PORT = Integer.getInteger("stub.port", 18080);

    /**
     * One server for the whole JVM: test classes with other configurations run in other Robolectric class loaders,
     * so it is kept in the system properties and reset through reflection.
     */
    @Before
    public void startServer() throws Exception {
        Object server = System.getProperties().get("stub.server");
        if (server == null) {
            server = StubServer.start(PORT);
            System.getProperties().put("stub.server", server);
        }
        server.getClass().getMethod("reset").invoke(server);
        waitFor(() -> Url.getInstance().BASEURL != null);
        if (PORT != 18080) {
            Url.getInstance().BASEURL = "http://127.0.0.1:" + PORT;
            Url.getInstance().setAttributeValue();
        }
    }

    /**
     * Lets the server's last answers and Glide's loads land in this test, so that none reaches a window of the next
     * one (a view left over from another test can't be drawn there).
     */
    @After
    public void finishLoads() {
        ThreadPoolExecutor requests = ReflectionHelpers.getStaticField(BaseService.class, "EXECUTOR");
        waitFor(() -> requests.getActiveCount() == 0);
        com.bumptech.glide.Glide.tearDown();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main thread's queued work until the condition holds (ten seconds at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the main screen's row of that name and returns what it started. */
    protected static Intent row(MainTabAcitivity main, String name) {
        ViewGroup content = main.findViewById(R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View row = content.getChildAt(i);
            if (row instanceof TextView && name.equals(((TextView) row).getText().toString())) {
                click(row);
                return next(main);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Lets the next tap through ClickUtils and ButterKnife's debounce. */
    protected static void click(View view) {
        TestApplication.setStatic(ClickUtils.class, "lastClickTime", 0L);
        ShadowLooper.idleMainLooper();
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Logs in through the login screen as a seed user (password 123456). */
    protected static void login(String mobile) {
        MyLoginSelectActivity login = start(MyLoginSelectActivity.class);
        ((EditText) login.findViewById(R.id.login_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        click(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return shown(Robolectric.buildActivity(type).setup().get());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return shown(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Shows the window as the window manager does, which Robolectric leaves out: views then see it visible. */
    private static <T extends Activity> T shown(T activity) {
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The next Activity that the given one started. */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every text that is shown in the view tree, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
