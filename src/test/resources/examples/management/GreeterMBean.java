package weblogic.management.example;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * A greeter, the sample MBean of the management tools.
 */
public interface GreeterMBean extends ConfigurationMBean {

  /**
   * The greeting it says.
   *
   * @default "Hello"
   * @dynamic
   */
  public String getGreeting();

  public void setGreeting(String greeting);

  /**
   * How many times it says it.
   *
   * @default 1
   * @legalValues 1,2,3
   * @dynamic
   */
  public int getRepeat();

  public void setRepeat(int repeat);
}
