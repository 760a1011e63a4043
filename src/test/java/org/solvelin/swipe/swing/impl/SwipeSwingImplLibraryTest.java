/*
 * Checks that starting the implementation library registers a manager with the locator and adds
 * the swipe icons to the current theme.
 */
package org.solvelin.swipe.swing.impl;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.solvelin.swipe.swing.SwipeSwingLocator;
import org.solvelin.tools.locator.LocatorException;
import org.solvelin.tools.swing.api.ToolsSwingLocator;
import org.solvelin.tools.swing.icontheme.IconTheme;

class SwipeSwingImplLibraryTest {

    @Test
    void startingTheLibraryRegistersTheManagerAndIcons() throws Exception {
        // Holds only when nothing earlier in the same JVM has registered a manager, since the
        // locator keeps its state in static fields.
        assertThrows(LocatorException.class, SwipeSwingLocator::getSwipeSwingManager);

        SwipeSwingImplLibrary library = new SwipeSwingImplLibrary();
        library.initialize();
        library.postInitialize();

        assertInstanceOf(SwipeSwingManagerImpl.class, SwipeSwingLocator.getSwipeSwingManager());
        // Repeated lookups return one instance, because the locator builds the manager only once
        // after registration.
        assertSame(SwipeSwingLocator.getSwipeSwingManager(), SwipeSwingLocator.getSwipeSwingManager());
        IconTheme theme = ToolsSwingLocator.getIconThemeManager().getCurrent();
        assertTrue(theme.exists("detect-crs"));
        assertTrue(theme.exists("detect-charset"));
    }
}
