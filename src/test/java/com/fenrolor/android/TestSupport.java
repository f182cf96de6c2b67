package com.fenrolor.android;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.fenrolor.android.app.home.activity.LoginActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.viewmodel.LoginViewModel;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

import razerdp.basepopup.BasePopupSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AccountManager;

/** Shared by the tests: the backend stand-in, and waiting for work that ends on the main looper. */
final class TestSupport {
    private TestSupport() {
    }

    /** A backend row from key/value pairs: numbers and booleans stay as they are, anything else becomes a string. */
    static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    /** MainActivity, after a banner for the Discover tab it opens first, which sizes its banner row from the first banner. */
    static MainActivity openMain() {
        BackendServer.put("banners", row("status", 1, "ratio", "0.5"));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** From an empty backend and IM, signed out: their state and the account cache are static, so they outlive the test before. */
    static void startBackend() {
        BackendServer.start();
        BackendServer.reset();
        IMServer.reset();
        V2TIMManager.getInstance().logout(null);
        AccountManager.clear();
        // The crash reporters that MyApplication starts end the process on an uncaught exception; a test reports it instead.
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            // The main thread's animation handler outlives a test: an endless animation left by the test before keeps
            // it from asking the new test's choreographer for frames, and no animation would run.
            Field animations = Class.forName("android.animation.AnimationHandler").getDeclaredField("sAnimatorHandler");
            animations.setAccessible(true);
            ((ThreadLocal<?>) animations.get(null)).remove();
            // BasePopup keeps the first application it is given in a static field; each test has its own.
            Field app = BasePopupSDK.class.getDeclaredField("mApplicationContext");
            app.setAccessible(true);
            app.set(null, null);
            Method init = BasePopupSDK.class.getDeclaredMethod("init", Context.class);
            init.setAccessible(true);
            init.invoke(BasePopupSDK.getInstance(), RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in by SMS code through the login screen's ViewModel, as LoginTest does; returns the user's id. */
    static int login(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = new ViewModelProvider(activity).get(LoginViewModel.class);
        vm.privacyStatus.set(true);
        vm.mobilePhoneNumber.set(phone);
        vm.onGetCaptchaClickCommand.execute();
        waitFor(() -> BackendServer.smsCode(phone) != null);
        vm.login(phone, BackendServer.smsCode(phone));
        waitFor(() -> AccountManager.getUser() != null && phone.equals(AccountManager.getUser().getMobile()) && !AccountManager.getImUserSig().isEmpty());
        return Integer.parseInt(AccountManager.getUserId());
    }

    /** Runs the main looper until the condition holds; the app's requests finish on OkHttp's threads. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
