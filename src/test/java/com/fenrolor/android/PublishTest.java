package com.fenrolor.android;

import static com.fenrolor.android.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.activity.SearchTagActivity;
import com.fenrolor.android.app.home.activity.CreateTuWenActivity;
import com.fenrolor.android.app.home.activity.CreateVideoActivity;
import com.fenrolor.android.app.home.activity.EditTheCoverActivity;
import com.fenrolor.android.dialog.SelectCoCreatorDialog;
import com.fenrolor.android.viewmodel.UploadViewModel;
import com.fenrolor.android.vm.FunctionViewModelFactory;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.OssManager;

/** Publishing image and video posts from the publish popup's screens, with uploads through OSS. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /** Pick an image, it uploads through OSS, add a new tag, then publish the post with a title. */
    @Test
    public void publishImagePost() throws Exception {
        // No @Before runs in this class, so each test starts the backend itself.
        TestSupport.startBackend();
        login("13800000051");
        CreateTuWenActivity screen = Robolectric.buildActivity(CreateTuWenActivity.class).setup().get();
        // What tapping the grid's add cell does before the picker opens.
        new ViewModelProvider(screen, FunctionViewModelFactory.get(screen)).get(UploadViewModel.class).getOSSKey();
        // Uploads need the OSS key entity, so the test waits until the key request has filled it.
        TestSupport.waitFor(() -> OssManager.getInstance().getKeyEntity() != null);

        LocalMedia image = media(picture("cosplay.jpg"), "image/jpeg");
        screen.analyticalSelectResults(new ArrayList<>(Arrays.asList(image)));   // the picker's result
        // Progress is a string, and "100" marks the upload as done, with a server URL set.
        TestSupport.waitFor(() -> "100".equals(image.getProgress()));

        // The tag entry opens the tag search, where a word that is no tag yet is added from its row.
        RecyclerView tags = screen.findViewById(R.id.tag_layout);
        TestSupport.tapRow(tags, 0, android.view.View.NO_ID);
        // The tag search is started for a result, and the same intent is used later to deliver
        // that result.
        Intent search = shadowOf(screen).getNextStartedActivityForResult().intent;
        SearchTagActivity tagSearch = Robolectric.buildActivity(SearchTagActivity.class, search).setup().get();
        ((EditText) tagSearch.findViewById(R.id.search_edit_text)).setText("漫展日");
        RecyclerView rows = tagSearch.findViewById(R.id.recycler_view);
        // Search rows arrive asynchronously, so each poll lays the list out again before reading
        // row 0.
        TestSupport.waitFor(() -> {
            IMSupport.layOut(rows);
            TextView first = rows.findViewHolderForAdapterPosition(0) == null ? null : rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.views_text);
            return first != null && first.getText().toString().contains("漫展日");
        });
        // Tapping the row for a word that is not yet a tag adds it and closes the search with the
        // tag as its result.
        TestSupport.tapRow(rows, 0, android.view.View.NO_ID);
        TestSupport.waitFor(tagSearch::isFinishing);
        // Robolectric does not return results by itself, so the search's result intent is handed
        // back to the create screen.
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, shadowOf(tagSearch).getResultIntent());

        ((EditText) screen.findViewById(R.id.title_edit)).setText("Cosplay day");
        screen.findViewById(R.id.publish_button).performClick();
        TestSupport.waitFor(screen::isFinishing);

        JsonObject post = post("Cosplay day");
        assertEquals("0", post.get("type").getAsString());
        assertEquals("漫展日", BackendServer.row("tags", 1).get("name").getAsString());
        assertEquals("1", post.get("tag").getAsString());
        assertEquals(image.getServerUrl(), post.get("imgs").getAsString());
        assertTrue(read(image.getServerUrl()).length > 0);   // the stand-in serves the uploaded image
    }

    /** The co-creator picker, open when the screen is made again (a rotation), closes, as it has lost the screen to hand its pick to. */
    @Test
    public void coCreatorPickerClosesWhenTheScreenIsRemade() {
        TestSupport.startBackend();
        login("13800000053");
        ActivityController<CreateTuWenActivity> screen = Robolectric.buildActivity(CreateTuWenActivity.class).setup();
        // Tapping the add view opens the picker as a fragment, which appears after the main looper
        // runs.
        screen.get().findViewById(R.id.add_co_creator_view).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picker(screen.get()));
        screen.recreate();
        ShadowLooper.idleMainLooper();
        // The recreated screen must hold no picker fragment.
        assertFalse(picker(screen.get()));
    }

    private static boolean picker(CreateTuWenActivity screen) {
        // True when any fragment of the screen's fragment manager is the co-creator picker dialog.
        return screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectCoCreatorDialog);
    }

    /** Pick a video, it uploads, edit its cover, then publish; the cover uploads before the post. */
    @Test
    public void publishVideoPostWithEditedCover() throws Exception {
        TestSupport.startBackend();
        login("13800000052");
        CreateVideoActivity screen = Robolectric.buildActivity(CreateVideoActivity.class).setup().get();
        new ViewModelProvider(screen, FunctionViewModelFactory.get(screen)).get(UploadViewModel.class).getOSSKey();
        TestSupport.waitFor(() -> OssManager.getInstance().getKeyEntity() != null);

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 64 KiB of zeros stand for the clip; the shadow retriever below gives its duration
            // and frame.
            out.write(new byte[64 * 1024]);
        }
        // The device's decoder: the clip's length and the frame at 5 s that the cover editor shows first.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        // Frame times are in microseconds, so 5_000_000 is the frame at 5 s; duration is in
        // milliseconds, so 12000 is 12 s.
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 5_000_000L, Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888));
        LocalMedia video = media(file, "video/mp4");
        video.setDuration(12000);
        screen.analyticalSelectResults(new ArrayList<>(Arrays.asList(video)));
        TestSupport.waitFor(() -> "100".equals(video.getProgress()));

        // The grid item's cover label opens the cover editor; save the frame it shows.
        RecyclerView grid = screen.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        ((android.view.ViewGroup) grid.findViewHolderForAdapterPosition(0).itemView).getChildAt(2).performClick();
        Intent editCover = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(EditTheCoverActivity.class.getName(), editCover.getComponent().getClassName());
        EditTheCoverActivity editor = Robolectric.buildActivity(EditTheCoverActivity.class, editCover).setup().get();
        // Saving must finish the editor with RESULT_OK before its result intent is passed back to
        // the screen.
        editor.findViewById(R.id.tvSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(screen).receiveResult(editCover, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        ((EditText) screen.findViewById(R.id.et_title)).setText("Stage clip");
        screen.findViewById(R.id.tv_fabu).performClick();
        TestSupport.waitFor(screen::isFinishing);

        JsonObject post = post("Stage clip");
        // Type "1" marks a video post, where the image post above had "0".
        assertEquals("1", post.get("type").getAsString());
        assertEquals(video.getServerUrl(), post.get("imgs").getAsString());
        String cover = post.get("coverImg").getAsString();
        assertTrue(cover.startsWith(BackendServer.baseUrl() + "oss/"));
        assertTrue(read(cover).length > 0);
    }

    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap compressed as a JPEG at quality 90 gives a small real image file
            // to upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static LocalMedia media(File file, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(mimeType);
        // The size is taken from the file written above, so it matches the bytes that upload.
        media.setSize(file.length());
        return media;
    }

    /** The stand-in's post row whose title is the one the screen sent (URL-encoded, as the app sends it). */
    private static JsonObject post(String title) throws Exception {
        // The title is matched in its URL-encoded form, since that is how it is stored.
        String sent = URLEncoder.encode(title, "UTF-8");
        // Ids 1 to 999 are scanned and the first matching row wins.
        for (int id = 1; id < 1000; id++) {
            JsonObject row = BackendServer.row("posts", id);
            if (row != null && row.has("title") && sent.equals(row.get("title").getAsString())) return row;
        }
        throw new AssertionError("no post titled " + title);
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
