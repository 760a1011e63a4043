/*
 * Holds one lazily created manager for the registered class. Registering drops any manager already
 * made, and the next getSwipeSwingManager call builds a new one through the class's no-argument
 * constructor. Both methods synchronize on the class, so callers running at the same time share
 * one instance.
 */
package org.solvelin.swipe.swing;

import org.solvelin.tools.locator.LocatorException;

/**
 * Hands out the one swipe manager, created from the class that the implementation registers.
 */
public class SwipeSwingLocator {

    private static Class<? extends SwipeSwingManager> managerClass;
    private static SwipeSwingManager manager;

    public static synchronized void registerSwipeSwingManager(Class<? extends SwipeSwingManager> managerClass) {
        SwipeSwingLocator.managerClass = managerClass;
        SwipeSwingLocator.manager = null;
    }

    public static synchronized SwipeSwingManager getSwipeSwingManager() throws LocatorException {
        if (manager == null) {
            if (managerClass == null) {
                throw new LocatorException("No swipe swing manager registered", null);
            }
            try {
                // Any reflection failure, including a missing no-argument constructor or a
                // constructor that throws, is wrapped in a LocatorException that names the class.
                manager = managerClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new LocatorException("Can't create " + managerClass.getName(), ex);
            }
        }
        return manager;
    }
}
