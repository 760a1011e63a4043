// Stand-in for the host's drag-a-rectangle behaviour: it only holds its listener.
package org.solvelin.fmap.mapcontrol.tools.Behavior;

public class RectangleBehavior implements Behavior {

    private final Object listener;

    public RectangleBehavior(Object listener) {
        this.listener = listener;
    }
}
