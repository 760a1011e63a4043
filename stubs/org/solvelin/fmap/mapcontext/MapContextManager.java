// Stand-in for the host's map context manager.
package org.solvelin.fmap.mapcontext;

public class MapContextManager {

    public MapContext createMapContext() {
        return new MapContext();
    }
}
