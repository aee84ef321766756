package weblogic.logging;

import java.util.logging.Level;

/** A logging level for each of the server's severities. */
public class WLLevel extends Level {

  private static final WLLevel[] LEVELS = new WLLevel[Severities.NUMS.length];
  static {
    int[] values = { 1100, 1080, 1060, 1000, 900, 850, 800, 500 };
    for (int i = 0; i < LEVELS.length; i++) {
      LEVELS[i] = new WLLevel(Severities.NAMES[i].toUpperCase(), values[i], Severities.NUMS[i]);
    }
  }

  private final int severity;

  private WLLevel(String name, int value, int severity) {
    super(name, value);
    this.severity = severity;
  }

  public int getSeverity() {
    return severity;
  }

  /** The level of a severity number (Severities); Info for a number that is none. */
  public static WLLevel getLevel(int severity) {
    for (int i = 0; i < LEVELS.length; i++) {
      if (Severities.NUMS[i] == severity) return LEVELS[i];
    }
    return LEVELS[6];
  }
}
