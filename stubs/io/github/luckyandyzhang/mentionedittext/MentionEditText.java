// Stand-in for MentionEditText (io.github.luckyandyzhang.mentionedittext): an EditText that colours the
// parts of its text matching the mention pattern, lists them (getMentionList) and tells a listener when
// the mention character '@' is typed.
package io.github.luckyandyzhang.mentionedittext;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MentionEditText extends AppCompatEditText {

    public interface OnMentionInputListener {
        void onMentionCharacterInput();
    }

    private Pattern mPattern;
    private int mMentionTextColor;
    private OnMentionInputListener mOnMentionInputListener;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPattern = Pattern.compile("@[\\u4e00-\\u9fa5\\w\\-]+");
        mMentionTextColor = Color.RED;
    }

    public void setPattern(String pattern) {
        mPattern = Pattern.compile(pattern);
    }

    public void setMentionTextColor(int color) {
        mMentionTextColor = color;
    }

    public void setOnMentionInputListener(OnMentionInputListener onMentionInputListener) {
        mOnMentionInputListener = onMentionInputListener;
    }

    /** The distinct mentions in the text, in order, without their first character if removePrefix. */
    public List<String> getMentionList(boolean removePrefix) {
        List<String> mentions = new ArrayList<>();
        if (getText() == null || mPattern == null) {
            return mentions;
        }
        Matcher matcher = mPattern.matcher(getText().toString());
        while (matcher.find()) {
            String mention = removePrefix ? matcher.group().substring(1) : matcher.group();
            if (!mentions.contains(mention)) {
                mentions.add(mention);
            }
        }
        return mentions;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mPattern == null) {
            return; // called from the super constructor
        }
        if (lengthAfter == 1 && start < text.length() && text.charAt(start) == '@' && mOnMentionInputListener != null) {
            mOnMentionInputListener.onMentionCharacterInput();
        }
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        for (ForegroundColorSpan span : editable.getSpans(0, editable.length(), ForegroundColorSpan.class)) {
            editable.removeSpan(span);
        }
        Matcher matcher = mPattern.matcher(editable.toString());
        while (matcher.find()) {
            editable.setSpan(new ForegroundColorSpan(mMentionTextColor), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
