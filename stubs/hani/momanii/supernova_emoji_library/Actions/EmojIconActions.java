/*
 * Stand-in for the supernova emoji library's hani.momanii.supernova_emoji_library.Actions
 * .EmojIconActions (not served by any registry): once ShowEmojIcon has been called, the emoji button
 * opens and closes a small emoji panel (a PopupWindow at the bottom of the root view); a tap on an
 * emoji writes it into the EmojiconEditText at the cursor, replacing any selection.
 */
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class EmojIconActions {

    /**
     * A fixed set of 16 emoji in one grid, unlike the library, whose panel offers many emoji on
     * category pages with a recents page.
     */
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE09", "\uD83D\uDE0E",
            "\uD83D\uDE22", "\uD83D\uDE2E", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\u2764\uFE0F",
            "\uD83C\uDF89", "\uD83D\uDD25", "\uD83D\uDCAF", "\u2705"};
    private static final int COLUMNS = 6;

    private final Context context;
    private final View rootView;
    private final EmojiconEditText editText;
    private final ImageView emojiButton;
    private PopupWindow panel;

    public EmojIconActions(Context context, View rootView, EmojiconEditText editText, ImageView emojiButton) {
        this.context = context;
        this.rootView = rootView;
        this.editText = editText;
        this.emojiButton = emojiButton;
    }

    /** Makes the emoji button open and close the emoji panel. */
    public void ShowEmojIcon() {
        // The button's image never changes here, unlike the library, which switches it between a
        // keyboard icon and a smiley icon as the panel opens and closes.
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (panel != null && panel.isShowing()) {
                    panel.dismiss();
                } else {
                    showPanel();
                }
            }
        });
    }

    private void showPanel() {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        grid.setBackgroundColor(Color.WHITE);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        grid.setPadding(padding, padding, padding, padding);
        for (final String emoji : EMOJI) {
            TextView cell = new TextView(context);
            cell.setText(emoji);
            cell.setTextSize(28);
            cell.setTextColor(Color.BLACK);
            cell.setPadding(padding, padding, padding, padding);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    insert(emoji);
                }
            });
            grid.addView(cell);
        }
        panel = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        panel.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        panel.setOutsideTouchable(true);
        panel.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void insert(String emoji) {
        Editable text = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), emoji);
    }
}
