package org.solvelin.swipe.swing;

import javax.swing.JComponent;

/**
 * A panel that lays two map views one over the other and swipes between them.
 */
public interface SwipePanel {

    /**
     * Returns the component to show.
     *
     * @return component
     */
    JComponent asJComponent();
}
