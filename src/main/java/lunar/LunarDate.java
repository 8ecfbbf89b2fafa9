package lunar;

import com.nlf.calendar.I18n;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

import java.util.Calendar;

/** A date in the Chinese lunar calendar, handed on to cn.6tail's Lunar. */
public final class LunarDate {
    private final Lunar lunar;

    public LunarDate(Calendar calendar) {
        lunar = Lunar.fromDate(calendar.getTime());
    }

    // Negative in a leap month.
    public int getMonth() {
        return lunar.getMonth();
    }

    public int getDay() {
        return lunar.getDay();
    }

    public boolean isLeapMonth() {
        return lunar.getMonth() < 0;
    }

    public static char monthChar(int month) {
        return message(LunarUtil.MONTH[month]).charAt(0);
    }

    public static String dayName(int day) {
        return message(LunarUtil.DAY[day]);
    }

    // The library's names are message keys written as {key}.
    private static String message(String key) {
        return I18n.getMessage(key.substring(1, key.length() - 1));
    }
}
