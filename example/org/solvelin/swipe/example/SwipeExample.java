/*
 * Starts the swipe implementation library, which registers the manager class with
 * SwipeSwingLocator, then gives the manager the example documents. After that it builds a frame
 * whose two tabs hold a horizontal and a vertical swipe panel.
 */
package org.solvelin.swipe.example;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.solvelin.swipe.swing.SwipeSwingLocator;
import org.solvelin.swipe.swing.SwipeSwingManager;
import org.solvelin.swipe.swing.impl.SwipeSwingImplLibrary;

/**
 * Does the host's part: starts the library, hands in the documents and shows both swipe panels.
 */
public class SwipeExample {

    public static void main(String[] args) throws Exception {
        SwipeSwingImplLibrary library = new SwipeSwingImplLibrary();
        // Both steps run before the locator is asked, because getSwipeSwingManager throws
        // LocatorException until a manager class has been registered.
        library.initialize();
        library.postInitialize();
        SwipeSwingManager manager = SwipeSwingLocator.getSwipeSwingManager();
        // Set before any panel exists, since the panels read their documents from the manager's
        // default services.
        manager.setDefaultServices(new ExampleSwipeServices());
        // The Swing components are created and shown on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            JTabbedPane tabs = new JTabbedPane();
            tabs.addTab("Horizontal", manager.createHorizontalSwipePanel().asJComponent());
            tabs.addTab("Vertical", manager.createVerticalSwipePanel().asJComponent());
            JFrame frame = new JFrame("Swipe example");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(tabs);
            frame.setSize(900, 650);
            frame.setVisible(true);
        });
    }
}
