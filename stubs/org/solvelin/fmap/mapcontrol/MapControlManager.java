// Stand-in for the host's map control manager.
package org.solvelin.fmap.mapcontrol;

import org.solvelin.fmap.mapcontext.MapContext;

public class MapControlManager {

    public MapControl createJMapControlPanel(MapContext mapContext) throws MapControlCreationException {
        MapControl mapControl = new MapControl();
        mapControl.setMapContext(mapContext);
        return mapControl;
    }

    public MapControlDrawer createDefaultMapControlDrawer() {
        return new MapControlDrawer();
    }
}
