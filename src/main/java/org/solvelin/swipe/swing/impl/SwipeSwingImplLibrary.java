/*
 * Registers the swipe Swing implementation with the library framework. During registration it
 * declares itself the implementation of SwipeSwingLibrary and states that it depends on
 * ToolsLibrary and DALSwingLibrary. On initialization it registers SwipeSwingManagerImpl with the
 * locator, and after initialization it registers the swipe icons.
 */
package org.solvelin.swipe.swing.impl;

import org.solvelin.fmap.dal.swing.DALSwingLibrary;
import org.solvelin.swipe.swing.SwipeSwingLibrary;
import org.solvelin.swipe.swing.SwipeSwingLocator;
import org.solvelin.tools.ToolsLibrary;
import org.solvelin.tools.library.AbstractLibrary;
import org.solvelin.tools.library.LibraryException;
import org.solvelin.tools.swing.api.ToolsSwingUtils;

public class SwipeSwingImplLibrary extends AbstractLibrary  {

    public SwipeSwingImplLibrary() {
        super();
    }

    @Override
    public void doRegistration() {
        super.doRegistration();
        super.registerAsImplementationOf(SwipeSwingLibrary.class);
        // Declared dependencies make the framework initialize those libraries first, so the tools
        // and DAL Swing services are available when this library initializes.
        this.require(ToolsLibrary.class);
        this.require(DALSwingLibrary.class);
   }

    @Override
    protected void doInitialize() throws LibraryException {
        // Only the manager class is registered here; the locator is then responsible for creating
        // the manager instance that SwipeSwingLocator.getSwipeSwingManager returns.
        SwipeSwingLocator.registerSwipeSwingManager(SwipeSwingManagerImpl.class);
    }

    @Override
    protected void doPostInitialize() throws LibraryException {
        // Done in post-initialize, after all libraries have initialized, so the icon theme support
        // from the tools Swing library is ready.
        this.registerIcons();
    }

    private void registerIcons() {
        ToolsSwingUtils.registerIcons(SwipeSwingImplLibrary.class,
                "/org/solvelin/swipe/swing/impl/images", "swipe",
                new String[][]{
                    {"swipe", "detect-crs"},
                    {"swipe", "detect-charset"}
        });
    }

}
