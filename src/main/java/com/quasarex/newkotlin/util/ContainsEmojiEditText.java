/*
 * EditText that refuses typed or pasted text containing characters outside its accepted ranges,
 * such as emoji. A TextWatcher snapshots the text and cursor before each change. After a pure
 * insertion of two or more chars, it checks the inserted span; on a hit it shows a toast, restores
 * the snapshot and moves the cursor to the end. The resetText flag keeps that restoring setText
 * from being checked or snapshotted itself.
 */
package com.quasarex.newkotlin.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quasarex.R;

public class ContainsEmojiEditText extends AppCompatEditText {
    private Context mContext;
    private int cursorPos;
    private String inputAfterText;
    /**
     * True only between the restoring setText and the onTextChanged call that it triggers.
     */
    private boolean resetText;

    public ContainsEmojiEditText(Context context) {
        super(context);
        this.mContext = context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mContext = context;
        initEditText();
    }

    private void initEditText() {
        this.cursorPos = getSelectionEnd();
        addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (!resetText) {
                    // The saved cursor marks where inserted text will start; it is used below in
                    // place of the start argument.
                    cursorPos = getSelectionEnd();
                    inputAfterText = charSequence.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!resetText) {
                    // Deletions and replacements pass unchecked; only insertions are tested.
                    if (before != 0) {
                        return;
                    }
                    // Emoji are inserted as at least two chars (surrogate pairs)
                    if (count >= 2 && containsEmoji(charSequence.subSequence(
                            cursorPos, cursorPos + count).toString())) {
                        // Set before setText, because setText calls back into this watcher
                        // synchronously.
                        resetText = true;
                        Toast toast = Toast.makeText(mContext,
                                mContext.getString(R.string.message_emoji), Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        setText(inputAfterText);
                        CharSequence text = getText();
                        if (text instanceof Spannable) {
                            Selection.setSelection((Spannable) text, text.length());
                        }
                    }
                } else {
                    // Consumes the flag on the callback caused by the restoring setText, so the
                    // next user edit is checked again.
                    resetText = false;
                }
            }
        });
    }

    /**
     * Returns true as soon as one char fails isEmojiCharacter; e.g. an emoji stored as a surrogate
     * pair fails on its first half. An empty string returns false.
     */
    public static boolean containsEmoji(String text) {
        int length = text.length();
        for (int i = 0; i < length; i++) {
            if (!isEmojiCharacter(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    // True for ordinary text characters; surrogate halves (used by emoji) give false
    private static boolean isEmojiCharacter(char c) {
        return c == 0 || c == 9 || c == 10 || c == 13 || (c >= ' ' && c <= 55295) || ((c >= 57344 && c <= 65533) || (c >= 65536 && c <= 1114111));
    }
}
