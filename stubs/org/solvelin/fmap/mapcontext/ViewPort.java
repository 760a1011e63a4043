// Stand-in for the host's map viewport: the envelope shown, and the listeners told when it moves.
package org.solvelin.fmap.mapcontext;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.solvelin.fmap.mapcontext.events.ExtentEvent;
import org.solvelin.fmap.mapcontext.events.listeners.ViewPortListener;

public class ViewPort {

    private final List<ViewPortListener> listeners = new ArrayList<>();
    private Rectangle2D envelope;

    public Rectangle2D getEnvelope() {
        return this.envelope;
    }

    public void setEnvelope(Rectangle2D envelope) {
        this.envelope = envelope;
        for (ViewPortListener listener : this.listeners) {
            listener.extentChanged(new ExtentEvent());
        }
    }

    public void addViewPortListener(ViewPortListener listener) {
        this.listeners.add(listener);
    }
}
