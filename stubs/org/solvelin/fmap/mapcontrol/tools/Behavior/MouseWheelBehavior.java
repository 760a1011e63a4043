// Stand-in for the host's mouse wheel zoom behaviour; it does nothing.
package org.solvelin.fmap.mapcontrol.tools.Behavior;

public class MouseWheelBehavior implements Behavior {
}
