// Stand-in for the host's map document: a projection, a full envelope and a viewport; it holds no layers.
package org.solvelin.fmap.mapcontext;

import java.awt.geom.Rectangle2D;

import org.cresques.cts.IProjection;

public class MapContext {

    private final IProjection projection;
    private final Rectangle2D fullEnvelope;
    private final ViewPort viewPort = new ViewPort();

    public MapContext() {
        this(null, null);
    }

    public MapContext(IProjection projection, Rectangle2D fullEnvelope) {
        this.projection = projection;
        this.fullEnvelope = fullEnvelope;
        this.viewPort.setEnvelope(fullEnvelope);
    }

    public IProjection getProjection() {
        return this.projection;
    }

    public Rectangle2D getFullEnvelope() {
        return this.fullEnvelope;
    }

    public ViewPort getViewPort() {
        return this.viewPort;
    }

    /** Nothing is cached here, so there is nothing to drop. */
    public void invalidate() {
    }

    /** A copy on the same envelope with its own viewport, which has no listeners. */
    public MapContext cloneFMap() {
        MapContext clone = new MapContext(this.projection, this.fullEnvelope);
        clone.viewPort.setEnvelope(this.viewPort.getEnvelope());
        return clone;
    }
}
