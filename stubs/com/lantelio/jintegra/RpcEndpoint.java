// Stand-in for the COM bridge's type of an RPC end point (bundled outside library, missing here),
// written from RemObjectExporter; ObjectAddress is the one kind of end point.
package com.lantelio.jintegra;

interface RpcEndpoint {
    String getDescription();
}
