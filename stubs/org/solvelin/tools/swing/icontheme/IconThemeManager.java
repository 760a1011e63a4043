// Stand-in for the host's icon theme manager, which has a single theme.
package org.solvelin.tools.swing.icontheme;

public class IconThemeManager {

    private final IconTheme theme = new IconTheme();

    public IconTheme getCurrent() {
        return this.theme;
    }

    public IconTheme getDefault() {
        return this.theme;
    }
}
