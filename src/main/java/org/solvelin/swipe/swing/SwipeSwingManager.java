package org.solvelin.swipe.swing;

/**
 * Creates the swipe panels and holds the services they read their documents from.
 */
public interface SwipeSwingManager {

    SwipeSwingServices getDefaultServices();

    /**
     * The example and the tests set these before creating any panel.
     */
    void setDefaultServices(SwipeSwingServices services);

    SwipePanel createHorizontalSwipePanel();

    SwipePanel createVerticalSwipePanel();
}
