// Stand-in for the host's zoom in tool listener: it only holds its map control.
package org.solvelin.fmap.mapcontrol.tools;

import org.solvelin.fmap.mapcontrol.MapControl;

public class ZoomInListenerImpl {

    private final MapControl mapControl;

    public ZoomInListenerImpl(MapControl mapControl) {
        this.mapControl = mapControl;
    }
}
