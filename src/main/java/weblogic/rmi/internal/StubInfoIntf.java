package weblogic.rmi.internal;

/** A stub that tells what it stands for. */
public interface StubInfoIntf {
  StubInfo getStubInfo();
}
