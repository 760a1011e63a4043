package org.solvelin.swipe.swing;

import org.solvelin.tools.library.AbstractLibrary;

/**
 * The swipe API library; SwipeSwingImplLibrary registers itself as its implementation.
 */
public class SwipeSwingLibrary extends AbstractLibrary {
}
