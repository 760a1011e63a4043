// Stand-in for the host's error when a map control can't be made.
package org.solvelin.fmap.mapcontrol;

public class MapControlCreationException extends Exception {
}
