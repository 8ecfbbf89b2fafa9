/*
 * Resolves a date string to an entry in a fixed holiday table and describes that entry's span.
 * lookup parses the date and turns every table row into a concrete midnight Calendar for the
 * previous, current and next year using datesForYear, in that order. It then scans backward for
 * the last start that is not after the date, and ends the span one day before the following entry
 * starts. HolidayEntry holds the table rows and LookupResult is the immutable answer. The table is
 * static and final and nothing is mutated between calls.
 */
package holiday;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class HolidayLookup {

  /**
   * Shared instance; the constructor is private, so callers use this one.
   */
  public static final HolidayLookup INSTANCE = new HolidayLookup();

  /**
   * The backward scan in lookup treats list order as date order. The chosen entry is the
   * chronologically latest start only if the rows are sorted by month and then day.
   */
  private static final List<HolidayEntry> holidays = CollectionsKt.listOf(new HolidayEntry[]{});

  private HolidayLookup() {}

  /**
   * Builds one (entry, Calendar) pair per row in table order for the given year. The 1-based month
   * is shifted to Calendar's 0-based month, so month 10, day 1 becomes set(year, 9, 1). The
   * default lenient Calendar rolls an out-of-range day into the next month.
   */
  private List<Pair<HolidayEntry, Calendar>> datesForYear(int year) {
    Iterable<HolidayEntry> source = holidays;
    ArrayList<Pair<HolidayEntry, Calendar>> dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
    for (HolidayEntry h : source) {
      // A fresh Calendar per row gives each pair its own instance, so a later clone-and-add cannot
      // disturb another entry.
      Calendar day = Calendar.getInstance(Locale.CHINA);
      day.set(year, h.getMonth() - 1, h.getDay(), 0, 0, 0);
      // set() leaves the milliseconds from getInstance untouched. Clearing them makes each start
      // an exact midnight for the before() comparison.
      day.set(Calendar.MILLISECOND, 0);
      dates.add(TuplesKt.to(h, day));
    }
    return dates;
  }

  // Picks the last holiday starting on or before the given date (today if it cannot be parsed)
  // and reports its range up to the day before the following holiday starts.
  public HolidayLookup.LookupResult lookup(String dateStr) {
    Intrinsics.checkNotNullParameter(dateStr, i.a.a(new byte[]{}, new byte[]{}));
    Date parsed = null;
    try {
      // A parse failure of any kind is swallowed here and handled by the fallback below.
      parsed = (new SimpleDateFormat(i.a.a(new byte[]{}, new byte[]{}), Locale.US)).parse(dateStr);
    } catch (Throwable ignored) {}
    // Unparseable input means the current moment is used.
    if (parsed == null) parsed = new Date();

    // today keeps its time of day. Any moment on a start day is therefore not before that day's
    // midnight and counts as on or after it.
    Calendar today = Calendar.getInstance(Locale.CHINA);
    today.setTime(parsed);
    int currentYear = today.get(Calendar.YEAR);

    // Three years let the scan cross year ends. With rows for Jan 1 and Oct 1, a date in March of
    // year Y gives [Jan1 Y-1, Oct1 Y-1, Jan1 Y, Oct1 Y, Jan1 Y+1, Oct1 Y+1]. The scan picks Jan1 Y
    // at index 2, and Oct1 Y becomes the next entry. A date before the year's first row falls back
    // to the last row of Y-1.
    List<Pair<HolidayEntry, Calendar>> allHolidays = CollectionsKt.plus(CollectionsKt.plus(datesForYear(currentYear - 1), datesForYear(currentYear)), datesForYear(currentYear + 1));

    // Index of the last entry that does not start after today, or -1 if none.
    int nextIndex = -1;
    {
      // The iterator starts past the end, so previous() walks from the latest start back toward
      // the earliest.
      java.util.ListIterator<Pair<HolidayEntry, Calendar>> it = allHolidays.listIterator(allHolidays.size());
      while (it.hasPrevious()) {
        Pair<HolidayEntry, Calendar> prev = it.previous();
        // After previous(), nextIndex() is the index of the element just returned.
        if (!today.before(prev.getSecond())) { nextIndex = it.nextIndex(); break; }
      }
    }
    // Clamps the -1 "not found" value so the first entry is used.
    int idx = RangesKt.coerceAtLeast(nextIndex, 0);
    Pair<HolidayEntry, Calendar> current = allHolidays.get(idx);

    // When current is the last element, there is no following entry and current itself serves as
    // next.
    Pair<HolidayEntry, Calendar> next = (idx + 1) <= CollectionsKt.getLastIndex(allHolidays) ? allHolidays.get(idx + 1) : current;
    // Cloning keeps the shared Calendar in the list unchanged. When next is current, adding to the
    // original would also shift the start printed below.
    Calendar nextStart = (Calendar) next.getSecond().clone();
    // add() carries across month and year ends, so a next start of Oct 1 gives an end of Sep 30.
    nextStart.add(Calendar.DAY_OF_MONTH, -1);

    HolidayEntry holiday = current.getFirst();
    // The + "" right after the first month forces string concatenation; without it month and day
    // would be summed as ints. Month and day are joined unpadded, so Oct 1 gives "101". The
    // separator from i.a.a sits between start and end.
    return new HolidayLookup.LookupResult(
        holiday.getName(),
        (current.getSecond().get(Calendar.MONTH) + 1) + "" + current.getSecond().get(Calendar.DAY_OF_MONTH) + i.a.a(new byte[]{}, new byte[]{}) +
            (nextStart.get(Calendar.MONTH) + 1) + "" + nextStart.get(Calendar.DAY_OF_MONTH) + "",
        holiday.getStartLabel(), holiday.getStayDescription(), holiday.getEndLabel(), holiday.getNote()
    );
  }

  /**
   * One table row: display name, 1-based month and day of the start, and four text fields copied
   * into the result.
   */
  private static final class HolidayEntry {
    private final String name;
    private final int month;
    private final int day;
    private final String startLabel;
    private final String stayDescription;
    private final String endLabel;
    private final String note;

    /**
     * Only the strings are null-checked. Month and day are not range-checked and rely on Calendar
     * leniency.
     */
    public HolidayEntry(String name, int month, int day, String startLabel, String stayDescription, String endLabel, String note) {
      Intrinsics.checkNotNullParameter(name, i.a.a(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(startLabel, i.a.a(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(stayDescription, i.a.a(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(endLabel, i.a.a(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(note, i.a.a(new byte[]{}, new byte[]{}));
      this.name = name;
      this.month = month;
      this.day = day;
      this.startLabel = startLabel;
      this.stayDescription = stayDescription;
      this.endLabel = endLabel;
      this.note = note;
    }

    public final String getName() { return this.name; }
    public final int getMonth() { return this.month; }
    public final int getDay() { return this.day; }
    public final String getStartLabel() { return this.startLabel; }
    public final String getStayDescription() { return this.stayDescription; }
    public final String getEndLabel() { return this.endLabel; }
    public final String getNote() { return this.note; }

    /**
     * Value equality over all seven fields, matching hashCode.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true; if (!(o instanceof HolidayEntry)) return false; HolidayEntry e = (HolidayEntry) o;
      if (!Intrinsics.areEqual(this.name, e.name)) return false; if (this.month != e.month) return false;
      if (this.day != e.day) return false; if (!Intrinsics.areEqual(this.startLabel, e.startLabel)) return false;
      if (!Intrinsics.areEqual(this.stayDescription, e.stayDescription)) return false;
      if (!Intrinsics.areEqual(this.endLabel, e.endLabel)) return false;
      if (!Intrinsics.areEqual(this.note, e.note)) return false; return true;
    }

    /**
     * Combines the same seven fields with the usual 31 multiplier, so equal entries hash equally.
     */
    @Override public int hashCode() {
      int r = this.name.hashCode();
      r = r * 31 + Integer.hashCode(this.month);
      r = r * 31 + Integer.hashCode(this.day);
      r = r * 31 + this.startLabel.hashCode();
      r = r * 31 + this.stayDescription.hashCode();
      r = r * 31 + this.endLabel.hashCode();
      r = r * 31 + this.note.hashCode();
      return r;
    }

    /**
     * Each field is preceded by a label string from i.a.a, and the text closes with ")".
     */
    @Override public String toString() {
      return i.a.a(new byte[]{}, new byte[]{}) + this.name + i.a.a(new byte[]{}, new byte[]{}) + this.month + i.a.a(new byte[]{}, new byte[]{}) + this.day + i.a.a(new byte[]{}, new byte[]{}) + this.startLabel + i.a.a(new byte[]{}, new byte[]{}) + this.stayDescription + i.a.a(new byte[]{}, new byte[]{}) + this.endLabel + i.a.a(new byte[]{}, new byte[]{}) + this.note + ")";
    }
  }

  /**
   * Result of lookup: the entry's name and text fields plus the dateRange string built there.
   */
  public static final class LookupResult {
    private final String name;
    private final String dateRange;
    private final String startLabel;
    private final String stayDescription;
    private final String endLabel;
    private final String note;

    /**
     * Every field is required non-null; a null argument throws before any field is set.
     */
    public LookupResult(String name, String dateRange, String startLabel, String stayDescription, String endLabel, String note) {
      Intrinsics.checkNotNullParameter(name, i.a.a(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(dateRange, i.a.a(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(startLabel, i.a.a(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(stayDescription, i.a.a(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(endLabel, i.a.a(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(note, i.a.a(new byte[]{}, new byte[]{}));
      this.name = name;
      this.dateRange = dateRange;
      this.startLabel = startLabel;
      this.stayDescription = stayDescription;
      this.endLabel = endLabel;
      this.note = note;
    }

    public final String getName() { return this.name; }
    public final String getDateRange() { return this.dateRange; }
    public final String getStartLabel() { return this.startLabel; }
    public final String getStayDescription() { return this.stayDescription; }
    public final String getEndLabel() { return this.endLabel; }
    public final String getNote() { return this.note; }

    /**
     * Compares all six fields; dateRange is compared as text.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true; if (!(o instanceof LookupResult)) return false; LookupResult r = (LookupResult) o;
      if (!Intrinsics.areEqual(this.name, r.name)) return false;
      if (!Intrinsics.areEqual(this.dateRange, r.dateRange)) return false;
      if (!Intrinsics.areEqual(this.startLabel, r.startLabel)) return false;
      if (!Intrinsics.areEqual(this.stayDescription, r.stayDescription)) return false;
      if (!Intrinsics.areEqual(this.endLabel, r.endLabel)) return false;
      if (!Intrinsics.areEqual(this.note, r.note)) return false; return true;
    }

    /**
     * Uses the same six fields as equals.
     */
    @Override public int hashCode() {
      int r = this.name.hashCode();
      r = r * 31 + this.dateRange.hashCode();
      r = r * 31 + this.startLabel.hashCode();
      r = r * 31 + this.stayDescription.hashCode();
      r = r * 31 + this.endLabel.hashCode();
      r = r * 31 + this.note.hashCode();
      return r;
    }

    /**
     * Labels each field with a string from i.a.a and closes with ")".
     */
    @Override public String toString() {
      return i.a.a(new byte[]{}, new byte[]{}) + this.name + i.a.a(new byte[]{}, new byte[]{}) + this.dateRange + i.a.a(new byte[]{}, new byte[]{}) + this.startLabel + i.a.a(new byte[]{}, new byte[]{}) + this.stayDescription + i.a.a(new byte[]{}, new byte[]{}) + this.endLabel + i.a.a(new byte[]{}, new byte[]{}) + this.note + ")";
    }
  }
}
