// Replaces ChatKit (com.stfalcon.chatkit.utils.DateFormatter), not served by any registry: formats
// dates for the chat lists.
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    /** Turns a date into the text a list shows for it. */
    public interface Formatter {
        String format(Date date);
    }

    private DateFormatter() {
    }

    /** The date in the SimpleDateFormat pattern given, in the default locale; "" for no date. */
    public static String format(Date date, String template) {
        if (date == null) return "";
        return new SimpleDateFormat(template, Locale.getDefault()).format(date);
    }

    /** True when both dates fall on the same calendar day in the default time zone. */
    public static boolean isSameDay(Date first, Date second) {
        if (first == null || second == null) return false;
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.ERA) == b.get(Calendar.ERA)
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
