// Stand-in for the host's color event of a map viewport; it carries nothing.
package org.solvelin.fmap.mapcontext.events;

public class ColorEvent {
}
