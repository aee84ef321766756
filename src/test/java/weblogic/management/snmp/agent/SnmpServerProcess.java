package weblogic.management.snmp.agent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.management.Attribute;

import com.adventnet.snmp.snmp2.agent.NativeMasterAgent;

import weblogic.logging.MessageLogger;
import weblogic.logging.WLLevel;
import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.security.SimpleCallbackHandler;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/**
 * The server of SnmpAgentTest, in its own process: weblogic.Server started in the working
 * directory, then commands read from standard input, one a line, each answered with one line:
 * "set TYPE NAME ATTRIBUTE VALUE" changes an attribute of a configuration MBean, "log TEXT" logs a
 * message, "logas USER PASSWORD TEXT" logs it as that user, "subagent OID" asks the server's
 * CompiledSubAgent for the OID through the master agent stand-in, "stop" shuts the server down.
 */
public final class SnmpServerProcess {

  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  public static void main(String[] args) throws Exception {
    weblogic.Server.start();
    System.out.println("STARTED");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    NativeMasterAgent master = null;
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      final String[] w = line.split(" ", 5);
      try {
        if (w[0].equals("set")) {
          SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
            public Object run() {
              try {
                WebLogicMBean m = Admin.getInstance().getAdminMBeanHome().getAdminMBean(w[2], w[1]);
                m.setAttribute(new Attribute(w[3], w[4]));
              } catch (Exception e) {
                throw new RuntimeException(e);
              }
              return null;
            }
          });
          System.out.println("DONE");
        } else if (w[0].equals("log")) {
          MessageLogger.log(WLLevel.getLevel(16), "SNMPTest", line.substring(4));
          System.out.println("DONE");
        } else if (w[0].equals("logas")) {
          final String[] u = line.split(" ", 4);
          PrincipalAuthenticator pa = (PrincipalAuthenticator) SecurityServiceManager.getSecurityService(
              kernelId, "weblogicDEFAULT", SecurityService.ServiceType.AUTHENTICATION);
          SecurityServiceManager.runAs(kernelId, pa.authenticate(new SimpleCallbackHandler(u[1], u[2])),
              new PrivilegedAction() {
                public Object run() {
                  MessageLogger.log(WLLevel.getLevel(16), "SNMPTest", u[3]);
                  return null;
                }
              });
          System.out.println("DONE");
        } else if (w[0].equals("subagent")) {
          if (master == null) {
            master = new NativeMasterAgent("weblogic.management.snmp.agent.CompiledSubAgent", null, ".");
          }
          System.out.println("VALUE " + master.get(w[1]).getValue());
        } else if (w[0].equals("stop")) {
          weblogic.Server.shutdown();
          System.out.println("STOPPED");
          System.exit(0);
        }
      } catch (Exception e) {
        System.out.println("FAILED " + (e.getCause() != null ? e.getCause() : e));
        if (e.getCause() != null) e.getCause().printStackTrace(System.out);
      }
    }
  }
}
