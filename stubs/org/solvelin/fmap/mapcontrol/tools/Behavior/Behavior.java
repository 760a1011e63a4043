// Stand-in for the host's mouse behaviour of a map control tool; this one handles no mouse.
package org.solvelin.fmap.mapcontrol.tools.Behavior;

public interface Behavior {
}
