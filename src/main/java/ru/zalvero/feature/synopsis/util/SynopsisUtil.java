/*
 * Builds a synopsis title in which hashtags in the description become coloured, touchable spans.
 * getTitle cuts the description into pieces with splitByDelimiters and tests each piece with
 * isHashtag. Each hashtag piece gets a TouchableSpan whose click runs a synopsis search action for
 * that piece's text. The pieces are then concatenated back in order. A description that is empty
 * or has no '#' is returned as the plain string.
 */
package ru.zalvero.feature.synopsis.util;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Stream;
import com.ixretec.R;

import java.util.ArrayList;
import java.util.List;

import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.ng.engine.manager.DCCommandManager;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.ui.util.TouchableSpan;
import ru.zalvero.util.Util;

public class SynopsisUtil {

    public static CharSequence getTitle(Resources resources, Synopsis synopsis) {
        String description = synopsis.getDescription();

        if (Util.isEmpty(description) || !description.contains("#")) {
            return description;
        }

        int textColor = resources.getColor(R.color.hash_tag);
        final int textColorPressed = resources.getColor(R.color.hash_tag_pressed);

        // Wrapping the single description in a stream lets the split list be flattened, mapped
        // piece by piece and reduced back into one CharSequence.
        return Stream.of(description)
                .map(SynopsisUtil::splitByDelimiters)
                .flatMap(Stream::of)
                .map(charSequence -> {
                    if (isHashtag(charSequence)) {
                        // This is hash tag
                        Spannable spannable = new SpannableString(charSequence);
                        int length = spannable.length();
                        // The span covers the whole piece, from 0 to its length, including the
                        // leading '#'.
                        spannable.setSpan(
                                new TouchableSpan(
                                        textColor,
                                        textColorPressed,
                                        0) {
                                    @Override
                                    public void onClick(View view) {
                                        // The search text is the piece itself, so it keeps its
                                        // leading '#'.
                                        DCCommandManager.execute(DCActionFactory.makeGoToSynopsesSearchScreenAction(String.valueOf(charSequence)));
                                    }
                                },
                                0,
                                length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                        return spannable;
                    }
                    return new SpannableString(charSequence);
                }).map(charSequence -> charSequence.subSequence(0, charSequence.length()))
                .reduce(TextUtils::concat)
                .orElse(new SpannableString(description));
    }

    /**
     * Splits so that each non-letter-or-digit character starts a new piece, and joining the pieces
     * gives back the input. Example: "Hi #cat!" yields "Hi", " ", "#cat", "!". A delimiter at
     * index 0 adds an empty first piece, and empty input yields one empty piece.
     */
    private static List<CharSequence> splitByDelimiters(CharSequence stringToSplit) {
        List<CharSequence> result = new ArrayList<>();
        int start = 0;

        for (int i = 0; i < stringToSplit.length(); i++) {
            if (!Character.isLetterOrDigit(stringToSplit.charAt(i))) {
                result.add(stringToSplit.subSequence(start, i));
                start = i;
            }

        }

        result.add(stringToSplit.subSequence(start, stringToSplit.length()));

        return result;
    }

    private static boolean isHashtag(CharSequence words) {
        // A lone "#" fails the length check and "#42" fails as digits only, while "#a1" passes.
        return words.length() > 1 && words.charAt(0) == '#' && !TextUtils.isDigitsOnly(words.subSequence(1, words.length()));
    }
}
