// Stand-in for the host's locator of the map context manager.
package org.solvelin.fmap.mapcontext;

public class MapContextLocator {

    private static final MapContextManager MANAGER = new MapContextManager();

    public static MapContextManager getMapContextManager() {
        return MANAGER;
    }
}
