/*
 * Robolectric tests that drive the evidence screens end to end against the BackendServer stub.
 * Each test logs in its own phone number, seeds rows or creates them through the screens, and then
 * asserts on stub rows, started intents and shown popups. orderUpToPayment is the shared path to
 * an unpaid order with the payment popup open, and orderOf then finds that user's order by
 * scanning stub ids. setUp starts the backend and rebuilds BasePopup's activity tracking before
 * each test, so that popups opened from ViewModels attach to the current activity.
 */
package com.fenrolor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.activity.EvidenceDetailActivity;
import com.fenrolor.android.activity.EvidenceWebViewActivity;
import com.fenrolor.android.activity.PreservationOfEvidenceActivity;
import com.fenrolor.android.activity.StartEvidenceActivity;
import com.fenrolor.android.popup.CommentPopup;
import com.fenrolor.android.viewmodel.EvidenceDetailViewModel;
import com.fenrolor.android.viewmodel.EvidenceWebViewModel;
import com.fenrolor.android.viewmodel.PreservationOfEvidenceViewModel;
import com.fenrolor.android.viewmodel.StartEvidenceViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.LocalMediaUtils;
import unnamed.OssManager;

/** Evidence records, starting one (upload, pre-order, WeChat Pay, the order polling) and its certificate. */
@RunWith(RobolectricTestRunner.class)
public class EvidenceTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        // On a device BasePopup's own provider starts its activity tracking; Robolectric creates no providers, and the
        // tracker (a static) would still hold an earlier test's application. The popups these screens open from their
        // ViewModels find their activity through it.
        Field app = BasePopupSDK.class.getDeclaredField("mApplicationContext");
        app.setAccessible(true);
        // The field is cleared before setupContentProvider creates BasePopupInitializer, so
        // tracking starts over with the current application.
        app.set(BasePopupSDK.getInstance(), null);
        Robolectric.setupContentProvider(BasePopupInitializer.class);
    }

    /** My records list with the saved count, and the explanation from the blockchain setting. */
    @Test
    public void myRecordsAndTheExplanation() {
        int me = TestSupport.login("13800000121");
        // A status 0 row and a status 1 row for this user; both must appear in the list, so the
        // wait below expects two items.
        BackendServer.put("evidences", evidence(me, "已存证作品", 0));
        BackendServer.put("evidences", evidence(me, "待支付作品", 1));
        PreservationOfEvidenceActivity screen = Robolectric.buildActivity(PreservationOfEvidenceActivity.class).setup().get();
        // A ViewModelProvider built on the same activity returns the instance the screen already
        // created, so the test works with the screen's own ViewModel.
        PreservationOfEvidenceViewModel vm = new ViewModelProvider(screen, FunctionViewModelFactory.get(screen)).get(PreservationOfEvidenceViewModel.class);
        TestSupport.waitFor(() -> vm.adapter.getItems().size() == 2);
        // The expected value comes from the ViewModel's own getTotal for a count of two, not from
        // a fixed string.
        assertEquals(vm.getTotal(2), vm.haveBeenSaved.get());

        // getProfile leads to the explanation popup; the wait captures the newest popup window and
        // holds until that popup is showing.
        vm.getProfile();
        PopupWindow[] tips = new PopupWindow[1];
        // A one-element array lets the lambda hand the found popup out, because a lambda cannot
        // assign a local variable.
        TestSupport.waitFor(() -> (tips[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && tips[0].isShowing());
        TextView explanation = tips[0].getContentView().findViewById(R.id.tvNote);
        assertTrue(explanation.getText().toString().contains("上链"));
    }

    /** The work is uploaded through OSS, the pre-order is made, and the polled order (unpaid) offers payment. */
    @Test
    public void startAnEvidenceRecord() throws Exception {
        int me = TestSupport.login("13800000122");
        // The flow leaves an unpaid order (status 1) that points at the new evidence row through
        // relationId.
        StartEvidenceViewModel vm = orderUpToPayment();
        JsonObject order = orderOf(me);
        assertEquals(1, order.get("status").getAsInt());
        JsonObject record = BackendServer.row("evidences", order.get("relationId").getAsInt());
        assertEquals("我的作品", record.get("title").getAsString());
        // The stored URL must be absolute, which shows that the upload result was saved rather
        // than the local file path.
        assertTrue(record.get("url").getAsString().startsWith("http"));
        // The payment popup opened at the end of orderUpToPayment is still showing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** Paying with WeChat leaves the order unpaid, WeChat's failure keeps the form open; once the order is paid, WeChat's success opens the record. */
    @Test
    public void payThroughWeChatPay() throws Exception {
        int me = TestSupport.login("13800000113");
        StartEvidenceViewModel vm = orderUpToPayment();
        StartEvidenceActivity screen = (StartEvidenceActivity) vm.getActivity();
        // Installing a package with WeChat's package name lets the app find WeChat when the pay
        // button is pressed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        View payWindow = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Chooses WeChat as the method and then pays; idling two seconds lets the queued payment
        // work on the main looper run.
        payWindow.findViewById(R.id.wechat_text).performClick();
        payWindow.findViewById(R.id.pay_text).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Starting a payment alone does not change the order; only BackendServer.pay below marks
        // it paid.
        assertEquals(1, orderOf(me).get("status").getAsInt());

        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        // The screen receives payment results as EventBus events; a non-zero errCode must leave
        // the form open.
        EventBus.getDefault().post(cancelled);
        assertFalse(screen.isFinishing());

        // The stub marks the ticket paid, so the success event that follows finds a paid order.
        assertTrue(BackendServer.pay(orderOf(me).get("ticket").getAsString()));
        PayResp paid = new PayResp();
        paid.errCode = 0;
        EventBus.getDefault().post(paid);
        // Idling lets the screen's reaction to the success event finish, including starting the
        // detail screen, before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvidenceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // After payment the order's status is 2, where it was 1 before.
        assertEquals(2, orderOf(me).get("status").getAsInt());
    }

    /** A paid record's detail, opened from my records, opens its certificate page, and its work downloads. */
    @Test
    public void detailOpensTheCertificateAndDownloadsTheWork() throws Exception {
        int me = TestSupport.login("13800000123");
        // Builds an order through the UI and pays its ticket directly at the stub, so the record
        // is paid without going through WeChat.
        orderUpToPayment();
        BackendServer.pay(orderOf(me).get("ticket").getAsString());
        // My records list: the paid record's detail entry opens it.
        PreservationOfEvidenceActivity records = Robolectric.buildActivity(PreservationOfEvidenceActivity.class).setup().get();
        PreservationOfEvidenceViewModel list = new ViewModelProvider(records, FunctionViewModelFactory.get(records)).get(PreservationOfEvidenceViewModel.class);
        // Exactly one record exists for this user, the one just created.
        TestSupport.waitFor(() -> list.adapter.getItems().size() == 1);
        // Taps the detail control in row 0; the intent that this tap started is read next.
        TestSupport.tapRow(IMSupport.find(records.findViewById(android.R.id.content), RecyclerView.class), 0, R.id.tvDetail);
        Intent open = shadowOf(records).getNextStartedActivity();

        // The detail screen is built from that same intent, so it loads the record that the list
        // passed in.
        EvidenceDetailActivity detail = Robolectric.buildActivity(EvidenceDetailActivity.class, open).setup().get();
        EvidenceDetailViewModel vm = new ViewModelProvider(detail, FunctionViewModelFactory.get(detail)).get(EvidenceDetailViewModel.class);
        // certUrl stays empty until the detail has loaded, so a non-empty value marks the load as
        // done.
        TestSupport.waitFor(() -> !vm.certUrl.get().isEmpty());
        assertEquals("我的作品", vm.titleOfWork.get());

        vm.onCertClickCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent cert = shadowOf(detail).getNextStartedActivity();
        assertEquals(EvidenceWebViewActivity.class.getName(), cert.getComponent().getClassName());
        // The certificate page receives the URL unchanged in the url extra.
        assertEquals(vm.certUrl.get(), cert.getStringExtra("url"));

        EvidenceWebViewActivity certPage = Robolectric.buildActivity(EvidenceWebViewActivity.class, cert).setup().get();
        // The page's WebView loads exactly that URL during setup.
        assertEquals(vm.certUrl.get(), shadowOf(viewModelOf(certPage).getWebView()).getLastLoadedUrl());

        // The work itself opens the same way and is downloaded into Downloads.
        vm.onImageClickCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent work = shadowOf(detail).getNextStartedActivity();
        // Storage and media permissions are granted before the work page is built, so no
        // permission request interrupts the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EvidenceWebViewActivity workPage = Robolectric.buildActivity(EvidenceWebViewActivity.class, work).setup().get();
        // The download command opens CommentPopup's download window, and the window's download
        // button starts the save.
        viewModelOf(workPage).getOnDownloadClickCommand().execute();
        CommentPopup.getInstance().downloadWindow.getContentView().findViewById(R.id.download).performClick();
        // The expected display name is LocalMediaUtils.getFileName applied to the work's image
        // URL.
        String name = LocalMediaUtils.getFileName(vm.imageUrl.get());
        // Success is a MediaStore insert, recorded by the content resolver's shadow, whose
        // DISPLAY_NAME equals that name; the wait gives the download time to finish.
        TestSupport.waitFor(() -> shadowOf(workPage.getContentResolver()).getInsertStatements().stream()
                .anyMatch(i -> name.equals(i.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME))));
    }

    /**
     * Returns the ViewModel the page already holds, because the provider uses the same owner and
     * class.
     */
    private static EvidenceWebViewModel viewModelOf(EvidenceWebViewActivity page) {
        return new ViewModelProvider(page, FunctionViewModelFactory.get(page)).get(EvidenceWebViewModel.class);
    }

    // ---------- helpers ----------

    /** Fills the form, picks and uploads a picture, confirms the explanation; ends at the payment popup. */
    private static StartEvidenceViewModel orderUpToPayment() throws Exception {
        StartEvidenceActivity screen = Robolectric.buildActivity(StartEvidenceActivity.class).setup().get();
        StartEvidenceViewModel vm = new ViewModelProvider(screen, FunctionViewModelFactory.get(screen)).get(StartEvidenceViewModel.class);
        // PictureSelector ignores a tap within 600 ms of its last one, kept in a static that outlives this test's clock
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zero makes the next tap count as far later than the last one.
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The wait below shows that the add tap also leads to OssManager's key entity being set
        // before the pick is delivered.
        vm.addClickCommand.execute();
        TestSupport.waitFor(() -> OssManager.getInstance().getKeyEntity() != null);
        // A small temporary file is wrapped as a LocalMedia of type image/png and carries its real
        // file size.
        File work = File.createTempFile("work", ".png");
        Files.write(work.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia picked = LocalMedia.generateLocalMedia(work.getPath(), "image/png");
        picked.setSize(work.length());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // The result goes straight to the listener the screen registered in PictureSelector's
        // config, as if the user had chosen the file in the picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // The upload has finished once imageUrl holds an http URL.
        TestSupport.waitFor(() -> vm.imageUrl.get().startsWith("http"));

        // The form fields are set directly on the ViewModel's observables; submitting then shows
        // the explanation popup, which is captured below.
        vm.titleOfWork.set("我的作品");
        vm.authorSName.set("作者");
        vm.idCard.set("110101199001011234");
        vm.mobilePhoneNumber.set("13800000000");
        vm.submitClickCommand.execute();
        PopupWindow[] tips = new PopupWindow[1];
        TestSupport.waitFor(() -> (tips[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && tips[0].isShowing());
        // The confirm button works once its ten-second reading countdown has run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // slYes is the confirm control; clicking it leads on to the payment popup.
        tips[0].getContentView().findViewById(R.id.slYes).performClick();
        // Waits for a popup other than the explanation to be showing, which is the payment popup.
        TestSupport.waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != tips[0] && p.isShowing();
        });
        return vm;
    }

    /**
     * Builds an evidence row owned by user me; the title is also used as the ticket, and url is
     * empty.
     */
    private static JsonObject evidence(int me, String title, int status) {
        JsonObject e = new JsonObject();
        e.addProperty("tdId", me);
        e.addProperty("title", title);
        e.addProperty("status", status);
        e.addProperty("ticket", title);
        e.addProperty("url", "");
        return e;
    }

    /**
     * Scans order ids 1 to 99 and returns the first row owned by me, so if a user has several
     * orders, only the one with the lowest id is found.
     */
    private static JsonObject orderOf(int me) {
        for (int i = 1; i < 100; i++) {
            JsonObject o = BackendServer.row("orders", i);
            if (o != null && o.get("tdId").getAsInt() == me) return o;
        }
        throw new AssertionError("no order");
    }

}
