// Stand-in for the COM bridge's type of the adapters that show Java collections as COM collections
// (bundled outside library, missing here), written from _CollectionProxy.
package com.lantelio.jintegra;

import java.util.Enumeration;

interface Collectionable {
    boolean canHandle(Object object);

    Enumeration _NewEnum();
}
