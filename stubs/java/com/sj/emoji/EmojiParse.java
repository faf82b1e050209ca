// Stand-in for com.sj.emoji: turns a Unicode code point into its emoji text.
package com.sj.emoji;

public class EmojiParse {
    public static String fromCodePoint(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
}
