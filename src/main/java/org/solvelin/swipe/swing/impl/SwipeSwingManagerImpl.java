/*
 * Creates the horizontal and vertical swipe panels and holds the services that the panels read
 * their document lists from. The services must be set through setDefaultServices before a panel is
 * created, because panel construction calls getDefaultServices and uses the result at once; with
 * null services, panel setup fails and the failure is only logged. The static helpers register
 * icons with the current icon theme and load an image from the theme, falling back to a PNG
 * bundled next to this class.
 */
package org.solvelin.swipe.swing.impl;

import java.net.URL;

import javax.swing.ImageIcon;

import org.apache.commons.io.FilenameUtils;
import org.solvelin.swipe.swing.SwipePanel;
import org.solvelin.swipe.swing.SwipeSwingManager;
import org.solvelin.swipe.swing.SwipeSwingServices;
import org.solvelin.tools.swing.api.ToolsSwingLocator;
import org.solvelin.tools.swing.icontheme.IconTheme;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SwipeSwingManagerImpl implements SwipeSwingManager {

    private static final Logger LOGGER
            = LoggerFactory.getLogger(SwipeSwingManagerImpl.class);

    public static final String ICON_GROUP_NAME = "Swipe";
    public static final String ICON_PROVIDER_NAME = "Swipe";

    /**
     * Null until setDefaultServices is called.
     */
    private SwipeSwingServices services;

    /**
     * For each entry, index 2 names the PNG under images/ next to this class and is also passed as
     * the icon name, while indexes 0 and 1 are passed to the theme as given. A missing resource
     * gives a null URL, which is passed on to the theme as is.
     */
    public static void registerIcons(String[][] iconsInfo) {
        IconTheme theme;
        URL url;

        theme = ToolsSwingLocator.getIconThemeManager().getCurrent();
        for (String[] icon : iconsInfo) {
            url = SwipeSwingManagerImpl.class.getResource("images/" + icon[2] + ".png");
            theme.registerDefault(icon[0], icon[1], icon[2], null, url);
        }
    }

    public static ImageIcon loadImage(String imageName) {
        String name;
        IconTheme theme;
        URL url;

        // Only the base name is used, so a directory and an extension are dropped:
        // "icons/zoom.png" becomes "zoom". That name is looked up first in the default theme and
        // then as images/zoom.png.
        name = FilenameUtils.getBaseName(imageName);
        theme = ToolsSwingLocator.getIconThemeManager().getDefault();
        if (theme.exists(name)) {
            return theme.get(name);
        }
        url = SwipeSwingManagerImpl.class.getResource("images/" + name + ".png");
        if(url==null){
            // Returns null instead of throwing when neither the theme nor the bundled resources
            // have the image.
            return null;
        }
        return new ImageIcon(url);
    }

    public SwipePanel createHorizontalSwipePanel() {
        return new HorizontalSwipePanel();
    }

    public SwipePanel createVerticalSwipePanel() {
        return new VerticalSwipePanel();
    }
    
    public void setDefaultServices(SwipeSwingServices services) {
        this.services = services;
    }

    @Override
    public SwipeSwingServices getDefaultServices() {
        return this.services;
    }
}
