package com.soldarex.CORBA.pool.weblogic;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.wle.DomainStandIn;

import weblogic.jms.backend.BETopicTest;
import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.management.deploy.DeploymentJobsTest;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * A server (port 7762) with a WLEC pool of config.xml to a domain stand-in (port 7764): the
 * pool's runtime MBean as the console reads it, and its connections once the server stopped.
 */
public class WLECServiceTest {

  private static final StringBuffer out = new StringBuffer();

  @BeforeClass
  public static void runServer() throws Exception {
    File domain = Files.createTempDirectory("wlec").toFile();
    try {
      BETopicTest.writeConfig(domain, "<WLECConnectionPool"
          + " Name=\"simpPool\" Targets=\"myserver\" WLEDomain=\"simpapp\" PrimaryAddresses=\"//localhost:7764\""
          + " ApplicationPassword=\"app1\" UserName=\"joe\" UserPassword=\"pw\" MinimumPoolSize=\"2\""
          + " MaximumPoolSize=\"3\" SecurityContextEnabled=\"true\"/>\n");
      Process p = DeploymentJobsTest.start(domain, out, "-Dweblogic.ListenPort=7762",
          "-Dweblogic.management.username=system", "-Dweblogic.management.password=secret123",
          Run.class.getName());
      assertTrue(out.toString(), p.waitFor(120, TimeUnit.SECONDS));
      Thread.sleep(200);
    } finally {
      DeploymentJobsTest.delete(domain);
    }
  }

  @Test
  public void runtimeMBeanHasThePoolsFigures() {
    assertTrue(out.toString(), out.toString().contains("runtime: simpapp 3 Running true false"));
  }

  @Test
  public void stoppingTheServerClosesThePoolsConnections() {
    assertTrue(out.toString(), out.toString().contains("connections: 2 running, 0 stopped"));
  }

  /** Runs in the server's process, beside the domain stand-in. */
  public static final class Run {
    public static void main(String[] args) {
      try {
        DomainStandIn wle = new DomainStandIn(7764, "simpapp", "app1");
        wle.start();
        weblogic.Server.start();
        AuthenticatedSubject kernel = (AuthenticatedSubject)
            AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
        System.out.println("runtime: " + SecurityServiceManager.runAs(kernel, kernel, new PrivilegedAction() {
          public Object run() {
            try {
              WebLogicMBean pool = (WebLogicMBean) Admin.getInstance().getAdminMBeanHome()
                  .getMBeansByType("WLECConnectionPoolRuntime").iterator().next();
              String[] names = { "WLEDomainName", "MaxCapacity", "PoolState",
                                 "SecurityContextPropagation", "CertificateBasedAuthentication" };
              StringBuffer b = new StringBuffer();
              for (int i = 0; i < names.length; i++) b.append(i == 0 ? "" : " ").append(pool.getAttribute(names[i]));
              return b.toString();
            } catch (Exception e) {
              return e;
            }
          }
        }));
        int running = wle.getConnectionCount();
        weblogic.Server.shutdown();
        for (int i = 0; i < 50 && wle.getConnectionCount() > 0; i++) Thread.sleep(100);
        System.out.println("connections: " + running + " running, " + wle.getConnectionCount() + " stopped");
      } catch (Throwable t) {
        t.printStackTrace(System.out);
      }
      System.exit(0);
    }
  }
}
