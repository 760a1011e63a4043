// Stand-in for the host's projection event of a map viewport; it carries nothing.
package org.solvelin.fmap.mapcontext.events;

public class ProjectionEvent {
}
