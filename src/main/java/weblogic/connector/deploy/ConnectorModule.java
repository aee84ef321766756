package weblogic.connector.deploy;

import weblogic.application.Module;

/**
 * The module of a resource adapter in an application. The connector container that deploys
 * resource adapters is not part of this server, so no factory makes one.
 */
public abstract class ConnectorModule implements Module {
}
