// Stand-in for the host's data access swing library, which has nothing to set up here.
package org.solvelin.fmap.dal.swing;

import org.solvelin.tools.library.AbstractLibrary;

public class DALSwingLibrary extends AbstractLibrary {
}
