package weblogic.management.configuration;

import weblogic.utils.NestedException;

/**
 * A security realm refused or failed an operation on its users, groups or access control lists.
 */
public class RealmException extends NestedException {

  private static final long serialVersionUID = 1L;

  public RealmException(String msg) {
    super(msg);
  }
}
