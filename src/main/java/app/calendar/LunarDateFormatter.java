/*
 * Turns date text into a lunar calendar string: the text is parsed strictly with a fixed pattern,
 * loaded into a Calendar, and read through LunarDate for month, day and leap-month state.
 * Unparseable input returns a fixed fallback text instead of throwing.
 */
package app.calendar;

import c5.l_2;
import kotlin.ResultKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lunar.LunarDate;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class LunarDateFormatter {
    public static final LunarDateFormatter INSTANCE = new LunarDateFormatter();

    private LunarDateFormatter() {
    }

    /**
     * Parses the given date text and formats it as a lunar calendar date;
     * returns a fixed fallback text when the input cannot be parsed.
     */
    public final String toChineseDate(String date) {
        Object result;
        Intrinsics.checkNotNullParameter(date, StringDecoder.decode(new byte[]{}, new byte[]{}));
        DateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
        // Strict parsing rejects out-of-range fields instead of rolling them over.
        formatter.setLenient(false);
        try {
            l_2.a companion = l_2.d;
            result = l_2.a(formatter.parse(date));
        } catch (Throwable throwable) {
            l_2.a companion = l_2.d;
            result = l_2.a(ResultKt.createFailure(throwable));
        }
        if (l_2.c(result)) {
            result = null;
        }
        Date parsed = (Date) result;
        // A null here covers both a parse that threw and a result cleared by the l_2.c check
        // above; either case returns the fallback text.
        if (parsed == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(parsed);
        LunarDate lunarDate = new LunarDate(calendar);
        // The absolute month value picks the character, so a negative month from LunarDate still
        // maps to one.
        char yearChar = LunarDate.monthChar(Math.abs(lunarDate.getMonth()));
        String dayName = LunarDate.dayName(lunarDate.getDay());
        String leapPrefix = lunarDate.isLeapMonth() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + leapPrefix + yearChar + "" + dayName;
    }
}
