// Stand-in for the host's map renderer: it draws a full envelope as a rectangle, coloured from its coordinates.
package org.solvelin.fmap.mapcontrol;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

public class MapControlDrawer {

    /** Draws full, scaled from the map's extent to a width x height area; nothing when either is null. */
    public void draw(Graphics g, Rectangle2D full, Rectangle2D extent, int width, int height) {
        if (full == null || extent == null) {
            return;
        }
        double scaleX = width / extent.getWidth();
        double scaleY = height / extent.getHeight();
        int x = (int) Math.round((full.getX() - extent.getX()) * scaleX);
        int y = (int) Math.round((extent.getMaxY() - full.getMaxY()) * scaleY);
        int w = (int) Math.round(full.getWidth() * scaleX);
        int h = (int) Math.round(full.getHeight() * scaleY);
        g.setColor(Color.getHSBColor((full.hashCode() * 0x9E3779B9 >>> 24) / 255f, 0.6f, 0.9f));
        g.fillRect(x, y, w, h);
        g.setColor(Color.BLACK);
        g.drawRect(x, y, w, h);
    }
}
