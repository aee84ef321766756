/*
 * Turns dates, durations and byte counts into display text with unit labels taken from the page's
 * message catalog. setPageContext must run before any formatting, because it supplies the catalog
 * and locale. Each duration or size method either formats its value in its own unit or, once a
 * threshold is reached, divides it down and passes it to the next larger unit. Integer division
 * drops remainders at each step.
 */
package weblogic.management.console.helpers;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.jsp.PageContext;

import weblogic.management.console.catalog.Catalog;

/**
 * @exclude
 * <p>
 * This helper utility is used for displaying values with
 * different units and different formats.
 * </p>
 */
public final class UnitsHelper extends Helper {

  private Catalog mCatalog;
  private Locale mLocale;

  public String getDate(long date) {
    return getDate(new Date(date));
  }

  public String getDate(Date date) {
    // Uses the medium date style and the long time style, both for the locale taken from the page.
    DateFormat dateInstance = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, mLocale);
    return dateInstance.format(date);
  }

  public String getTimeMillis(long millis) {
    // Example: 1999 stays "1999" milliseconds, while 5500 becomes 5 seconds, because the 500 is
    // truncated.
    if (millis >= 2000) {
      return getTimeSeconds(millis / 1000);
    } else {
      return new StringBuffer().append(millis).append(" ").append(mCatalog.getText("units.milliseconds")).toString();
    }
  }

  public String getTimeSeconds(long seconds) {
    // Example: 119 stays in seconds, and 120 becomes 2 minutes.
    if (seconds >= 120) {
      return getTimeMinutes(seconds / 60);
    } else {
      return new StringBuffer().append(seconds).append(" ").append(mCatalog.getText("units.seconds")).toString();
    }
  }

  public String getTimeMinutes(long minutes) {
    // Example: 150 minutes becomes 2 hours.
    if (minutes >= 120) {
      return getTimeHours(minutes / 60);
    } else {
      return new StringBuffer().append(minutes).append(" ").append(mCatalog.getText("units.minutes")).toString();
    }
  }

  public String getTimeHours(long hours) {
    // Strictly greater: 48 stays "48" hours, while 49 becomes 2 days, since 49/24 = 2.
    if (hours > 48) {
      return getTimeDays(hours / 24);
    } else {
      return new StringBuffer().append(hours).append(" ").append(mCatalog.getText("units.hours")).toString();
    }
  }

  public String getTimeDays(long days) {
    // Example: 14 stays in days, and 15 becomes 2 weeks.
    if (days > 14) {
      return getTimeWeeks(days / 7);
    } else {
      return new StringBuffer().append(days).append(" ").append(mCatalog.getText("units.days")).toString();
    }
  }

  public String getTimeWeeks(long weeks) {
    // The largest unit, so any count of weeks is printed as is.
    return new StringBuffer().append(weeks).append(" ").append(mCatalog.getText("units.weeks")).toString();
  }
  
  public String getSizeBytes(long bytes) {
    // Example: 2047 stays in bytes, and 2048 becomes 2 kilobytes.
    if (bytes >= 2048) {
      return getSizeKilobytes(bytes / 1024);
    } else {
      return new StringBuffer().append(bytes).append(" ").append(mCatalog.getText("units.bytes")).toString();
    }
  }
  
  public String getSizeKilobytes(long kilobytes) {
    if (kilobytes >= 2048) {
      return getSizeMegabytes(kilobytes / 1024);
    } else {
      return new StringBuffer().append(kilobytes).append(" ").append(mCatalog.getText("units.short.kilobytes")).toString();
    }
  }
  
  public String getSizeMegabytes(long megabytes) {
    // No larger unit exists, so even very large sizes are shown in megabytes.
    return new StringBuffer().append(megabytes).append(" ").append(mCatalog.getText("units.short.megabytes")).toString();
  }
  
  /**
   * Constructor is package-private to prevent instantiation
   * outside this package.
   */
  UnitsHelper() {
  }
  
  void setPageContext(PageContext pageContext) {
    super.setPageContext(pageContext);
    // Cached once here, so the formatters above rely on this call having run.
    mCatalog = Helpers.catalog(pageContext);
    mLocale = Helpers.locale(pageContext);
  }
}
