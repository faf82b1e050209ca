/*
 * EditText that installs one input filter on creation: any inserted text containing a surrogate
 * char, or a char from 0x2600 to 0x27bf, is rejected with a toast.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import com.renritix.sunbabyyuanzhang.util.ToastUtil;

/**
 * 禁止输入表情的EditText
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27bf)) {
                        ToastUtil.ShowToast(getContext(), "不支持输入表情");
                        // Returning an empty string drops the whole inserted chunk, not just the
                        // rejected char, so pasting letters together with one surrogate pair
                        // inserts nothing; returning null keeps the input as typed.
                        return "";
                    }
                }
                return null;
            }
        }});
    }
}
