// Stand-in for the host's listener of a map viewport.
package org.solvelin.fmap.mapcontext.events.listeners;

import org.solvelin.fmap.mapcontext.events.ColorEvent;
import org.solvelin.fmap.mapcontext.events.ExtentEvent;
import org.solvelin.fmap.mapcontext.events.ProjectionEvent;

public interface ViewPortListener {

    void extentChanged(ExtentEvent e);

    void backColorChanged(ColorEvent e);

    void projectionChanged(ProjectionEvent e);
}
