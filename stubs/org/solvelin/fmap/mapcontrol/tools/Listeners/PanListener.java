// Stand-in for the host's listener of a pan tool.
package org.solvelin.fmap.mapcontrol.tools.Listeners;

public interface PanListener {
}
