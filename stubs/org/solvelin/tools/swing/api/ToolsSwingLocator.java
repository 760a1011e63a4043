// Stand-in for the host's locator of its swing tools and icon themes.
package org.solvelin.tools.swing.api;

import org.solvelin.tools.swing.icontheme.IconThemeManager;

public class ToolsSwingLocator {

    private static final ToolsSwingManager TOOLS_SWING_MANAGER = new ToolsSwingManager();
    private static final IconThemeManager ICON_THEME_MANAGER = new IconThemeManager();

    public static ToolsSwingManager getToolsSwingManager() {
        return TOOLS_SWING_MANAGER;
    }

    public static IconThemeManager getIconThemeManager() {
        return ICON_THEME_MANAGER;
    }
}
