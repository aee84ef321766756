package weblogic.jdbc.common4.util;

/**
 * A calendar day (proleptic Gregorian) that can be moved forward and back by a number of days.
 * The driver keeps one instance at 1900-01-01 and advances it to decode day counts.
 */
public final class Day {

  private int year;
  private int month;	// 1 to 12
  private int day;	// 1 to 31

  public Day(int year, int month, int day) {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  /**
   * Moves this day by the given number of days; a negative count moves it back.
   */
  public void advance(int days) {
    if (days == 0)
      return;
    fromDayNumber(toDayNumber(year, month, day) + days);
  }

  public int getYear() {
    return year;
  }

  public int getMonth() {
    return month;
  }

  public int getDay() {
    return day;
  }

  public String toString() {
    return year + "-" + (month < 10 ? "0" : "") + month + "-" + (day < 10 ? "0" : "") + day;
  }

  /**
   * Days since 0000-03-01, counted with years that start in March so that the leap day is the
   * last day of a year.
   */
  private static long toDayNumber(int y, int m, int d) {
    if (m <= 2) {
      y--;
      m += 12;
    }
    long era = Math.floorDiv(y, 400);
    long yoe = y - era * 400;
    long doy = (153 * (m - 3) + 2) / 5 + d - 1;
    long doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
    return era * 146097 + doe;
  }

  private void fromDayNumber(long n) {
    long era = Math.floorDiv(n, 146097);
    long doe = n - era * 146097;
    long yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
    long doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
    long mp = (5 * doy + 2) / 153;
    day = (int) (doy - (153 * mp + 2) / 5 + 1);
    month = (int) (mp < 10 ? mp + 3 : mp - 9);
    year = (int) (yoe + era * 400 + (month <= 2 ? 1 : 0));
  }
}
