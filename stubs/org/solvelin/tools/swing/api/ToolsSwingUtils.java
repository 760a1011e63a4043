// Stand-in for the host's swing helpers: button set-up, split panes and icon registration.
package org.solvelin.tools.swing.api;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JSplitPane;

import org.solvelin.tools.swing.icontheme.IconTheme;

public class ToolsSwingUtils {

    /** Sets the tooltip, the theme's icon of that name when it has one, and the listener; the last argument is not used here. */
    public static void configurePickersButton(AbstractButton button, String tooltip, String iconName,
            ActionListener listener, Object unused) {
        IconTheme theme = ToolsSwingLocator.getIconThemeManager().getCurrent();
        button.setToolTipText(tooltip);
        if (theme.exists(iconName)) {
            button.setIcon(theme.get(iconName));
        }
        button.addActionListener(listener);
    }

    /** Fills container with a left/right split of first and second; the flags are not used here. */
    public static JSplitPane createHorizontalSplit(JComponent container, JComponent first, boolean firstFlag,
            JComponent second, boolean secondFlag) {
        return createSplit(JSplitPane.HORIZONTAL_SPLIT, container, first, second);
    }

    /** Fills container with a top/bottom split of first and second; the flags are not used here. */
    public static JSplitPane createVerticalSplit(JComponent container, JComponent first, boolean firstFlag,
            JComponent second, boolean secondFlag) {
        return createSplit(JSplitPane.VERTICAL_SPLIT, container, first, second);
    }

    private static JSplitPane createSplit(int orientation, JComponent container, JComponent first, JComponent second) {
        JSplitPane split = new JSplitPane(orientation, first, second);
        container.removeAll();
        container.setLayout(new BorderLayout());
        container.add(split, BorderLayout.CENTER);
        return split;
    }

    /** Registers each row {group, name} as the icon folder/name.png beside theClass, under its name. */
    public static void registerIcons(Class<?> theClass, String folder, String provider, String[][] rows) {
        IconTheme theme = ToolsSwingLocator.getIconThemeManager().getCurrent();
        for (String[] row : rows) {
            URL url = theClass.getResource(folder + "/" + row[1] + ".png");
            theme.registerDefault(provider, row[0], row[1], null, url);
        }
    }
}
