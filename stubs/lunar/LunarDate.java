// Stands in for the lunar calendar date that app.calendar.LunarDateFormatter names (lunar.LunarDate): a date
// in the Chinese lunar calendar, handed on to cn.6tail's Lunar.
package lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

import java.util.Calendar;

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

    // Once a Lunar is made, the jar's tables hold the names themselves.
    public static char monthChar(int month) {
        return LunarUtil.MONTH[month].charAt(0);
    }

    public static String dayName(int day) {
        return LunarUtil.DAY[day];
    }
}
