// Stand-in for the chips library's recipient field (an address box that turns typed addresses into chips).
package com.android.ex.chips;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.widget.AutoCompleteTextView;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;

public class RecipientEditTextView extends MultiAutoCompleteTextView {
    /** The tokenizer that splits addresses. */
    public MultiAutoCompleteTextView.Tokenizer H = new MultiAutoCompleteTextView.CommaTokenizer();
    /** The validator of a typed address. */
    public AutoCompleteTextView.Validator I;
    /** The suggestion adapter. */
    public z1.e_2 J;
    /** The "+n more" span. */
    public ImageSpan K;
    /** Pending chip work in progress. */
    public int O;
    /** Chips still waiting to be made. */
    public ArrayList T;

    public RecipientEditTextView(Context context) {
        super(context);
    }

    public Spannable getSpannable() {
        return getText();
    }

    /** Commits the text typed so far as a chip. */
    public static void a(RecipientEditTextView view) {
        view.E();
    }

    /** Commits the current token as a chip when it is a valid address. */
    public void E() {
        String text = getText().toString();
        int end = getSelectionEnd();
        int start = H.findTokenStart(text, end);
        String token = text.substring(start, end).trim();
        if (!token.isEmpty() && (I == null || I.isValid(token))) {
            getText().replace(start, end, H.terminateToken(token));
        }
    }

    /** Whether the text ends with a separator that closes a token. */
    public boolean F(CharSequence text) {
        int length = text.length();
        return length > 0 && (text.charAt(length - 1) == ',' || text.charAt(length - 1) == ';');
    }

    /** Shrinks the chips when the field loses focus; nothing is shrunk in this stand-in's plain text. */
    public void f() {
    }
}
