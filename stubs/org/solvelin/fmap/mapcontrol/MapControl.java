// Stand-in for the host's map control: it paints the full envelope of its map context as one rectangle, and keeps its tools by name without handling the mouse.
package org.solvelin.fmap.mapcontrol;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.fmap.mapcontext.ViewPort;
import org.solvelin.fmap.mapcontext.events.ColorEvent;
import org.solvelin.fmap.mapcontext.events.ExtentEvent;
import org.solvelin.fmap.mapcontext.events.ProjectionEvent;
import org.solvelin.fmap.mapcontext.events.listeners.ViewPortListener;
import org.solvelin.fmap.mapcontrol.tools.Behavior.Behavior;

public class MapControl extends JComponent implements ViewPortListener {

    private final Map<String, Behavior[]> tools = new HashMap<>();
    private final List<Behavior> combinedBehaviors = new ArrayList<>();
    private MapContext mapContext;
    private MapControlDrawer drawer;
    private String currentTool;

    public void setMapContext(MapContext mapContext) {
        this.mapContext = mapContext;
        mapContext.getViewPort().addViewPortListener(this);
        this.repaint();
    }

    public MapContext getMapContext() {
        return this.mapContext;
    }

    public ViewPort getViewPort() {
        return this.mapContext.getViewPort();
    }

    public void setMapControlDrawer(MapControlDrawer drawer) {
        this.drawer = drawer;
    }

    public void addBehavior(String name, Behavior behavior) {
        this.addBehavior(name, new Behavior[]{behavior});
    }

    public void addBehavior(String name, Behavior[] behaviors) {
        this.tools.put(name, behaviors);
    }

    public void addCombinedBehavior(Behavior behavior) {
        this.combinedBehaviors.add(behavior);
    }

    public void setTool(String name) {
        this.currentTool = name;
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (this.drawer != null) {
            this.drawer.draw(g, this.mapContext.getFullEnvelope(), this.getViewPort().getEnvelope(),
                    this.getWidth(), this.getHeight());
        }
    }

    @Override
    public void extentChanged(ExtentEvent e) {
        this.repaint();
    }

    @Override
    public void backColorChanged(ColorEvent e) {
    }

    @Override
    public void projectionChanged(ProjectionEvent e) {
    }
}
