package weblogic.common;

/** A user name and password that a client hands to the server as its credentials. */
public class T3User {

  private final String name;
  private final String password;

  public T3User(String name, String password) {
    this.name = name;
    this.password = password;
  }

  public String getName() {
    return name;
  }

  public String getPassword() {
    return password;
  }
}
