package com.fenrolor.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment input that reports when "@" is typed, so the screen can offer friends to mention, and
 * keeps the mentions the screen adds (user id and the "@nickname " text shown for it).
 */
public class MentionEditText extends AppCompatEditText {

    public interface OnMentionInputListener {
        void onMentionCharacterInput();
    }

    private final List<String[]> mentions = new ArrayList<>();
    /**
     * Null by default; a typed "@" then goes unreported.
     */
    private OnMentionInputListener mentionInputListener;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // A paste inserts several characters at once (count > 1), so an "@" inside a paste is
            // not reported.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One "@" typed or appended at the cursor starts a mention.
                if (count == 1 && s.charAt(start) == '@' && mentionInputListener != null) {
                    mentionInputListener.onMentionCharacterInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    /**
     * Records a mention; the caller puts its text into the field itself.
     */
    public void addMention(String userId, String text) {
        // Entries are not deduplicated; adding the same user twice keeps two entries.
        mentions.add(new String[] {userId, text});
    }
}
