// Replaces MaskedTextChangedListener of input-mask (com.redmadrobot:inputmask), which no reachable
// registry serves. It formats the field's text by its mask on every change and reports whether the
// mask is filled and the value typed, without the mask's own characters.
// Mask: "[...]" holds slots ("0" a required digit, "9" an optional digit, "A"/"a" a required/
// optional letter, "_"/"-" a required/optional letter or digit); characters outside brackets are
// put in the text as they stand.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {
    private final List<Token> tokens;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;

    private boolean deleting;
    private boolean formatting;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        this.tokens = parse(format);
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!formatting) deleting = before > 0 && count == 0;
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String text = s.toString();
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        boolean filled = apply(text, !deleting && autocomplete, formatted, extracted);
        String result = formatted.toString();
        if (!result.equals(text)) {
            int caret = field.getSelectionEnd();
            boolean atEnd = caret < 0 || caret >= text.length();
            formatting = true;
            field.setText(result);
            field.setSelection(atEnd ? result.length() : Math.min(caret, result.length()));
            formatting = false;
        }
        if (valueListener != null) valueListener.onTextChanged(filled, extracted.toString());
        if (listener != null) listener.afterTextChanged(field.getText());
    }

    /**
     * Walks the mask over the text; characters that fit no slot are dropped. Literals go in only
     * before a filled slot, or at the end when completing. Returns whether every required slot got
     * a character.
     */
    private boolean apply(String text, boolean complete, StringBuilder formatted, StringBuilder extracted) {
        StringBuilder literals = new StringBuilder();
        int i = 0;
        for (Token token : tokens) {
            if (token.slot == 0) {
                if (i < text.length() && text.charAt(i) == token.literal) i++;
                literals.append(token.literal);
                continue;
            }
            while (i < text.length() && !fits(token.slot, text.charAt(i))) i++;
            if (i >= text.length()) {
                if (complete && !token.optional && literals.length() > 0) formatted.append(literals);
                return token.optional && requiredAfter(token) == 0;
            }
            formatted.append(literals).append(text.charAt(i));
            extracted.append(text.charAt(i));
            literals.setLength(0);
            i++;
        }
        if (complete) formatted.append(literals);
        return true;
    }

    private int requiredAfter(Token token) {
        int count = 0;
        for (int k = tokens.indexOf(token) + 1; k < tokens.size(); k++) {
            if (tokens.get(k).slot != 0 && !tokens.get(k).optional) count++;
        }
        return count;
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    private static List<Token> parse(String format) {
        List<Token> tokens = new ArrayList<>();
        boolean inSlots = false;
        for (char c : format.toCharArray()) {
            if (c == '[') {
                inSlots = true;
            } else if (c == ']') {
                inSlots = false;
            } else if (inSlots) {
                tokens.add(new Token(c, (char) 0, c == '9' || c == 'a' || c == '-'));
            } else {
                tokens.add(new Token((char) 0, c, false));
            }
        }
        return tokens;
    }

    private static final class Token {
        /** The slot kind, or 0 for a literal. */
        final char slot;
        final char literal;
        final boolean optional;

        Token(char slot, char literal, boolean optional) {
            this.slot = slot;
            this.literal = literal;
            this.optional = optional;
        }
    }

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }
}
