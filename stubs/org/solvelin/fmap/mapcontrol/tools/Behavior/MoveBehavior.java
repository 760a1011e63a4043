// Stand-in for the host's drag-to-move behaviour: it only holds its listener and mouse button.
package org.solvelin.fmap.mapcontrol.tools.Behavior;

import org.solvelin.fmap.mapcontrol.tools.Listeners.PanListener;

public class MoveBehavior implements Behavior {

    private final PanListener listener;
    private final int mouseButton;

    public MoveBehavior(PanListener listener, int mouseButton) {
        this.listener = listener;
        this.mouseButton = mouseButton;
    }
}
