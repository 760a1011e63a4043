/*
 * Tests the manager's icon helpers against the current icon theme. loadImage looks up an icon by
 * its file name without folder or extension, first in the theme and then as a PNG in an images
 * folder beside the manager class. registerIcons registers each row under its third element.
 */
package org.solvelin.swipe.swing.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;
import org.solvelin.tools.swing.api.ToolsSwingLocator;
import org.solvelin.tools.swing.icontheme.IconTheme;

class SwipeSwingManagerImplTest {

    private final IconTheme theme = ToolsSwingLocator.getIconThemeManager().getCurrent();

    @Test
    void loadImageTakesTheThemeFirstThenTheBundledPng() {
        ImageIcon themed = new ImageIcon(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB));
        // Registers an icon named themed, so for that name the theme entry is found before any
        // resource.
        this.theme.registerDefault("test", "test", "themed", themed, null);

        assertSame(themed, SwipeSwingManagerImpl.loadImage("some/folder/themed.svg"));
        // detect-crs is not in the theme at this point, so the bundled PNG is used and its URL
        // becomes the icon description.
        ImageIcon bundled = SwipeSwingManagerImpl.loadImage("other/detect-crs.gif");
        assertEquals(SwipeSwingManagerImpl.class.getResource("images/detect-crs.png").toExternalForm(),
                bundled.getDescription());
        // The fallback to the resource does not add the icon to the theme.
        assertFalse(this.theme.exists("detect-crs"));
        // A name with neither a themed icon nor a bundled resource gives null.
        assertNull(SwipeSwingManagerImpl.loadImage("no-such-icon"));
    }

    @Test
    void registerIconsUsesTheThirdElementOfEachRow() {
        SwipeSwingManagerImpl.registerIcons(new String[][]{{"group", "name", "detect-charset"}});

        assertTrue(this.theme.exists("detect-charset"));
        // The second element of a row is not used as the icon name.
        assertFalse(this.theme.exists("name"));
    }
}
