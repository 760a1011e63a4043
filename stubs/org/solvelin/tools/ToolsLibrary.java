// Stand-in for the host's tools library, which has nothing to set up here.
package org.solvelin.tools;

import org.solvelin.tools.library.AbstractLibrary;

public class ToolsLibrary extends AbstractLibrary {
}
