// Stand-in for the host's pan tool listener: it only holds its map control.
package org.solvelin.fmap.mapcontrol.tools;

import org.solvelin.fmap.mapcontrol.MapControl;
import org.solvelin.fmap.mapcontrol.tools.Listeners.PanListener;

public class PanListenerImpl implements PanListener {

    private final MapControl mapControl;

    public PanListenerImpl(MapControl mapControl) {
        this.mapControl = mapControl;
    }
}
