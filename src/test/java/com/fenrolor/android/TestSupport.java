package com.fenrolor.android;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.app.home.activity.LoginActivity;
import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.viewmodel.LoginViewModel;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

    static final OkHttpClient HTTP = new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build();

    /** A user added on the stand-in's admin side; returns its id. */
    static int user(String nickname) {
        return BackendServer.put("users", row("nickname", nickname, "imgs", "", "code", "U" + nickname, "sex", 0, "context", ""));
    }

    /** A new user on the backend only, by SMS code; returns its token. */
    static String signUp(String phone) throws Exception {
        call(null, "api/sms/sendVerify", "mobile", phone);
        return call(null, "api/login/verify", "mobile", phone, "verify", BackendServer.smsCode(phone)).getAsJsonObject("data").get("token").getAsString();
    }

    /** A form POST to the backend, as the user holding token (or a guest); fails unless it answers code "0". */
    static JsonObject call(String token, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request.Builder rb = new Request.Builder().url(BackendServer.baseUrl() + path).post(form.build());
        if (token != null) rb.header(BackendServer.TOKEN_HEADER, token);
        try (Response r = HTTP.newCall(rb.build()).execute()) {
            JsonObject e = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(path + ": " + e, "0", e.get("code").getAsString());
            return e;
        }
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
            // The bus keeps the screens of the tests before registered, and its sticky events; each test has its own.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // MessageHelper keeps each call site's registration, made on the application of the test before.
            for (String registrations : new String[]{"LISTENERS", "RECEIVERS"}) {
                Field held = unnamed.MessageHelper.class.getDeclaredField(registrations);
                held.setAccessible(true);
                ((java.util.Map<?, ?>) held.get(null)).clear();
            }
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

    /** Taps the view viewId of the list's row at position (the row itself for View.NO_ID), as a finger does. */
    static void tapRow(RecyclerView list, int position, int viewId) {
        IMSupport.layOut(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == View.NO_ID ? row : row.findViewById(viewId)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the latest toast, or "" if none showed; the app's toast shows its text in its own view. */
    static String toastText() {
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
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
