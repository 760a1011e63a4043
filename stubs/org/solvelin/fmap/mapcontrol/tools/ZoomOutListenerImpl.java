// Stand-in for the host's zoom out tool listener: it only holds its map control.
package org.solvelin.fmap.mapcontrol.tools;

import org.solvelin.fmap.mapcontrol.MapControl;

public class ZoomOutListenerImpl {

    private final MapControl mapControl;

    public ZoomOutListenerImpl(MapControl mapControl) {
        this.mapControl = mapControl;
    }
}
