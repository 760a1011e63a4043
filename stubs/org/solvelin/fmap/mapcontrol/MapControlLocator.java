// Stand-in for the host's locator of the map control manager.
package org.solvelin.fmap.mapcontrol;

public class MapControlLocator {

    private static final MapControlManager MANAGER = new MapControlManager();

    public static MapControlManager getMapControlManager() {
        return MANAGER;
    }
}
