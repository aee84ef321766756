package weblogic.security.acl.internal;

import java.util.ArrayList;
import java.util.Set;

import javax.security.auth.Subject;

/**
 * The identity the server acts for: a JAAS Subject holding the user and group principals that an
 * authenticator gave it, and the quality of service asked for on its connections.
 */
public class AuthenticatedSubject {

  private final Subject subject;
  private byte qos;

  public AuthenticatedSubject() {
    this(new Subject());
  }

  public AuthenticatedSubject(Subject subject) {
    this.subject = subject;
  }

  public Subject getSubject() {
    return subject;
  }

  public Set getPrincipals() {
    return subject.getPrincipals();
  }

  public byte getQOS() {
    return qos;
  }

  public void setQOS(byte qos) {
    this.qos = qos;
  }

  public String toString() {
    return "Subject: principals=" + new ArrayList(subject.getPrincipals());
  }
}
