/*
 * Declares a one-entry emoji table that pairs a drawable resource with the character for code
 * point 0x1f602.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.utils;

import com.sj.emoji.EmojiBean;
import com.sj.emoji.EmojiParse;
import com.renritix.sunbabyyuanzhang.R;

public class CommentEmoticons {
    public static final EmojiBean[] sEmojiArray = {
            new EmojiBean(R.mipmap.emoji_0x1f602, EmojiParse.fromCodePoint(0x1f602)) //开心
    };
}
