/*
 * Stand-in for the supernova emoji library's hani.momanii.supernova_emoji_library.Helper
 * .EmojiconEditText (not served by any registry): an EditText whose emoji, as typed or as chosen in
 * the emoji panel (EmojIconActions), are shown at the emoji size that setEmojiconSize gives (in
 * pixels; the text size until then).
 */
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {

    private int emojiconSize;

    public EmojiconEditText(Context context) {
        super(context);
        init();
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        emojiconSize = (int) getTextSize();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sizeEmoji(s);
            }
        });
    }

    /** The size, in pixels, at which emoji in the text are shown. */
    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        Editable text = getText();
        if (text != null) {
            for (AbsoluteSizeSpan span : text.getSpans(0, text.length(), AbsoluteSizeSpan.class)) {
                text.removeSpan(span);
            }
            sizeEmoji(text);
        }
    }

    private void sizeEmoji(Editable text) {
        int i = 0;
        while (i < text.length()) {
            int codePoint = Character.codePointAt(text, i);
            int end = i + Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                // Variation selectors and joiners after the emoji belong to it.
                while (end < text.length() && (text.charAt(end) == '\uFE0F' || text.charAt(end) == '\u200D')) {
                    end++;
                }
                if (text.getSpans(i, end, AbsoluteSizeSpan.class).length == 0) {
                    // Emoji stay system glyphs and are only resized; by default the library draws
                    // them as its own emoji images.
                    text.setSpan(new AbsoluteSizeSpan(emojiconSize), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            i = end;
        }
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F300 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF);
    }
}
