// Stand-in for the host's click behaviour: it only holds its listener and mouse button.
package org.solvelin.fmap.mapcontrol.tools.Behavior;

public class PointBehavior implements Behavior {

    private final Object listener;
    private final int mouseButton;

    public PointBehavior(Object listener) {
        this(listener, 1);
    }

    public PointBehavior(Object listener, int mouseButton) {
        this.listener = listener;
        this.mouseButton = mouseButton;
    }
}
