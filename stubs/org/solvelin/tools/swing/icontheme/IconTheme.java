// Stand-in for the host's icon theme: icons kept by name.
package org.solvelin.tools.swing.icontheme;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

public class IconTheme {

    private final Map<String, ImageIcon> icons = new HashMap<>();

    /** Keeps icon under name, loaded from url when icon is null; nothing is kept when both are null. */
    public void registerDefault(String provider, String group, String name, ImageIcon icon, URL url) {
        if (icon == null && url != null) {
            icon = new ImageIcon(url);
        }
        if (icon != null) {
            this.icons.put(name, icon);
        }
    }

    public boolean exists(String name) {
        return this.icons.containsKey(name);
    }

    public ImageIcon get(String name) {
        return this.icons.get(name);
    }
}
