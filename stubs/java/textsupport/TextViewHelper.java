// Stand-in for an androidx TextView helper (emoji2 EmojiTextViewHelper, AAR) under an invented
// name: it keeps the TextView it helps.
package textsupport;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
