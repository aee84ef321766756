/*
 * Checks that LogSearchCriteria.buildCriteria turns a URL-style query into typed criteria and
 * keeps its defaults for an empty query, and that columnName2Index maps column names to the
 * class's index constants.
 */
package weblogic.management.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The criteria of a log search read from the query of its request: lists split on commas,
 * numbers and flags, '+' and escapes decoded, and the defaults where the query says nothing.
 */
public class LogSearchCriteriaTest {

  @Test
  public void readsTheQueryString() {
    // One query covers each decoding rule: "+" becomes a space, %21 becomes "!", comma lists
    // become arrays in their given order, and html=false turns off the HTML formatting that is
    // otherwise on.
    LogSearchCriteria c = LogSearchCriteria.buildCriteria(
        "search=Deployed+application%21&subsystems=J2EE,Deployer&start=1000&end=2000&max=5"
        + "&html=false&columns=messageid,message&severityMask=96");
    assertEquals("Deployed application!", c.getSubString());
    assertArrayEquals(new String[] { "J2EE", "Deployer" }, c.getSubsystems());
    assertEquals(1000, c.getStartTime());
    assertEquals(2000, c.getEndTime());
    assertEquals(5, c.getMaxMessages());
    assertFalse(c.isHtmlFormatted());
    assertArrayEquals(new String[] { "messageid", "message" }, c.getColumns());
    assertEquals(96, c.getSeverityMask());
  }

  @Test
  public void keepsTheDefaultsOfAnEmptyQuery() {
    LogSearchCriteria c = LogSearchCriteria.buildCriteria("");
    // With no search key the substring stays null, not an empty string.
    assertNull(c.getSubString());
    assertTrue(c.isHtmlFormatted());
    assertEquals(LogSearchCriteria.DEFAULT_SEVERITYMASK, c.getSeverityMask());
    assertFalse(c.isDomainLog());
  }

  @Test
  public void mapsColumnNamesToIndexes() {
    assertEquals(LogSearchCriteria.COLUMN_INDEX_MESSAGE,
                 LogSearchCriteria.columnName2Index("message"));
    assertEquals(LogSearchCriteria.COLUMN_INDEX_TRANSACTION,
                 LogSearchCriteria.columnName2Index("transaction"));
    // A name not in the table gives 0 rather than an exception.
    assertEquals(0, LogSearchCriteria.columnName2Index("no such column"));
  }
}
