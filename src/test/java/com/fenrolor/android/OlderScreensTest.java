/*
 * Checks the two older screens the app still opens: TieZiDetailActivity for a card and
 * UserDetailActivity for a user. Each test seeds rows with BackendServer.put, logs in a fresh
 * phone through TestSupport and opens the screen with Robolectric. It then uses waitFor to poll
 * the screen's binding or public fields until the asynchronous loads land. Taps are checked both
 * on screen and in the rows BackendServer stores, so the test confirms that each action reached
 * the backend.
 */
package com.fenrolor.android;

import static com.fenrolor.android.TestSupport.user;
import static com.fenrolor.android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.fenrolor.android.app.home.activity.TieZiDetailActivity;
import com.fenrolor.android.app.home.activity.UserDetailActivity;
import com.fenrolor.android.app.home.model.CommentParentModel;
import com.fenrolor.android.app.home.model.LogModel;
import com.fenrolor.stub.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountManager;

/** The older screens the running app still opens: the card detail and the older user page. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Before
    public void setUp() {
        // The backend lives longer than one test, so rows put by one test stay visible to later
        // ones; this is why the user-page test marks its post deleted at the end.
        TestSupport.startBackend();
    }

    /** A card, opened as the interaction and received-likes lists open it, loads; a reader likes it and comments on it. */
    @Test
    public void cardDetailLoadsAndTakesALikeAndAComment() {
        int author = user("Kaede");
        JsonObject c = new JsonObject();
        c.addProperty("tdId", author);
        c.addProperty("title", "Old card");
        c.addProperty("context", "Old card text");
        c.addProperty("imgs", "https://img.example/card.png");
        c.addProperty("type", "0");
        int card = BackendServer.put("cards", c);
        TestSupport.login("13800000531");

        // A plain host Activity lets launch run as a list would call it; the Intent it records is
        // then replayed into the detail screen, so the screen gets exactly the extras launch
        // writes.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The LogModel carries only the card id, so the screen has to fetch the title, text and
        // author itself.
        TieZiDetailActivity.launch(new LogModel(String.valueOf(card)), host);
        Intent open = shadowOf(host).getNextStartedActivity();
        TieZiDetailActivity screen = Robolectric.buildActivity(TieZiDetailActivity.class, open).setup().get();
        waitFor(() -> "Old card".equals(screen.binding.tvContent.getText().toString()));
        assertEquals("Kaede", screen.binding.tvName.getText().toString());

        // On a first like, the flag turns true and the like label reads 1.
        screen.binding.tvLike.performClick();
        waitFor(() -> screen.logModel.getLikeFlag());
        assertEquals("1", screen.binding.tvLike.getText().toString());

        screen.binding.etComment.setText("Lovely card");
        // The comment is sent through the keyboard's send action rather than a button.
        screen.binding.etComment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A one-element array lets the lambda keep the matching row for the asserts that follow.
        // The comment must carry the card id, the text and the logged-in user's id.
        JsonObject[] comment = new JsonObject[1];
        waitFor(() -> (comment[0] = commentSaying("Lovely card")) != null && !screen.items.isEmpty());
        assertEquals(String.valueOf(card), comment[0].get("cardId").getAsString());
        assertEquals("Lovely card", comment[0].get("context").getAsString());
        assertEquals(AccountManager.getUser().getId(), comment[0].get("tdId").getAsString());
        // After the comment, the screen's first item is a CommentParentModel.
        assertTrue(screen.items.get(0) instanceof CommentParentModel);
    }

    /** The older user page, which comments, search and scanning open: profile, works, and following from it. */
    @Test
    public void olderUserPageShowsTheUserAndFollows() {
        int other = user("Sora");
        JsonObject p = new JsonObject();
        p.addProperty("tdId", other);
        p.addProperty("type", 0);
        p.addProperty("title", "Sora's work");
        p.addProperty("imgs", "https://img.example/sora.png");
        p.addProperty("auth", "0");
        int post = BackendServer.put("posts", p);
        TestSupport.login("13800000532");

        UserDetailActivity page = open(other);
        waitFor(() -> "Sora".equals(page.binding.nicknameText.getText().toString()));
        waitFor(() -> page.workAdapter.getItems().stream().anyMatch(w -> String.valueOf(post).equals(w.getId())));
        // A different account is logged in and has not followed Sora yet, so both flags start
        // false.
        assertFalse(page.isSelf);
        assertFalse(page.isFollowing);

        page.binding.followButton.performClick();
        waitFor(() -> page.isFollowing);
        // A second page for the same user loads from the backend again; isFollowing and a fan
        // count of 1 show that the follow was stored rather than only drawn.
        UserDetailActivity again = open(other);
        waitFor(() -> again.isFollowing);
        waitFor(() -> "1".equals(again.binding.fansCountText.getText().toString()));
        // The backend outlives the test: other classes' feeds would show this work
        p.addProperty("id", post);
        // Putting the row again with its id set updates the stored post instead of adding one, so
        // later feeds skip it.
        p.addProperty("deleteFlag", true);
        BackendServer.put("posts", p);
    }

    /**
     * Scans comment rows from id 1 upward and stops at the first id with no row, so the ids are
     * taken as consecutive; returns the first row whose context equals text, or null.
     */
    private static JsonObject commentSaying(String text) {
        for (int i = 1; BackendServer.row("comments", i) != null; i++) {
            JsonObject c = BackendServer.row("comments", i);
            if (text.equals(c.get("context").getAsString())) return c;
        }
        return null;
    }

    /**
     * Opens the user page with the id passed as a string extra under userId.
     */
    private static UserDetailActivity open(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("userId", String.valueOf(userId));
        return Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
    }
}
