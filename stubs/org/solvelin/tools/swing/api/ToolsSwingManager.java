// Stand-in for the host's swing tools manager; no translations are loaded, so texts stay as they are.
package org.solvelin.tools.swing.api;

import javax.swing.JComponent;

public class ToolsSwingManager {

    public void translate(JComponent component) {
    }
}
