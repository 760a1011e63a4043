// Stand-in for the host's extent event of a map viewport; it carries nothing.
package org.solvelin.fmap.mapcontext.events;

public class ExtentEvent {
}
