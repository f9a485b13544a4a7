/*
 * An AppCompatEditText that colors substrings matching a mention regex and treats each match as
 * one unit. Every text change rescans the text, replaces the ForegroundColorSpans and rebuilds the
 * list of match ranges. Selection changes use those ranges to push the caret or selection edges
 * out of a mention. A wrapped input connection turns the first delete at a mention's end into
 * selecting the whole mention, so a second delete removes it. A text watcher tells a listener when
 * a single '@' is typed.
 */
package com.quasarex.ui.activity.account.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ListTagEditText extends AppCompatEditText {
    public static final String DEFAULT_MENTION_PATTERN = "@[\\u4e00-\\u9fa5\\w\\-]+";

    private Pattern mPattern;
    private int mMentionTextColor;
    /**
     * Offsets of each match from the last colorMentionString pass, in text order, rebuilt from
     * scratch on every scan.
     */
    private List<Range> mRangeArrayList;
    /**
     * Created once and then reused, so repeated setText calls post the same Runnable.
     */
    private Runnable mAction;
    private OnMentionInputListener mOnMentionInputListener;


    public ListTagEditText(Context context) {
        super(context);
        init();
    }

    public ListTagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ListTagEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the platform connection so delete requests from the soft keyboard pass through
        // HackInputConnection's mention handling.
        return new HackInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);

        if (mAction == null) {
            mAction = new Runnable() {
                @Override public void run() {
                    setSelection(getText().length());
                }
            };
        }

        // post queues the caret move on the view's message queue, so it runs after setText returns
        // and places the caret after the last character.
        post(mAction);
    }

    @Override protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Each edit, setText included, recolors the whole text and rebuilds mRangeArrayList, so
        // the ranges track the current text.
        colorMentionString();
    }

    @Override protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // isEqual accepts either order because the delete handler selects a mention backwards as
        // (to, from). A selection equal to that one is left unadjusted and keeps mIsSelected set.
        if (mLastSelectedRange == null || (! mLastSelectedRange.isEqual(selStart, selEnd))) {
            Range range = getRangeOfClosestMentionString(selStart, selEnd);
            if (range != null && range.to == selEnd) {
                mIsSelected = false;
            }

            // isWrappedBy finds a mention with either selection edge strictly inside it. Edges
            // lying exactly on a mention's boundaries don't count.
            Range nearbyMentionRange = getRangeOfNearbyMentionString(selStart, selEnd);
            if (nearbyMentionRange != null) {
                if (selStart == selEnd) {
                    // A caret inside a mention snaps to its nearer edge, and a tie goes to the
                    // end. E.g. with mention 4..10, caret 7 gives (7-4)-(10-7)=0 and moves to 10,
                    // while caret 6 gives -2 and moves to 4.
                    setSelection(nearbyMentionRange.getAnchorPosition(selStart));
                } else {
                    // A range selection is widened so that neither edge cuts through the mention.
                    if (selEnd < nearbyMentionRange.to) {
                        setSelection(selStart, nearbyMentionRange.to);
                    }
                    if (selStart > nearbyMentionRange.from) {
                        setSelection(nearbyMentionRange.from, selEnd);
                    }
                }
            }
        }
    }

    /**
     * Sets the mention pattern used to identify mention strings
     *
     * @param pattern string regex pattern
     */
    public void setPattern(String pattern) {
        mPattern = Pattern.compile(pattern);
    }

    /**
     * Sets the color of mention string
     */
    public void setMentionTextColor(int color) {
        mMentionTextColor = color;
    }

    public List<String> getMentionList(boolean removePrefix) {
        List<String> mentions = new ArrayList<>();
        if (TextUtils.isEmpty(getText().toString())) {
            return mentions;
        }

        Matcher matcher = mPattern.matcher(getText().toString());
        while (matcher.find()) {
            String mention = matcher.group();
            if (removePrefix) {
                mention = mention.substring(1);
            }
            if (!mentions.contains(mention)) {
                mentions.add(mention);
            }
        }
        return mentions;
    }

    public void setOnMentionInputListener(OnMentionInputListener onMentionInputListener) {
        mOnMentionInputListener = onMentionInputListener;
    }

    private void init() {
        mRangeArrayList = new ArrayList<>(5);
        mPattern = Pattern.compile(DEFAULT_MENTION_PATTERN);
        mMentionTextColor = Color.RED;
        addTextChangedListener(new MentionTextWatcher());
        // Text set by the superclass constructor was scanned while mPattern was still null, so it
        // is colored here once the pattern exists.
        colorMentionString();
    }

    /**
     * Makes the string which match specific pattern colorful.
     */
    private void colorMentionString() {
        // mRangeArrayList can still be null here when the superclass constructor sets text before
        // init runs.
        if (mRangeArrayList != null) {
            mRangeArrayList.clear();
        }
        // Any pending select-then-delete state is dropped on an edit, since the old ranges no
        // longer describe the text.
        mIsSelected = false;
        Editable text = getText();
        if (mPattern != null && text != null && ! TextUtils.isEmpty(text.toString())) {
            // Every ForegroundColorSpan in the text is removed, not only the ones added here, so
            // text that no longer matches loses its color.
            ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
            for (ForegroundColorSpan span : spans) {
                text.removeSpan(span);
            }
            String textString = text.toString();
            Matcher matcher = mPattern.matcher(textString);
            int end = -1;
            while (matcher.find()) {
                String matchString = matcher.group();
                // Searching from the previous match's end keeps a repeated mention from mapping
                // back to its first occurrence; e.g. in "@a @a" the second match is found at 3,
                // not 0.
                int start = end != -1 ? textString.indexOf(matchString, end) : textString.indexOf(matchString);
                end = start + matchString.length();
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters typed right at either edge from taking
                // the color until the next rescan.
                text.setSpan(new ForegroundColorSpan(mMentionTextColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mRangeArrayList.add(new Range(start, end));
            }
        }
    }

    /**
     * Returns the first mention whose range covers the whole selection, edges included, so a caret
     * at a mention's start or end counts.
     */
    private Range getRangeOfClosestMentionString(int selStart, int selEnd) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range : mRangeArrayList) {
            if (range.contains(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }

    private Range getRangeOfNearbyMentionString(int selStart, int selEnd) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range : mRangeArrayList) {
            if (range.isWrappedBy(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }

    /**
     * Offsets of one mention, from inclusive and to exclusive, as colorMentionString stores them.
     */
    private class Range {
        int from;
        int to;

        public Range(int from, int to) {
            this.from = from;
            this.to = to;
        }

        public boolean isWrappedBy(int start, int end) {
            return (start > from && start < to) || (end > from && end < to);
        }

        public boolean contains(int start, int end) {
            return from <= start && to >= end;
        }

        public boolean isEqual(int start, int end) {
            return (from == start && to == end) || (from == end && to == start);
        }

        public int getAnchorPosition(int offset) {
            return (offset - from) - (to - offset) >= 0 ? to : from;
        }
    }

    /**
     * The mention that the delete handler selected last; onSelectionChanged skips adjustment for a
     * selection equal to it.
     */
    private Range mLastSelectedRange;
    /**
     * True after a first delete has selected a mention, so the next delete passes through and
     * removes it.
     */
    private boolean mIsSelected;

    private class HackInputConnection extends InputConnectionWrapper {
        private EditText editText;

        public HackInputConnection(InputConnection target, boolean mutable, ListTagEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the key-down of a delete is intercepted; key-ups and all other keys pass
            // straight through.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int selStart = editText.getSelectionStart();
                int selEnd = editText.getSelectionEnd();
                Range range = getRangeOfClosestMentionString(selStart, selEnd);
                if (range == null) {
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                } else if (mIsSelected || selStart == range.from) {
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                } else {
                    mIsSelected = true;
                    mLastSelectedRange = range;
                    // Selects the mention backwards and consumes the event, so this press deletes
                    // nothing. E.g. with the caret at 6 in mention 2..6, this selects 6..2 and the
                    // next press deletes the whole mention.
                    setSelection(range.to, range.from);
                    return true;
                }
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            boolean temp = false;
            // A single-character backspace sent through deleteSurroundingText is routed through
            // sendKeyEvent so the mention logic applies. The && means the up event is sent only if
            // the down event returned true.
            if (beforeLength == 1 && afterLength == 0) {
                temp = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL));
                return temp;
            } else {
                temp = super.deleteSurroundingText(beforeLength, afterLength);
                return temp;
            }
        }
    }

    //----------------------事件-----------------------------------------------------------------------------

    public interface OnMentionInputListener {

        /**
         * Triggered on detecting '@' character input
         */
        void onMentionCharacterInput();
    }

    private class MentionTextWatcher implements TextWatcher {
        /**
         * @param s input string
         */
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires only when exactly one character was inserted and it is '@'. E.g. typing '@' at
            // offset 5 gives start 5 and count 1; pasting "@bob" gives count 4 and does not fire.
            if (count == 1 && !TextUtils.isEmpty(s) && '@' == s.toString().charAt(start)
                    && mOnMentionInputListener != null) {
                mOnMentionInputListener.onMentionCharacterInput();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


}
