/*
 * One TextWatcher for four fields, picked by kind: the call-state message box, the search boxes on
 * the home and search screens, and a RecipientEditTextView. Kind 0 makes typed text replace any
 * preset radio choice, and kinds 1 and 2 show a clear button while text exists. For the recipient
 * field a one-character delete at a z1.b_2 span removes that span with its token, and growing or
 * finished text calls the field's E, F, f and a members in the orders traced below.
 */
package app.calendar.callbacks;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;

import com.android.ex.chips.RecipientEditTextView;

import java.util.ArrayList;

import ma.app.calendar.activity.CallStateResultActivity;
import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.activity.SearchActivity;

public final class MultiTextWatcher implements TextWatcher {
    // 0: call state message, 1: home search, 2: search screen, otherwise a recipient chips field
    public final int kind;
    /**
     * Cast to the type matching kind on every callback; a mismatched pair throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    public MultiTextWatcher(KeyEvent.Callback activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0, 1, 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                CallStateResultActivity activity = (CallStateResultActivity) this.target;
                // Clearing the check makes the typed text the message; CallStateRadioListener
                // ignores the resulting -1 id, so the value set next stands.
                if (activity.binding.radioGroup.getCheckedRadioButtonId() != -1) {
                    activity.binding.radioGroup.clearCheck();
                }
                activity.selectedMessage = s.toString();
                return;
            case 1:
                // Typing "a" shows the clear button; deleting back to empty hides it with GONE, so
                // it takes no space.
                if (s.length() > 0) {
                    ((HomeActivity) this.target).searchBinding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    ((HomeActivity) this.target).searchBinding.clearButton.setVisibility(View.GONE);
                }
                return;
            case 2:
                if (s.length() > 0) {
                    ((SearchActivity) this.target).binding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    ((SearchActivity) this.target).binding.clearButton.setVisibility(View.GONE);
                }
                return;
            default:
                RecipientEditTextView recipientTextView = (RecipientEditTextView) this.target;
                // A net loss of one character, such as a backspace where before is 1 and count is
                // 0; only then is the cursor checked for a z1.b_2 span.
                if (before - count == 1) {
                    int selStart = recipientTextView.getSelectionStart();
                    z1.b_2[] chips = recipientTextView.getSpannable().getSpans(selStart, selStart, z1.b_2.class);
                    if (chips.length > 0) {
                        Editable editable = recipientTextView.getText();
                        int tokenStart = recipientTextView.H.findTokenStart(editable, selStart);
                        // One past the token end so the trailing character goes too, clamped to
                        // the text length: in a 10-character text with a token ending at 10, end
                        // 11 becomes 10.
                        int end = recipientTextView.H.findTokenEnd(editable, tokenStart) + 1;
                        editable.delete(tokenStart, end > editable.length() ? editable.length() : end);
                        // Only the first span found at the cursor is removed.
                        recipientTextView.getSpannable().removeSpan(chips[0]);
                        return;
                    }
                    return;
                } else if (count > before) {
                    z1.e_2 adapter = recipientTextView.J;
                    if (adapter != null) {
                        // When adapter.a.c is -1, E() is skipped and F(s) is tested; any other
                        // value calls E() first, and only -2 goes on to the F(s) test.
                        long entryId = adapter.a.c;
                        if (entryId != -1L) {
                            recipientTextView.E();
                            if (entryId != -2L) {
                                return;
                            }
                        }
                        if (recipientTextView.F(s)) {
                            RecipientEditTextView.a(recipientTextView);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0, 1, 2:
                return;
            default:
                RecipientEditTextView recipient = (RecipientEditTextView) this.target;
                // An emptied field removes every z1.b_2 span and the K span, if set, before
                // calling f().
                if (TextUtils.isEmpty(s)) {
                    Spannable spannable = recipient.getSpannable();
                    z1.b_2[] chips = spannable.getSpans(0, recipient.getText().length(), z1.b_2.class);
                    for (z1.b_2 chip : chips) {
                        spannable.removeSpan(chip);
                    }
                    ImageSpan moreSpan = recipient.K;
                    if (moreSpan != null) {
                        spannable.removeSpan(moreSpan);
                    }
                    recipient.f();
                    return;
                }
                // Returns early while O is positive or T holds any entries.
                if (recipient.O > 0) return;
                ArrayList spans = recipient.T;
                if (spans != null) {
                    if (spans.size() > 0) return;
                }
                z1.e_2 adapter = recipient.J;
                if (adapter != null) {
                    // Same -1 and -2 split as in onTextChanged, but any other value also moves the
                    // cursor to the end and calls f() before the length check of at least two
                    // characters.
                    long entryId = adapter.a.c;
                    if (entryId == -1L) return;
                    recipient.E();
                    if (entryId == -2L) return;
                    recipient.setCursorVisible(true);
                    recipient.setSelection(recipient.getText().length());
                    recipient.f();
                }
                if (s.length() > 1) {
                    if (recipient.F(s)) {
                        RecipientEditTextView.a(recipient);
                        return;
                    }
                    // Index of the character just before the selection end, or 0 at the start:
                    // with the cursor at 5, offset is 4.
                    int offset = recipient.getSelectionEnd() != 0 ? recipient.getSelectionEnd() - 1 : 0;
                    int length = recipient.length() - 1;
                    char latestChar = offset != length ? s.charAt(offset) : s.charAt(length);
                    if (latestChar == ' ') {
                        recipient.E();
                        String fullText = recipient.getText().toString();
                        int tokenStart = recipient.H.findTokenStart(fullText, recipient.getSelectionEnd());
                        int tokenEnd = recipient.H.findTokenEnd(fullText, tokenStart);
                        String text = fullText.substring(tokenStart, tokenEnd);
                        if (!TextUtils.isEmpty(text) && recipient.I != null && recipient.I.isValid(text)) {
                            RecipientEditTextView.a(recipient);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    private final void ignoreEditable(Editable s) {

    }

    private final void ignoreEditableBefore(Editable s) {

    }

    private final void ignoreEditableAfter(Editable s) {

    }

    private final void ignoreChangeD(int s, int start, int before, CharSequence count) {

    }

    private final void ignoreChangeE(int s, int start, int before, CharSequence count) {

    }

    private final void ignoreChangeF(int s, int start, int before, CharSequence count) {

    }

    private final void ignoreChangeG(int s, int start, int before, CharSequence count) {

    }
}
