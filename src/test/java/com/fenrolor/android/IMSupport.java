/*
 * Robolectric helpers that log in and then move through the app's IM screens. They wait for
 * asynchronous state through TestSupport.waitFor, open the message tab and group chats, and find
 * views by walking the view tree depth-first. got polls a supplier until it returns non-null, and
 * most finders are built on it. The list helpers first force a 1080 x 4000 px layout, so that a
 * RecyclerView binds its rows before rows are read by adapter position.
 */
package com.fenrolor.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolor.android.app.home.activity.MainActivity;
import com.fenrolor.android.app.home.fragment.HomeMessageFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversationgroupplugin.classicui.page.ConversationGroupSettingActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import unnamed.AccountManager;

/** Shared by IMTest and PluginsTest: logging in to the app and IM, the message tab, chats, and finding views. */
final class IMSupport {
    private IMSupport() {
    }

    /** Logs in on the login screen, which signs in to IM. */
    static String imLogin(String phone) {
        TestSupport.login(phone);
        AccountManager.setAgreementFlag(1);
        String code = AccountManager.getUser().getCode();
        // The IM login finishes asynchronously, so the wait holds until the SDK and AccountManager
        // both report the account's code as the IM user id.
        await(() -> TUILogin.isUserLogined() && code.equals(TUILogin.getUserId()) && code.equals(AccountManager.getImUserId()));
        return code;
    }

    static MainActivity openMessages() {
        MainActivity main = TestSupport.openMain();
        ((BottomNavigationView) main.findViewById(R.id.bnve)).setSelectedItemId(R.id.i_message);
        // Idling the main looper lets the fragment transaction for the message tab run.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static HomeMessageFragment messageTab(MainActivity main) {
        return got(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view exists counts, so the wait holds until the tab has
                // been created, not merely added.
                if (f instanceof HomeMessageFragment && f.getView() != null) return (HomeMessageFragment) f;
            }
            return null;
        });
    }

    static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        return got(() -> {
            for (Fragment c : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c) && c.getView() != null) return type.cast(c);
            }
            return null;
        });
    }

    static void await(BooleanSupplier condition) {
        TestSupport.waitFor(condition);
    }

    /**
     * A one-element array carries the value out of the lambda; the returned value is the one that
     * ended the wait, not the result of a fresh call.
     */
    static <T> T got(Supplier<T> value) {
        Object[] found = new Object[1];
        TestSupport.waitFor(() -> (found[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) found[0];
        return t;
    }

    /** The next intent started for the given screen, skipping others the app started meanwhile. */
    static Intent started(Supplier<Intent> next, Class<?> screen) {
        return got(() -> {
            Intent i = next.get();
            // Intents for other screens are consumed by next.get() and dropped, and polling goes
            // on until an intent for the given screen appears.
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()) ? i : null;
        });
    }

    static Button button(Activity activity, String label) {
        return button(activity.findViewById(android.R.id.content), label);
    }

    /**
     * Searches the whole tree, root included, in depth-first order and returns the first Button
     * whose text equals label; contentEquals also accepts styled text.
     */
    static Button button(View root, String label) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (v instanceof Button && label.contentEquals(((Button) v).getText())) return (Button) v;
        }
        throw new AssertionError("no button " + label);
    }

    static String text(View root) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        StringBuilder sb = new StringBuilder();
        // One line per TextView in tree order, each ending in a newline, so that rowWith can split
        // the text back into lines.
        for (View v : all) if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        return sb.toString();
    }

    static void collect(View v, List<View> out) {
        out.add(v);
        // Pre-order: a parent is added before its children, so find and button return the
        // outermost match first.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static <V extends View> V find(View root, Class<V> type) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    static void layOut(View v) {
        // Exact fixed bounds let a detached RecyclerView create and bind holders for the rows that
        // fit within 4000 px.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    static ActivityController<TUIGroupChatActivity> openGroup(String group) {
        // The group id goes in as chatId with chatType 2, and setup takes the screen through
        // creation to resume.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TUIGroupChatActivity.class).putExtra("chatId", group).putExtra("chatType", 2);
        return Robolectric.buildActivity(TUIGroupChatActivity.class, open).setup();
    }

    /** The first message row of a chat. */
    static View firstRow(RecyclerView messages) {
        layOut(messages);
        // Throws NullPointerException when row 0 is not bound, for example when the list is empty.
        return messages.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Long-presses the first conversation and picks an entry of its menu. */
    static void menu(ConversationListLayout list, String entry) {
        layOut(list);
        // A long press on row 0 opens the conversation's popup menu, which the shadow reports as
        // the latest one.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        pick(ShadowPopupMenu.getLatestPopupMenu(), entry);
    }

    static void pick(PopupMenu popup, String entry) {
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (entry.contentEquals(item.getTitle())) {
                try {
                    // MenuItem has no public click call, so the implementation's invoke method is
                    // called reflectively to run the menu's handler as a tap would.
                    item.getClass().getMethod("invoke").invoke(item);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    /** The row of a list that shows the given line of text. */
    static View rowWith(RecyclerView list, String line) {
        layOut(list);
        // Every row must be bound after layOut; a row beyond the 4000 px height gives a null
        // holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // Matches a whole line of the row's text, not a substring, so a search for A does not
            // match a row that shows AB.
            if (Arrays.asList(text(item).split("\n")).contains(line)) return item;
        }
        throw new AssertionError("no row " + line);
    }

    /** The first text view whose text starts with the prefix, or null. */
    static TextView textStarting(View root, String prefix) {
        List<View> all = new ArrayList<>();
        collect(root, all);
        // Buttons are TextViews too, so a button's label can be the match.
        for (View v : all) if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) return (TextView) v;
        return null;
    }

    /** The text of a list's first row. */
    static String firstText(RecyclerView list) {
        layOut(list);
        return text(list.findViewHolderForAdapterPosition(0).itemView);
    }

    /** Adds the logged-in member's entry with the list's "+1" row and types it. */
    static void addEntry(RecyclerView entries, String content) {
        layOut(entries);
        // The +1 row is the adapter's last position; clicking it adds an entry, and the second
        // layout binds the new row together with its input field.
        entries.findViewHolderForAdapterPosition(entries.getAdapter().getItemCount() - 1).itemView.performClick();
        layOut(entries);
        List<View> all = new ArrayList<>();
        collect(entries, all);
        // Every visible EditText in the list receives the content, not only the new entry's field.
        for (View v : all) if (v instanceof EditText && v.getVisibility() == View.VISIBLE) ((EditText) v).setText(content);
    }

    /** Waits until the group chat's first message, the note, shows the given texts. */
    static void awaitNote(TUIGroupChatActivity chat, String... texts) {
        RecyclerView messages = find(chat.findViewById(android.R.id.content), RecyclerView.class);
        // Each poll lays out the list again and reads row 0 afresh, so the check follows the note
        // as it updates.
        await(() -> messages.getAdapter().getItemCount() >= 1 && Arrays.stream(texts).allMatch(t -> text(firstRow(messages)).contains(t)));
    }

    /** Opens the group settings from the tab row's group-setting menu, in edit mode. */
    static ConversationGroupSettingActivity openGroupSettings(MainActivity main, View screen) {
        // Clicks the first text that starts with the group-setting label, then the right-hand
        // control of the dialog's title bar, which starts the settings screen.
        textStarting(screen, "分组设置").performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TitleBarLayout.class).getRightGroup().performClick();
        Intent intent = started(() -> Shadows.shadowOf(main).getNextStartedActivity(), ConversationGroupSettingActivity.class);
        // The settings screen is built from the captured intent and taken through setup.
        return Robolectric.buildActivity(ConversationGroupSettingActivity.class, intent).setup().get();
    }
}
